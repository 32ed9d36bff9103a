package unnamed;

/** What a lifecycle-bound effect's factory opens on start: released on stop or on dispose. */
public interface SessionHandle {
    void release();
}
