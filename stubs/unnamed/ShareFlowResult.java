package unnamed;

import kotlin.jvm.internal.Ref;

/**
 * Stands in for the camera scanner's DisposableEffectResult under the name ShareFlowResult: disposing marks the
 * binding task inactive and drops what it bound. The camera is not used here (QrScanner stands in for the scanner).
 */
public final class ShareFlowResult {
    public final Ref.BooleanRef active;
    public final ShareRequest request;
    public final Ref.BooleanRef bound;
    public final Ref.ObjectRef holder;

    public ShareFlowResult(Ref.BooleanRef active, ShareRequest request, Ref.BooleanRef bound, Ref.ObjectRef holder) {
        this.active = active;
        this.request = request;
        this.bound = bound;
        this.holder = holder;
    }

    public void dispose() {
        active.element = false;
        if (bound.element) {
            bound.element = false;
            holder.element = null;
        }
    }
}
