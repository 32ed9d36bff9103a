package unnamed;

/** Stands in for a library marker interface under the name Contract (EmptyContract implements it; no members are called). */
public interface Contract {
}
