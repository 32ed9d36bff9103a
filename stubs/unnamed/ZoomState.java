package unnamed;

/** Stands in for the zoom library's ZoomableState: the state its gesture nodes share (the stand-in applies no gestures). */
public class ZoomState {
    public final Object gestureState = new Object();
}
