/*
 * Continuation frame for SuspendRunner.runSuspend: on resume it stores the result, flags the label
 * and re-enters runSuspend with this frame.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation3 extends SuspendFrame {
    public Object result;
    public int label;
    public final SuspendRunner runner;

    public ResultContinuation3(SuspendRunner runner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.runner = runner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit on label before re-entry; runSuspend receives this frame as its
        // continuation.
        this.label |= Integer.MIN_VALUE;
        Object outcome = this.runner.runSuspend(null, 0, 0L, this);
        // The suspend marker passes through unchanged. Any completed outcome is boxed into a
        // kotlin.Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return SuspendRunner.box(outcome);
    }
}
