package unnamed;

/** Stands in for Compose's RememberObserver under the name Remembered (onRemembered, onForgotten, onAbandoned). */
public interface Remembered {
    void onEnter();

    void onLeave();

    void onAbandon();
}
