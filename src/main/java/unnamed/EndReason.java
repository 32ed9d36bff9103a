package unnamed;

/** Why an animation run ended: it hit a bound, or it ran to its end. Declaration order fixes the ordinals. */
public enum EndReason {
    BoundReached,
    Finished
}
