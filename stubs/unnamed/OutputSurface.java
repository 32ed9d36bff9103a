package unnamed;

/** Stands in for CameraX camera2-pipe's surface an output stream is bound to (nothing of it is read here). */
public final class OutputSurface {
}
