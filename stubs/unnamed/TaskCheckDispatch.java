package unnamed;

/**
 * Stands in for Play services' result-listener runnables under the name TaskCheckDispatch: kind 9 tells an
 * OnFailureListener the task's failure, kind 10 tells an OnSuccessListener its result.
 */
public final class TaskCheckDispatch implements Runnable {
    public final byte kind;
    public final CallbackDispatcher dispatcher;
    public final PendingTask task;
    public final boolean flag;

    public TaskCheckDispatch(byte kind, CallbackDispatcher dispatcher, PendingTask task, boolean flag) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 9) {
            ((CompletionCallback) dispatcher.target).onError(task.getException());
        } else {
            ((ProgressCallback) dispatcher.target).onSuccess(task.result);
        }
    }
}
