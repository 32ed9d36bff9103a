package unnamed;

/** Stands in for kotlinx.coroutines' internal JobNode: a completion handler a job calls with its state and cause. */
public abstract class JobNode {
    public abstract void invoke(int state, Cause cause);
}
