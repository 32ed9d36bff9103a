/*
 * Holds a shared SyncObject and returns the calling thread's id.
 */
package unnamed;

public abstract class ThreadIds {
    public static final SyncObject SHARED = new SyncObject((byte) 0);

    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }
}
