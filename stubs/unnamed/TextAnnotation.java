package unnamed;

/** Stands in for Compose's AnnotatedString.Annotation: what a span of annotated text carries (a style or a link). */
public interface TextAnnotation {
}
