package unnamed;

/** Stands in for Compose's node factory type (ComposeUiNode.Constructor) under the name NodeConstructor. */
public interface NodeConstructor {
}
