package unnamed;

/**
 * Declares no members beyond those inherited from wd1.
 */
public interface TypedMarker extends wd1 {
}
