package unnamed;

/**
 * Stands in for the camera scanner's provider request (CameraX's ProcessCameraProvider.getInstance) under the
 * name ShareRequest: target is the provider that arrives later. The camera is not used here (QrScanner stands in
 * for the scanner).
 */
public final class ShareRequest {
    public final ListenableResult target;

    public ShareRequest(ListenableResult target) {
        this.target = target;
    }
}
