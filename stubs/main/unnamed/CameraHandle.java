// Stands in for CameraX camera2-pipe's handle of an opened camera (CameraX is not served), under the
// name the decompiled camera fragments use; they only hold and compare it.
package unnamed;

public interface CameraHandle {
}
