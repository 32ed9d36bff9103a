// Stands in for Compose animation's keyframes config: the keyframes by time (ms) and the duration (baseIndex).
package unnamed;

public final class Overrides {
    public final IntKeyedMap entries;
    public final int baseIndex;

    public Overrides(IntKeyedMap entries, int baseIndex) {
        this.entries = entries;
        this.baseIndex = baseIndex;
    }
}
