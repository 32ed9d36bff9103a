package unnamed;

import android.content.Context;

/** Stands in for camera-pipe-integration's CameraAppComponent builder (the dagger builder). */
public final class ComponentBuilder {
    public Context context;
    public AppInfo appInfo;
    public CameraPipeline pipeline;
    public ConfigHolder config;
    public PipeConfig pipeConfig;
    public SelectorConfig selectorConfig;
}
