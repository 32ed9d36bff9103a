// Stands in for CameraX camera2's ExtraCroppingQuirk (CameraX is not served): the quirk of devices whose
// camera crops more than asked; looked up in DeviceQuirkRegistry.
package androidx.camera.camera2.compat.quirk;

public class ExtraCroppingQuirk {
}
