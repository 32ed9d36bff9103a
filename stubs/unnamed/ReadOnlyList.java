// Stands in for the collections library's read-only list as its iterators read it.
package unnamed;

public interface ReadOnlyList {
    int size();

    Object get(int index);
}
