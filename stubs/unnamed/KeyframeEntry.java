package unnamed;

/** Stands in for Compose's KeyframesSpec.KeyframeEntity: a value at a time, with the easing of the stretch that starts there. */
public final class KeyframeEntry {
    public final Object value;
    public final int timeMillis;
    public Easing easing = Easings.LINEAR;

    public KeyframeEntry(Object value, int timeMillis) {
        this.value = value;
        this.timeMillis = timeMillis;
    }
}
