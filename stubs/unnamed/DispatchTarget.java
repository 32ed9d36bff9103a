package unnamed;

/** Stands in for Compose UI's NestedScrollDispatcher (where a gesture handler passes scroll on). */
public class DispatchTarget {
}
