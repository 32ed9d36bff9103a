package unnamed;

/** Stands in for the target an outside library's lifecycle callbacks are told about (named only). */
public interface EventTarget {
}
