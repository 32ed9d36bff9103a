/*
 * Keeps the eight drag arguments as public fields and passes them on to Mod; unlike Compose's
 * element, no node that reacts to pointer input is built.
 */
package unnamed;

/**
 * Stands in for Compose foundation's DraggableElement (Modifier.draggable): recorded in the chain by name with
 * its arguments; the stand-in tree does not simulate drags.
 */
public final class LayoutWrapper extends Mod {
    public final RunnerContract state;
    public final Orientation orientation;
    public final boolean enabled;
    public final Object interactionSource;
    public final boolean startDragImmediately;
    public final Object onDragStarted;
    public final Object onDragStopped;
    public final boolean reverseDirection;

    public LayoutWrapper(RunnerContract state, Orientation orientation, boolean enabled, Object interactionSource,
            boolean startDragImmediately, Object onDragStarted, Object onDragStopped, boolean reverseDirection) {
        super("draggable", state, orientation, enabled, interactionSource, startDragImmediately, onDragStarted,
                onDragStopped, reverseDirection);
        this.state = state;
        this.orientation = orientation;
        this.enabled = enabled;
        this.interactionSource = interactionSource;
        this.startDragImmediately = startDragImmediately;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
        this.reverseDirection = reverseDirection;
    }
}
