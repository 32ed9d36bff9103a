package unnamed;

/** Stands in for the cancellation cause a kotlinx.coroutines job hands its completion handlers. */
public class Cause {
    public final Throwable error;

    public Cause(Throwable error) {
        this.error = error;
    }
}
