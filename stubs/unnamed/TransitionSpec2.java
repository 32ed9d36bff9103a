package unnamed;

/** Stands in for Compose animation's Transition under the name TransitionSpec2 (the stand-in animates nothing). */
public class TransitionSpec2 {
}
