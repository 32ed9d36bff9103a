package unnamed;

import android.content.Context;

/** Stands in for camera-pipe's CameraPipe.Config: the app context, threads and interop settings. */
public final class PipeOptions {
    public final Context context;
    public final ThreadConfig threadConfig;
    public final InteropConfig interopConfig;

    public PipeOptions(Context context, ThreadConfig threadConfig, InteropConfig interopConfig) {
        this.context = context;
        this.threadConfig = threadConfig;
        this.interopConfig = interopConfig;
    }
}
