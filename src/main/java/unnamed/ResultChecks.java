package unnamed;

import kotlin.ResultKt;

/**
 * The raw result a resumed coroutine is given: a value, or a failure that is rethrown here.
 */
public final class ResultChecks {
    private ResultChecks() {
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void check(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static void checkResult(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** The raw failure for error, as SuspendLambdaBase hands it to invokeSuspend. */
    static Object failure(Throwable error) {
        return ResultKt.createFailure(error);
    }
}
