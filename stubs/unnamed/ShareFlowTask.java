package unnamed;

import java.util.concurrent.Executor;

import kotlin.jvm.internal.Ref;

/**
 * Stands in for the camera scanner's binding task (run once the camera provider arrives) under the name
 * ShareFlowTask. The camera is not used here (QrScanner stands in for the scanner), so there is nothing to bind:
 * the task never marks itself bound. Run while the effect is active, it only records that the provider arrived
 * (handled); once the effect was disposed (active is false) it does nothing.
 */
public final class ShareFlowTask implements Runnable {
    public final Ref.BooleanRef active;
    public final ListenableResult provider;
    public final ShareRequest request;
    public final ShareSession session;
    public final Ref.ObjectRef holder;
    public final Executor executor;
    public final MutableState first;
    public final Ref.BooleanRef handled;
    public final Ref.BooleanRef bound;
    public final MutableState second;
    public final MutableState third;

    public ShareFlowTask(Ref.BooleanRef active, ListenableResult provider, ShareRequest request, ShareSession session,
            Ref.ObjectRef holder, Executor executor, MutableState first, Ref.BooleanRef handled, Ref.BooleanRef bound,
            MutableState second, MutableState third) {
        this.active = active;
        this.provider = provider;
        this.request = request;
        this.session = session;
        this.holder = holder;
        this.executor = executor;
        this.first = first;
        this.handled = handled;
        this.bound = bound;
        this.second = second;
        this.third = third;
    }

    @Override
    public void run() {
        if (!active.element) {
            return;
        }
        handled.element = true;
    }
}
