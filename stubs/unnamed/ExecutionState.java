package unnamed;

/** Stands in for the library state object a suspended execute() call keeps in its continuation (nothing is read). */
public class ExecutionState {
}
