package unnamed;

/** Stands in for Compose runtime's RecomposeScopeImpl as a scope map holds it. */
public class ScopeItem {
}
