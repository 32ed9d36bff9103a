package unnamed;

/** Stands in for the animation a veil (scrim) modifier runs while content enters or exits. */
public class VeilAnimation {
}
