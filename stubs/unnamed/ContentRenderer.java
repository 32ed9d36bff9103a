package unnamed;

/** Stands in for a text field decoration's padding argument under the name ContentRenderer (passed on; nothing is called on it). */
public interface ContentRenderer {
}
