package unnamed;

/** Stands in for the library owner given to CacheManager's kind-13 constructor, which does not use it. */
public interface ListenerHost {
}
