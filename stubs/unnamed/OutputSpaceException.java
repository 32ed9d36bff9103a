package unnamed;

/** Stands in for Bouncy Castle's OutputLengthException under the name OutputSpaceException. */
public class OutputSpaceException extends BufferLengthException {
    public OutputSpaceException(String message) {
        super(message);
    }
}
