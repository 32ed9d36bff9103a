package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function2;

/** A Comparator over a two-argument compare function (kind 1), as Kotlin's Comparator { a, b -> ... } compiles. */
public final class SortComparatorLambda implements Comparator {
    public final Function2 compare;
    public final byte kind;

    public SortComparatorLambda(Function2 compare, byte kind) {
        this.compare = compare;
        this.kind = kind;
    }

    @Override
    public final int compare(Object first, Object second) {
        return ((Number) compare.invoke(first, second)).intValue();
    }
}
