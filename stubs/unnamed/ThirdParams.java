package unnamed;

/** Stands in for the camera library's third parameter set of a sized output entry (SizedItemBase). */
public interface ThirdParams {
}
