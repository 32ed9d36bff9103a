package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import org.junit.Test;

/** A worker's pass (process) that suspends ends, when the work resumes it, with the work's result or failure. */
public class SuspendWorkerTest {
    /** The work suspends at once and keeps its continuation for the test to resume. */
    private static final class HeldWork implements SuspendWorker {
        Continuation<Object> held;

        @Override
        @SuppressWarnings("unchecked")
        public Object runWork(Continuation<?> completion) {
            held = (Continuation<Object>) completion;
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
    }

    /** What the pass's caller was resumed with. */
    private static final class Caller implements Continuation<Object> {
        Object outcome;

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            outcome = result;
        }
    }

    private static ContinuationImpl frameFor(Caller caller) {
        return new ContinuationImpl(caller) {
            @Override
            protected Object invokeSuspend(Object result) {
                ResultKt.throwOnFailure(result);
                return result;
            }
        };
    }

    @Test
    public void aSuspendedPassEndsWithTheWorksResult() {
        HeldWork work = new HeldWork();
        Caller caller = new Caller();
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), work.process(true, frameFor(caller)));
        assertTrue(work.held instanceof ProcessContinuation);
        work.held.resumeWith("copied");
        assertEquals("copied", caller.outcome);
        assertTrue(((ProcessContinuation) work.held).completed);
    }

    @Test
    public void aFailedWorkFailsThePass() {
        HeldWork work = new HeldWork();
        Caller caller = new Caller();
        work.process(true, frameFor(caller));
        IllegalStateException failure = new IllegalStateException("disk full");
        work.held.resumeWith(ResultKt.createFailure(failure));
        assertTrue(caller.outcome instanceof Result.Failure);
        assertSame(failure, ((Result.Failure) caller.outcome).exception);
    }
}
