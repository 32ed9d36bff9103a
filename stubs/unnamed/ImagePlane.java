package unnamed;

/** Stands in for CameraX's ImageProxy.PlaneProxy: one plane of an image (no member is called here). */
public interface ImagePlane {
}
