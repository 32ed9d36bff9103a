package unnamed;

/** Stands in for kotlinx.coroutines' ThreadContextElement under the name LeafElement: a context element with thread state, known by its id. */
public interface LeafElement extends Element {
    Object getId();
}
