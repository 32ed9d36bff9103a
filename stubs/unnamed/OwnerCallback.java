// Stands in for the library callback kind 15 of MultiRoleDelegate builds around itself (named only: no member is called).
package unnamed;

public final class OwnerCallback {
    public final Object owner;

    public OwnerCallback(Object owner) {
        this.owner = owner;
    }
}
