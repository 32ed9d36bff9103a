// Stands in for androidx.lifecycle's SavedStateHandleController: a key's SavedStateHandle, whose
// state provider gives the handle's values as a Bundle.
package unnamed;

public final class HandleEntry {
    public final Handle handle;

    public HandleEntry(Handle handle) {
        this.handle = handle;
    }

    /** The SavedStateHandle: its state provider (a BundleSource). */
    public static final class Handle {
        public final Object stateProvider;

        public Handle(BundleSource stateProvider) {
            this.stateProvider = stateProvider;
        }
    }
}
