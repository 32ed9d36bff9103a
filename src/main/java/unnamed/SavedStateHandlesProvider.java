/*
 * Merges saved-state bundles for a lazily built set of handles. restoreState runs once per cycle:
 * it consumes the registry's bundle under a fixed key, layers it over any pending savedState, then
 * creates the handles holder. saveState copies savedState, adds each handle's non-empty bundle
 * under its key, and clears restored so the next restoreState consumes again.
 */
package unnamed;

import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.Lazy;
import android.os.Bundle;

import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandlesProvider implements BundleSaver {
    public final Lazy handlesProvider;
    public final RuleSpec registry;
    public Bundle savedState;
    public boolean restored;

    public SavedStateHandlesProvider(RuleSpec registry, StateOwner owner) {
        // getClass() acts as a null check here: a null registry throws NullPointerException before
        // any field is set.
        registry.getClass();
        this.registry = registry;
        this.handlesProvider = LazyKt.lazy(new OwnerLambda(owner, (byte) 17));
    }

    @Override
    public final Bundle saveState() {
        Bundle result = OffsetUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            result.putAll(bundle);
        }
        for (Map.Entry entry : (Set<Map.Entry>) ((HandlesHolder) this.handlesProvider.getValue()).handles.entrySet()) {
            String str = (String) entry.getKey();
            Bundle state = ((BundleSource) ((HandleEntry) entry.getValue()).handle.stateProvider).save();
            if (!state.isEmpty()) {
                str.getClass();
                result.putBundle(str, state);
            }
        }
        this.restored = false;
        return result;
    }

    public final void restoreState() {
        if (this.restored) {
            return;
        }
        // Entries put later replace same-key ones, so a key present in both savedState and the
        // restored bundle ends up with the restored value.
        Bundle restoredState = this.registry.consumeRestoredState("androidx.lifecycle.internal.SavedStateHandlesProvider");
        Bundle result = OffsetUtils.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle bundle = this.savedState;
        if (bundle != null) {
            result.putAll(bundle);
        }
        if (restoredState != null) {
            result.putAll(restoredState);
        }
        this.savedState = result;
        this.restored = true;
        // Forces the lazily created handles holder into existence.
        this.handlesProvider.getValue();
    }
}
