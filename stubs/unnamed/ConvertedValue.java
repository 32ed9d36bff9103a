package unnamed;

/** Stands in for Compose's VectorizedSnapSpec under the name ConvertedValue: a snap after a delay (ms), no frames run. */
public final class ConvertedValue extends ValueHolder {
    public final int delayMillis;
    public final byte kind;

    public ConvertedValue(int delayMillis, byte kind) {
        this.delayMillis = delayMillis;
        this.kind = kind;
    }
}
