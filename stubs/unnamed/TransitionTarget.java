package unnamed;

/** Stands in for Compose's VectorizedAnimationSpec that a transition's target-based animation follows (kept only). */
public interface TransitionTarget {
}
