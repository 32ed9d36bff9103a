package unnamed;

/** Stands in for an outside library's lifecycle callback (told an index, a target and a payload) under the name LifecycleHook. */
public interface LifecycleHook {
    void onCallback(int index, EventTarget target, EventPayload payload);
}
