package unnamed;

/** Stands in for the gesture library's tracker of one pointer gesture in progress (GestureState.tracker): an EventBuffer. */
public class GestureTracker extends EventBuffer {
}
