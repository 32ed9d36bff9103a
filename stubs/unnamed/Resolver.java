package unnamed;

/** Stands in for a library lookup table under the name Resolver: the value a code resolves to in a context, or null. */
public interface Resolver {
    Object resolve(ResolveContext context, Object code);
}
