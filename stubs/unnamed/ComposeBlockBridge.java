package unnamed;

/** Stands in for Compose's ComposableLambda type under the name ComposeBlockBridge (ComposableBlock implements it). */
public interface ComposeBlockBridge {
}
