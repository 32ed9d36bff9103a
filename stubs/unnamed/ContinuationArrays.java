package unnamed;

import kotlin.coroutines.Continuation;

/** Stands in for kotlinx.coroutines' shared empty array of continuations to resume. */
public final class ContinuationArrays {
    public static final Continuation[] EMPTY = new Continuation[0];

    private ContinuationArrays() {
    }
}
