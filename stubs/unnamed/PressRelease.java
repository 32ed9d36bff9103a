package unnamed;

/** Stands in for Compose foundation's PressInteraction.Release: the press ended on its target. */
public final class PressRelease implements Interaction {
    public final Interaction press;

    public PressRelease(Interaction press) {
        this.press = press;
    }
}
