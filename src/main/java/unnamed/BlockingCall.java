/*
 * Runs block as a two-state coroutine. invoke makes a fresh copy through create and starts it.
 * State 0 calls block with the copy as its continuation, and state 1 takes block's result when
 * block resumes later.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The scope block of a blocking run: calls block (a suspending call that takes only its
 * continuation) and completes with its value. Kind 0 is the only kind.
 */
public final class BlockingCall extends SuspendLambdaBase implements Function2 {
    public final byte kind;
    public final Function1 block;
    public int label;

    public BlockingCall(byte kind, Continuation completion, Function1 block) {
        super(2, completion);
        this.kind = kind;
        this.block = block;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets a fresh instance with label at 0, so one BlockingCall can be started more
        // than once.
        return ((BlockingCall) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new BlockingCall(this.kind, completion, this.block);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultChecks.throwOnFailure(result);
                // label moves to 1 before block runs, so a resumption after block suspends lands
                // in case 1 and does not call block again.
                this.label = 1;
                Object value = this.block.invoke(this);
                // Either way block's return goes out as it is: the suspension marker tells the
                // caller to wait, and any other value is the final result.
                return value == suspended ? suspended : value;
            case 1:
                ResultChecks.throwOnFailure(result);
                // A failure delivered on resumption is thrown here; otherwise the resumed value is
                // the result.
                return result;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }
}
