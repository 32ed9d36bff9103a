package unnamed;

/** Stands in for the value of Compose's LocalWindowInfo as it is read before the cast to WindowState. */
public interface Provider {
/** Stands in for Firebase's com.google.firebase.inject.Provider: a lazily given instance. */
public interface Provider {
    Object get();
}
