package unnamed;

import java.util.Arrays;

/** Stands in for protobuf-lite's ByteString: an immutable run of bytes. */
public final class ByteStringType {
    private final byte[] bytes;

    public ByteStringType(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int size() {
        return bytes.length;
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ByteStringType && Arrays.equals(bytes, ((ByteStringType) other).bytes);
    }

    @Override
    public int hashCode() {
        // Unlike protobuf's ByteString hash, which seeds with the size.
        return Arrays.hashCode(bytes);
    }
}
