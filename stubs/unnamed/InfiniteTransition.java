package unnamed;

/** Stands in for Compose's InfiniteTransition (holds nothing: the stand-in does not animate). */
public final class InfiniteTransition {
}
