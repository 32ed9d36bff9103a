// Stands in for CameraX's CameraState base (CameraX is not served), under the name the decompiled
// CameraStateClosing uses.
package unnamed;

public abstract class CameraStateBase {
}
