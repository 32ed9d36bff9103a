package unnamed;

/** Stands in for protobuf-lite's ByteString.EMPTY. */
public final class EmptyByteString {
    public static final ByteStringType EMPTY = new ByteStringType(new byte[0]);

    private EmptyByteString() {
    }
}
