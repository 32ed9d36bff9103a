// Stands in for Compose animation's VectorizedKeyframesSpec: the keyframe times in order, the keyframes by time, the duration.
package unnamed;

public final class IndexMap {
    public final IntArrayList times;
    public final NodeMap keyframes;
    public final int durationMillis;
    public final MapFlags arcMode;

    public IndexMap(IntArrayList times, NodeMap keyframes, int durationMillis, MapFlags arcMode) {
        this.times = times;
        this.keyframes = keyframes;
        this.durationMillis = durationMillis;
        this.arcMode = arcMode;
    }
}
