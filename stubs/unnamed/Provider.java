package unnamed;

/** Stands in for Firebase's com.google.firebase.inject.Provider: a lazily given instance. */
public interface Provider {
    Object get();
}
