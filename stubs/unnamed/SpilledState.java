package unnamed;

/** Stands in for the library state a suspended call spills into its continuation (ContinuationWrapper keeps it; nothing is read). */
public class SpilledState {
}
