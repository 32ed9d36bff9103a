package unnamed;

/** Stands in for CameraX's pinch-to-zoom gesture event: the scale factor of the pinch. */
public final class PinchEvent implements GestureEvent {
    public final float scale;

    public PinchEvent(float scale) {
        this.scale = scale;
    }
}
