package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for the linear indicator's coerced progress (kind 7): the caller's progress kept within 0..1. */
public final class ListenerCallback implements Function0 {
    public final Function0 progress;
    public final byte kind;

    public ListenerCallback(Function0 progress, byte kind) {
        this.progress = progress;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        float value = ((Number) progress.invoke()).floatValue();
        return Math.max(0f, Math.min(1f, value));
    }
}
