package unnamed;

import kotlin.jvm.functions.Function0;

/** The progress supplier of a download row's indicator (ContentLambda4 kind 0): returns the captured fraction. */
public final class ProgressLambda implements Function0 {
    public final float progress;

    public ProgressLambda(float progress) {
        this.progress = progress;
    }

    @Override
    public final Object invoke() {
        return this.progress;
    }
}
