package unnamed;

import android.hardware.camera2.CameraCharacteristics;

/** Stands in for CameraX camera2-pipe's Camera2CameraMetadata: camera metadata read from camera2's CameraCharacteristics. */
public interface CameraCharacteristicsSource extends CameraSource {
    /** The characteristic's value, or null when the camera does not report it. */
    Object get(CameraCharacteristics.Key<?> key);
}
