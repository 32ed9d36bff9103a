package unnamed;

import android.hardware.camera2.params.OutputConfiguration;

/** Stands in for CameraX camera2-pipe's OutputConfigurationWrapper: holds the OutputConfiguration built for a stream. */
public final class OutputHandle {
    public final OutputConfiguration configuration;

    public OutputHandle(OutputConfiguration configuration) {
        this.configuration = configuration;
    }
}
