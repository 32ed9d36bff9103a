package unnamed;

/** Stands in for Bouncy Castle's DataLengthException under the name BufferLengthException. */
public class BufferLengthException extends RuntimeException {
    public BufferLengthException(String message) {
        super(message);
    }
}
