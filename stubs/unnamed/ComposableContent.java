package unnamed;

/** Stands in for Compose's ComposableLambda type under the name ComposableContent (ComposableBlock implements it). */
public interface ComposableContent {
}
