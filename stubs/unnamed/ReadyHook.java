package unnamed;

/** Stands in for an outside library's ready callback under the name ReadyHook. */
public interface ReadyHook {
    void onReady(EventTarget target);
}
