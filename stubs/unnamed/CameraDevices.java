package unnamed;

import android.hardware.camera2.CameraAccessException;

/** Stands in for CameraX camera2-pipe's CameraDevices: the cameras of the device and their metadata. */
public interface CameraDevices {
    CameraSource getCameraMetadata(String cameraId) throws CameraAccessException;
}
