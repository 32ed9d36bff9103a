package unnamed;

/** The delegate a SuspendContinuation's owner hands observed values to, kept across suspension; no member is read yet. */
public interface Delegate {
}
