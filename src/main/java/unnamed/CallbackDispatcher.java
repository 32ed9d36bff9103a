/*
 * Wraps one of several callback targets so that a PendingTask's state can trigger work on an
 * executor; the byte kind, fixed by whichever constructor ran, picks the branch taken in dispatch.
 * Kinds 0 to 3 keep a plain, value, completion or progress callback and get a fresh private lock
 * object. Kind 4 keeps a PendingTask as target and an ExecutionHolder as lock. The onSuccess,
 * onError and run overrides cast target to PendingTask and forward a result, an error or
 * cancellation to it, so they only work on a kind 4 instance.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class CallbackDispatcher implements ProgressCallback, CompletionCallback, Callback {
    
    /**
     * Always 0 to 4, matching the constructor order below; dispatch has no branch for any other
     * value.
     */
    public final byte kind;
    public final Executor executor;
    public final Object target;
    public final Object lock;
    
    public CallbackDispatcher(Executor executor, Callback callback) {
        this.kind = 0;
        this.lock = new Object();
        this.executor = executor;
        this.target = callback;
    }
    
    public CallbackDispatcher(Executor executor, ValueCallback callback) {
        this.kind = 1;
        this.lock = new Object();
        this.executor = executor;
        this.target = callback;
    }
    
    public CallbackDispatcher(Executor executor, CompletionCallback callback) {
        this.kind = 2;
        this.lock = new Object();
        this.executor = executor;
        this.target = callback;
    }
    
    public CallbackDispatcher(Executor executor, ProgressCallback callback) {
        this.kind = 3;
        this.lock = new Object();
        this.executor = executor;
        this.target = callback;
    }
    
    /**
     * Unlike the other constructors, this one reuses the holder as the lock instead of allocating
     * a new object.
     */
    public CallbackDispatcher(Executor executor, ExecutionHolder holder, PendingTask task) {
        this.kind = 4;
        this.executor = executor;
        this.lock = holder;
        this.target = task;
    }
    
    
    @Override
    public void onSuccess(Object value) {
        ((PendingTask) target).setResult(value);
    }
    
    @Override
    public void run() {
        ((PendingTask) target).setCanceled();
    }
    
    @Override
    public void onError(Exception error) {
        ((PendingTask) target).setException(error);
    }
    
    /**
     * Kinds 1 and 4 always schedule work; kind 2 schedules only while the task is neither complete
     * nor canceled, kind 3 only once it is complete, and kind 0 only if it was canceled. For
     * example, a kind 2 dispatcher given an already complete task returns without touching the
     * executor. Each empty synchronized block takes and releases the lock, so it waits for any
     * thread that currently holds it before anything is scheduled.
     */
    public final void dispatch(PendingTask task) {
        switch(kind) {
            case 1: {
                synchronized (lock) {
                }

                executor.execute(new TaskDispatch((byte) 8, this, task, false));
                return;
            }
            case 2: {
                if (!task.isComplete() && !task.canceled) {
                    synchronized (lock) {
                    }

                    executor.execute(new TaskCheckDispatch((byte) 9, this, task, false));
                    return;
                }
                return;
            }
            case 3: {
                if (task.isComplete()) {
                    synchronized (lock) {
                    }

                    executor.execute(new TaskCheckDispatch((byte) 10, this, task, false));
                    return;
                }
                return;
            }
            case 4: {
                TaskDispatch dispatchTask = new TaskDispatch((byte) 10, this, task, false);
                executor.execute(dispatchTask);
                return;
            }
            // A kind 0 dispatcher with a task that is not canceled schedules nothing; this case is
            // last, so control leaves the switch.
            case 0: {
                if (task.canceled) {
                    synchronized (lock) {
                    }
                    executor.execute(new DispatchRunnable(this, (byte) 12));
                }
            }
        }
    }
}
