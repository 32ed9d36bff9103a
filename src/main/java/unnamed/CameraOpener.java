/*
 * Runs one of two single-argument suspend bodies, chosen by kind. Kind 0 logs that a camera open
 * was cancelled, clears the ByteCell's value and returns an OpenResult carrying a CameraErrorInfo;
 * kind 1 waits on the latch of a LatchOwner and returns Unit. invoke builds a fresh instance with
 * the same kind and the supplied continuation and runs its body at once, so target must be of the
 * type the kind expects or the cast fails.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import android.util.Log;

public final class CameraOpener extends SuspendLambdaBase implements Function1 {

    public final byte kind;
    public final Object target;

    public CameraOpener(Object obj, Continuation continuation, byte kind) {
        // Arity 1 matches the single continuation argument that invoke receives.
        super(1, continuation);
        this.kind = kind;
        target = obj;
    }

    @Override
    public final Object invoke(Object continuation) {
        Unit unit = Unit.INSTANCE;
        Continuation continuation1 = (Continuation)continuation;
        switch (kind) {
        case 0:
            return new CameraOpener((ByteCell)target, continuation1, (byte) 0).invokeSuspend(unit);
        default:
            // Kind 1 returns Unit directly; its body produces nothing else.
            new CameraOpener((LatchOwner)target, continuation1, (byte) 1).invokeSuspend(unit);
            return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        try {
            switch (kind) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                Log.d("CXCP", "tryOpenCamera: Camera open cancelled");
                ((ByteCell)target).value = null;
                return new OpenResult(null, new CameraErrorInfo(13), 1);
            default:
                ResultChecks.throwOnFailure(obj);
                ((LatchOwner)target).latch.await();
                return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves the method as it is, without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, including checked ones.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
