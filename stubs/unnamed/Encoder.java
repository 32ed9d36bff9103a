package unnamed;

/** Stands in for CameraX video's Encoder (nothing is encoded). */
public final class Encoder {
}
