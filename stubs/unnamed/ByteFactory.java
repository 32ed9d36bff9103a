package unnamed;

/** Stands in for protobuf-lite's Utf8 processors merged as ByteFactory; kind 25 is the safe (no Unsafe) processor. */
public final class ByteFactory {
    public final byte kind;

    public ByteFactory(byte kind) {
        this.kind = kind;
    }
}
