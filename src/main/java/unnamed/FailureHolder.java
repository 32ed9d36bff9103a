/*
 * Wraps a Throwable so a failure can be passed around as a value.
 */
package unnamed;

final public class FailureHolder {
    final public Throwable failure;

    public FailureHolder(Throwable failure) {
        this.failure = failure;
    }
}
