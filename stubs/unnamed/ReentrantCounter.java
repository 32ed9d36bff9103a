package unnamed;

/**
 * Stands in for the library reference counter that CountedToggle updates: the count of active toggles, a flag
 * set while count changes are being replayed, and hooks for the first activation, the last deactivation and each
 * activation (no-ops here; a subclass reacts).
 */
public class ReentrantCounter {
    public int count;
    public boolean dispatching;

    public void onFirstActive() {
    }

    public void onLastInactive() {
    }

    public void onActivated(CountedToggle toggle) {
    }
}
