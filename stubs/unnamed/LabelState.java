package unnamed;

/** Stands in for Material3's TooltipState-like holder passed with a labelled item (kept only). */
public final class LabelState {
}
