package unnamed;

/** Stands in for an outside library's start callback under the name StartHook. */
public interface StartHook {
    void onStart();
}
