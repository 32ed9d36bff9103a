package unnamed;

/** Stands in for CameraX's camera characteristics type. */
public interface Characteristics {
}
