package unnamed;

/**
 * Stands in for CameraX's release listeners. Kind 7: a camera of the repository finished releasing; the last one
 * completes the repository's deinit. Kind 9: the repository's deinit is done, so the shutdown's completer completes.
 */
public final class CameraReleaseTask implements Runnable {
    public final Object owner;
    public final Object subject;
    public final byte kind;

    public CameraReleaseTask(Object owner, Object subject, byte kind) {
        this.owner = owner;
        this.subject = subject;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 7) {
            CameraRepository repository = (CameraRepository) owner;
            synchronized (repository.lock) {
                repository.releasingCameras.remove(subject);
                if (repository.releasingCameras.isEmpty() && repository.deinitCompleter != null) {
                    repository.deinitCompleter.set(null);
                    repository.deinitCompleter = null;
                    repository.deinitFuture = null;
                }
            }
        } else {
            ((Completer) subject).set(null);
        }
    }
}
