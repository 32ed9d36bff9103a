package unnamed;

import kotlin.jvm.functions.Function0;

/** Stands in for Compose's SemanticsPropertiesKt setters that the decompiled code calls. */
public final class Semantics {
    private Semantics() {
    }

    /** onClick(label, action) and the other labelled actions: keeps the action under its label. */
    public static void setAction(SemanticsTarget target, String label, Function0 action) {
        target.actions.put(label, action);
    }
}
