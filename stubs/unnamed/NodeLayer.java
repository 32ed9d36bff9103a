package unnamed;

/** Stands in for Compose UI's NodeCoordinator in hit testing. The stand-in neither measures nor places, so a hit test finds nothing. */
public class NodeLayer {
    /** Compose's pointer-input and semantics hit-test sources; the stand-in has none. */
    public static HitSource PRIMARY_SOURCE;
    public static HitSource SECONDARY_SOURCE;

    /** Nothing is placed, so local and parent coordinates are the same. */
    public long toLocal(long position) {
        return position;
    }

    public void dispatchHit(HitSource source, long position, HitCollector collector, int type, boolean inLayer) {
    }
}
