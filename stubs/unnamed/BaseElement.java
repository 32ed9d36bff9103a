package unnamed;

/** Stands in for the library base class of a holder element that wraps a composable block (ComposeBlockElement). */
public abstract class BaseElement {
}
