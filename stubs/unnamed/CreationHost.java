// Stands in for the library owner kind 8 of MultiRoleDelegate is made for (named only: no member is called).
package unnamed;

public class CreationHost {
}
