package unnamed;

/**
 * One call yields the AppContext; implementations decide how it is obtained.
 */
public interface ContextProvider {
    AppContext provideContext();
}
