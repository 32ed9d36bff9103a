/*
 * Illegal-state exception whose formatted message carries the HTTP status code passed to it.
 */
package unnamed;

public final class HttpStatusException extends IllegalStateException {
    public HttpStatusException(int i) {
        super(StringResources.format("The node returned HTTP {0}.", Integer.valueOf(i)));
    }
}
