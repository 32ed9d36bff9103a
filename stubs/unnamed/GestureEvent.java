package unnamed;

/** Stands in for the zoom library's gesture event type that ZoomEvent and ZoomChange are kinds of. */
public interface GestureEvent {
}
