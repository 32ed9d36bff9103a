package unnamed;

/** Stands in for Bouncy Castle's DataLengthException under the name BufferLengthException: one of its kind. */
public class BufferLengthException extends org.bouncycastle.crypto.DataLengthException {
    public BufferLengthException(String message) {
        super(message);
    }
}
