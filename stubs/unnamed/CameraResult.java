// Stands in for CameraX camera2-pipe's camera-open result type (CameraX is not served), under the name
// the decompiled CameraSuccess uses.
package unnamed;

public interface CameraResult {
}
