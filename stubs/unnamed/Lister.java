// Stands in for a library factory of named sources under the name Lister.
package unnamed;

public interface Lister {
    NamedSource create(String name);
}
