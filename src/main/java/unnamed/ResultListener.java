/*
 * Callback interface that takes a CameraResult through its single onResult method.
 */
package unnamed;

public interface ResultListener {
    void onResult(CameraResult result);
}
