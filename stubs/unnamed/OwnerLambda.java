// Stands in for androidx.lifecycle's lambdas over a ViewModelStoreOwner (one class, several kinds):
// kind 17 gives the owner's SavedStateHandlesVM, one per owner.
package unnamed;

import java.util.Map;
import java.util.WeakHashMap;
import kotlin.jvm.functions.Function0;

public final class OwnerLambda implements Function0 {
    private static final Map<StateOwner, HandlesHolder> HOLDERS = new WeakHashMap<>();

    public final StateOwner owner;
    public final byte kind;

    public OwnerLambda(StateOwner owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        synchronized (HOLDERS) {
            return HOLDERS.computeIfAbsent(owner, key -> new HandlesHolder());
        }
    }
}
