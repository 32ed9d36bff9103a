package unnamed;

/** Stands in for the camera library's second parameter set of a sized output entry (SizedItemBase). */
public interface SecondParams {
}
