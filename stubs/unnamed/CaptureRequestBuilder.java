package unnamed;

/**
 * Stands in for two outside holders the decompiled code names CaptureRequestBuilder: CameraX
 * camera2-pipe's request parameters (kind 0: none, as InfoBundle's default options) and Kotlin's
 * Ref.FloatRef (value), which FloatAwaiter fills from a block.
 */
public final class CaptureRequestBuilder {
    public final byte kind;
    public float value;

    public CaptureRequestBuilder() {
        this((byte) 0);
    }

    public CaptureRequestBuilder(byte kind) {
        this.kind = kind;
    }

    @Override
    public String toString() {
        return kind == 0 ? "{}" : "CaptureRequestBuilder(" + kind + ")";
    }
}
