package unnamed;

/** Stands in for CameraX's ImageOutputConfig options that MergeableStore merges by field. */
public final class OptionKeys {
    public static final CameraKeyWrapper selectorKey =
            new CameraKeyWrapper("camerax.core.imageOutput.resolutionSelector", SizeSelector.class, null);

    private OptionKeys() {
    }

    /** Camera2's capture-request option for a CaptureRequest key (Camera2ImplConfig.createCaptureRequestOption). */
    public static CameraKeyWrapper fromCaptureKey(android.hardware.camera2.CaptureRequest.Key<?> key) {
        return new CameraKeyWrapper("camera2.captureRequest.option." + key.getName(), Object.class, key);
    }
}
