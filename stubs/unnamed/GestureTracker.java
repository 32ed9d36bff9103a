package unnamed;

/** Stands in for the gesture library's tracker of one pointer gesture in progress (GestureState.tracker). */
public class GestureTracker {
}
