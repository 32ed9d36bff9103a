package unnamed;

/** Stands in for the zoom library's measured-content source a transformation provider keeps. */
public interface LayoutSource {
}
