package unnamed;

/** Stands in for a Play services type known here only as the stream ServiceHolder caches. */
public interface Stream {
}
