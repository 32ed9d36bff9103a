package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Stands in for a Compose internal: hands every listener to an action. */
public final class StapleExtension {
    public static void collectTo(List listeners, Function1 action) {
        for (Object listener : new java.util.ArrayList(listeners)) {
            action.invoke(listener);
        }
    }
}
