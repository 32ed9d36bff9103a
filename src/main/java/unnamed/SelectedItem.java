package unnamed;

/**
 * The item a SelectionListener is told of; no member of it is called.
 */
public interface SelectedItem {
}
