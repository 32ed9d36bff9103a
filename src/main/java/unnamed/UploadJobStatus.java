package unnamed;

/** What the upload list shows of one queued job: its file name, its last error ("" if none), and whether it was cancelled. */
public final class UploadJobStatus {
    public final String name;
    public final String error;
    public final boolean cancelled;

    public UploadJobStatus(String name, String error, boolean cancelled) {
        this.name = name;
        this.error = error;
        this.cancelled = cancelled;
    }
}
