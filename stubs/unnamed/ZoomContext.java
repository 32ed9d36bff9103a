package unnamed;

/** Stands in for Compose foundation's DefaultFlingBehavior, which builds a fling's frame block (its decay spec is not read there). */
public final class ZoomContext {
}
