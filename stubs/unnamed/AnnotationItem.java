// Stands in for androidx.compose.ui.text.AnnotatedString.Annotation: what a Range of an annotated text carries.
package unnamed;

public interface AnnotationItem {
}
