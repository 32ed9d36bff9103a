package unnamed;

import java.util.Set;

import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.Deferred;

/** Stands in for the library host of a selection session that turns a selection change into an event, answered at once. */
public class SelectionHost {
    public SelectionHost session() {
        return this;
    }

    public Deferred createEvent(Set selection, boolean enabled) {
        return CompletableDeferredKt.CompletableDeferred(kotlin.Unit.INSTANCE);
    }
}
