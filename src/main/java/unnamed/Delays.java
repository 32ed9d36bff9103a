package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/** kotlinx's delay and awaitCancellation, called with an explicit continuation by the hand-written state machines. */
public final class Delays {
    private Delays() {
    }

    public static Object delay(long timeMillis, Continuation<?> continuation) {
        return DelayKt.delay(timeMillis, (Continuation) continuation);
    }

    public static Object awaitCancellation(Continuation<?> continuation) {
        return DelayKt.awaitCancellation((Continuation) continuation);
    }
}
