// Stands in for CameraX's video encoder (EncoderImpl) under the name MediaPipeline: the steps its executor runs.
package unnamed;

public interface MediaPipeline {
    /** Runs the encoder's next pending step. */
    void process();

    /** Hands a step (a merged lambda) to the encoder's callback executor. */
    void post(DpHolder step);
}
