package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Stands in for kotlinx-coroutines-android's Looper.asHandler(async = true): an asynchronous Handler on the looper. */
public final class HandlerFactory {
    private HandlerFactory() {
    }

    public static Handler forLooper(Looper looper) {
        return HandlerDispatcherKt.asHandler(looper, true);
    }
}
