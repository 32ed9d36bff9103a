package unnamed;

/** Stands in for the context a Resolver looks codes up in (nothing of it is read here). */
public interface ResolveContext {
}
