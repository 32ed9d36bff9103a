package unnamed;

/** Stands in for Compose's WindowInfo: whether the window has focus. */
public interface WindowState extends Provider {
    boolean isFocused();
}
