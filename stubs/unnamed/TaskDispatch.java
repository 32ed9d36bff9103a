package unnamed;

/**
 * Stands in for Play services' listener-call runnables under the name TaskDispatch. Kind 8 tells an
 * OnCompleteListener (ValueCallback) the task completed; kind 10 runs a continuation on the task and completes the
 * continuation's task with what it gives (or its failure).
 */
public final class TaskDispatch implements Runnable {
    public final byte kind;
    public final CallbackDispatcher dispatcher;
    public final PendingTask task;
    public final boolean flag;

    public TaskDispatch(byte kind, CallbackDispatcher dispatcher, PendingTask task, boolean flag) {
        this.kind = kind;
        this.dispatcher = dispatcher;
        this.task = task;
        this.flag = flag;
    }

    @Override
    public void run() {
        if (kind == 8) {
            ((ValueCallback) dispatcher.target).onComplete(task);
            return;
        }
        PendingTask next = (PendingTask) dispatcher.target;
        if (task.canceled) {
            next.setCanceled();
            return;
        }
        try {
            next.setResult(((ExecutionHolder) dispatcher.lock).then(task));
        } catch (Exception error) {
            next.setException(error);
        }
    }
}
