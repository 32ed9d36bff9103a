package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the default contentType of Compose's LazyListScope.items ({ null }: every item of one type). */
public final class Roles {
    public static final Function1 EMPTY = index -> null;

    private Roles() {
    }
}
