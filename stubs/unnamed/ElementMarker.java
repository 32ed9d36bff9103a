package unnamed;

/** Stands in for the library marker interface a holder element such as ComposeBlockElement declares. */
public interface ElementMarker {
}
