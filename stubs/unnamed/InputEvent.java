package unnamed;

/** Stands in for the pointer-interop input event (anything but a press, down, move or up) its sink receives. */
public class InputEvent {
}
