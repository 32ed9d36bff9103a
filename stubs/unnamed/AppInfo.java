package unnamed;

import java.util.concurrent.Executor;

/** Stands in for CameraX's CameraThreadConfig as the camera-pipe factory reads it: the camera executor. */
public final class AppInfo {
    public final Executor executor;

    public AppInfo(Executor executor) {
        this.executor = executor;
    }
}
