package unnamed;

/** Stands in for Compose's State under the name ImageState (an image produced into a state; SnapshotState implements it). */
public interface ImageState {
    Object getValue();
}
