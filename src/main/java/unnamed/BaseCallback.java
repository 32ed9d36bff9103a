package unnamed;

/**
 * Base of the callbacks a caller registers (SelectionListener is one); it declares nothing.
 */
public interface BaseCallback {
}
