package unnamed;

/** Stands in for Compose's CursorAnimationState: the text cursor's blink (its alpha), animated only when blinking is on. */
public final class CursorAnimationState {
    public final boolean animate;
    public float cursorAlpha;

    public CursorAnimationState(boolean animate) {
        this.animate = animate;
    }
}
