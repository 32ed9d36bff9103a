/*
 * Job completion handler that, when invoked, completes the held subscription with null and then
 * removes itself from the parent job's nodes.
 */
package unnamed;

public final class CancelOnCompletion extends JobNode {
    public final Subscription handle;
    public final ParentJob parent;

    public CancelOnCompletion(Subscription handle, ParentJob parent) {
        this.handle = handle;
        this.parent = parent;
    }

    @Override
    public final void invoke(int i, Cause cause) {
        this.handle.complete(null);
        this.parent.removeNode(this);
    }
}
