package unnamed;

/**
 * Stands in for what the camera scanner binds its use cases to (a lifecycle owner with its preview) under the
 * name ShareSession. The camera is not used here (QrScanner stands in for the scanner).
 */
public interface ShareSession {
}
