package unnamed;

/** Stands in for Compose's SolidColor brush under the name Flags: one colour (an ARGB long); the stand-in draws nothing. */
public class Flags extends Brush {
    public final long value;

    public Flags(long value) {
        this.value = value;
    }

    @Override
    public void draw(float alpha, long size, RpcPaint canvas) {
    }
}
