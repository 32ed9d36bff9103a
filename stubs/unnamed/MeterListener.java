// Stands in for CameraX's MeteringPoint (CameraX is not served), under the name the focus-metering
// role of LifeDriveClient uses; that role only collects the points.
package unnamed;

public interface MeterListener {
}
