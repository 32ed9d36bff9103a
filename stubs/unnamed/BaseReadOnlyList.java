package unnamed;

import java.util.AbstractList;

/** Stands in for Kotlin's kotlin.collections.AbstractList under the name BaseReadOnlyList: a read-only list whose size is size2(). */
public abstract class BaseReadOnlyList extends AbstractList {
    protected BaseReadOnlyList(int unused) {
    }

    public abstract int size2();

    @Override
    public final int size() {
        return size2();
    }
}
