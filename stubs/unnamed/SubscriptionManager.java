// Stands in for the library's snapshot subscription manager under the name SubscriptionManager: the read observer for
// a channel, a watch's begin and end, and disposal.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class SubscriptionManager {
    public WatchTarget current;

    public Function1<Object, Unit> readObserverFor(WatchTarget target) {
        return value -> Unit.INSTANCE;
    }

    public void begin(WatchTarget target) {
        current = target;
    }

    public void end() {
        current = null;
    }

    public void dispose() {
        current = null;
    }
}
