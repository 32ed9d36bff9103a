package unnamed;

/** The phase of an enter/exit transition: before entering, shown, and after exiting. Declaration order fixes the ordinals. */
public enum ExitPhase {
    PreEnter,
    Visible,
    PostExit
}
