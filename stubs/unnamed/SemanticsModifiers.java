package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose's modifier factories under the name SemanticsModifiers: each records an element in the chain
 * (no layout or drawing); semantics(modifier, mergeDescendants, properties) runs its properties block on the node's
 * semantics, as Modifier.semantics does.
 */
public final class SemanticsModifiers {
    private SemanticsModifiers() {
    }

    @SuppressWarnings("unchecked")
    public static Mod semantics(Object... args) {
        if (args.length == 3 && args[2] instanceof Function1) {
            SemanticsElement element = new SemanticsElement();
            ((Function1<Object, Object>) args[2]).invoke(new SemanticsPropertyReceiver(element));
            return Mod.chainOnto(args[0], element);
        }
        return Mod.record("semantics", args);
    }
}
