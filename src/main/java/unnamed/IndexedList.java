/*
 * A random-access List that can also return a sub-list starting from an index.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public interface IndexedList extends List, RandomAccess {
	IndexedList subListFrom(int index);
}
