package unnamed;

/** Stands in for a library interface CacheManager is declared with; CacheManager uses none of its members. */
public interface FrameDispatcher {
}
