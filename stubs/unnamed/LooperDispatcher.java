package unnamed;

import android.os.Handler;

import kotlinx.coroutines.android.HandlerDispatcher;
import kotlinx.coroutines.android.HandlerDispatcherKt;

/** Stands in for kotlinx-coroutines-android's HandlerContext (internal): the Main dispatcher that posts to a Handler. */
public final class LooperDispatcher {
    public final Handler handler;
    public final HandlerDispatcher dispatcher;

    public LooperDispatcher(Handler handler) {
        this.handler = handler;
        this.dispatcher = HandlerDispatcherKt.from(handler);
    }
}
