// Stands in for the collections library's array-backed immutable list (the key list an immutable map's key set reads).
package unnamed;

import java.io.Serializable;

public final class BackingList extends ElementListBase implements Serializable {
    private final Object[] elements;

    public BackingList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public int size() {
        return elements.length;
    }

    @Override
    public Object get(int index) {
        return elements[index];
    }
}
