package unnamed;

import android.content.Context;

/** Stands in for camera-pipe-integration's CameraAppComponent: what the builder was given. */
public final class AppComponent {
    public final Context context;
    public final AppInfo appInfo;
    public final CameraPipeline pipeline;
    public final ConfigHolder config;
    public final PipeConfig pipeConfig;
    public final SelectorConfig selectorConfig;

    public AppComponent(ComponentBuilder builder) {
        this.context = builder.context;
        this.appInfo = builder.appInfo;
        this.pipeline = builder.pipeline;
        this.config = builder.config;
        this.pipeConfig = builder.pipeConfig;
        this.selectorConfig = builder.selectorConfig;
    }
}
