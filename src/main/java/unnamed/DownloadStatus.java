package unnamed;

/**
 * One look at the update download: progress from 0 to 1 and DownloadManager's status (8 is
 * STATUS_SUCCESSFUL; -100 when the manager no longer knows the download).
 */
public final class DownloadStatus {
    public final float progress;
    public final int status;

    public DownloadStatus(float progress, int status) {
        this.progress = progress;
        this.status = status;
    }

    /** The status under the name the update loop reads. */
    public int getCode() {
        return status;
    }
}
