package unnamed;

/** Stands in for Compose's RememberObserver: values kept in a slot hear when they enter and leave the composition. */
public interface RememberObserver {
    void onRemembered();

    void onForgotten();

    default void onAbandoned() {
    }
}
