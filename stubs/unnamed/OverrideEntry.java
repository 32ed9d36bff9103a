// Stands in for Compose animation's keyframe entity: the value at a time (key) and the easing that starts there (value).
package unnamed;

public final class OverrideEntry {
    public final Object key;
    public final Object value;

    public OverrideEntry(Object key, Object value) {
        this.key = key;
        this.value = value;
    }
}
