package unnamed;

/** Stands in for the kind of device a pointer event came from. */
public enum InputSource {
    TOUCH
}
