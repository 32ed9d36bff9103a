package unnamed;

/** Stands in for the androidx object a view keeps, weakly, under its tagged_context tag. */
public interface TaggedContext {
}
