// Stands in for the library handler kind 15 of MultiRoleDelegate keeps (named only: no member is called).
package unnamed;

public final class CallbackHandler {
    public final OwnerCallback callback;

    public CallbackHandler(OwnerCallback callback) {
        this.callback = callback;
    }
}
