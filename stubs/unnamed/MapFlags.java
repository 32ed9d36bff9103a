// Stands in for Compose animation's ArcMode: how a keyframe stretch is drawn (DEFAULT: a straight line).
package unnamed;

public final class MapFlags {
    public static final MapFlags DEFAULT = new MapFlags();

    private MapFlags() {
    }
}
