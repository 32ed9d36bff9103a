package unnamed;

/** Stands in for a Material button parameter type the code names KeyHandler (its border; passed on, nothing is called on it). */
public interface KeyHandler {
}
