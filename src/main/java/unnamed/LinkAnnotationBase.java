package unnamed;

/** Stands in for Compose's LinkAnnotation: a link on a span of text, with the styles it is shown in. */
public abstract class LinkAnnotationBase implements TextAnnotation {
    public abstract ComboKey getLinkAnnotation();
}
