package unnamed;

/** Stands in for Compose's DecayAnimationSpec (the spline-based decay of a fling; recorded only). */
public final class DecayState {
}
