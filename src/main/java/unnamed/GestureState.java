/*
 * Tracks a press gesture in two observable boolean states, plus timing and scale fields.
 * setPressed keeps released in step with pressed: going from pressed to not pressed sets released
 * true, and pressing again clears it. A false call while already unpressed leaves released alone.
 * Both scale fields start at 1, and startTime is read from Clock.now() once at construction.
 */
package unnamed;

public final class GestureState {
    public final MutableState pressed;
    public final MutableState released;
    public final VelocityTracker velocityTracker;
    public final long startTime;
    public long anchor;
    public float scale;
    public float previousScale;
    public GestureTracker tracker;
    public long lastEvent;
    public long elapsed;

    public GestureState() {
        Boolean bool = Boolean.FALSE;
        this.pressed = StateFactory.create(bool);
        this.released = StateFactory.create(bool);
        this.velocityTracker = new VelocityTracker((byte) 3);
        this.startTime = Clock.now();
        this.anchor = ColorConstants.UNSPECIFIED;
        this.scale = 1.0f;
        this.previousScale = 1.0f;
        this.lastEvent = TimeConstants.UNSET;
        this.elapsed = 0;
    }

    public final boolean isReleased() {
        return ((Boolean) this.released.getValue()).booleanValue();
    }

    public final boolean isPressed() {
        return ((Boolean) this.pressed.getValue()).booleanValue();
    }

    public final void setPressed(boolean value) {
        MutableState state = this.pressed;
        boolean pressed = ((Boolean) state.getValue()).booleanValue();
        MutableState released = this.released;
        // Example: pressed is true and setPressed(false) arrives, so released becomes true. A
        // later setPressed(true) resets released to false before pressed itself is written.
        if (pressed && !value) {
            released.setValue(Boolean.TRUE);
        } else if (value) {
            released.setValue(Boolean.FALSE);
        }

        state.setValue(Boolean.valueOf(value));
    }
}
