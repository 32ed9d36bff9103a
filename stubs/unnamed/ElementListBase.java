// Stands in for the collections library's immutable list: elements by index, read through ImmutableListIterator.
package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

public abstract class ElementListBase extends BaseCollection implements ReadOnlyList {
    @Override
    public int copyInto(Object[] array) {
        int size = size();
        for (int i = 0; i < size; i++) {
            array[i] = get(i);
        }
        return size;
    }

    public ListIterator listIterator(int index) {
        return new ImmutableListIterator(this, index);
    }

    @Override
    public Iterator iterator() {
        return listIterator(0);
    }
}
