package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.List;

/** Stands in for Kotlin's MutableList.removeAll(predicate): drops every element the test answers true for. */
public final class StapleExtension {
    public static void collectTo(List items, Function1 test) {
        items.removeIf(item -> Boolean.TRUE.equals(test.invoke(item)));
    }
}
