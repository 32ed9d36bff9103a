package unnamed;

/** Stands in for CameraX camera2-pipe's OutputStream.TimestampBase (nothing of it is read here). */
public final class OutputTemplate {
}
