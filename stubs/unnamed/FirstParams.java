package unnamed;

/** Stands in for the camera library's first parameter set of a sized output entry (SizedItemBase). */
public interface FirstParams {
}
