package unnamed;

/** Stands in for Compose foundation's PressInteraction.Cancel: the press was cancelled. */
public final class PressCancel implements Interaction {
    public final Interaction press;

    public PressCancel(Interaction press) {
        this.press = press;
    }
}
