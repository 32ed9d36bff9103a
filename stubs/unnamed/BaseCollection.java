// Stands in for the collections library's immutable collection base: read-only, and copies its elements into an array.
package unnamed;

import java.util.AbstractCollection;

public abstract class BaseCollection extends AbstractCollection {
    /** Copies the elements to the front of array and returns how many were copied. */
    public abstract int copyInto(Object[] array);
}
