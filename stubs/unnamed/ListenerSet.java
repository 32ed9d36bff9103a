package unnamed;

/** Stands in for a Compose parameter type the code names ListenerSet (passed on by restart lambdas; nothing is called on it). */
public interface ListenerSet {
}
