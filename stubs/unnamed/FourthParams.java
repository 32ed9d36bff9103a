package unnamed;

/** Stands in for the camera library's fourth parameter set of a sized output entry (SizedItemBase). */
public interface FourthParams {
}
