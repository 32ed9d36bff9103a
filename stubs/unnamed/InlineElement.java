package unnamed;

/** Stands in for the inline-element type of a text markup model (Code implements it; no members are called). */
public interface InlineElement {
}
