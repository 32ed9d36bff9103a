package unnamed;

/** Stands in for a Play services type known here only as the session ServiceHolder caches. */
public interface Session {
}
