/*
 * An Android view that passes each configuration change to the callback given at construction,
 * without handing over the new configuration.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.view.View;

/** Invisible view that runs a callback whenever the configuration changes. */
public final class ConfigChangeView extends View {
    public final ConfigChangeCallback callback;

    public ConfigChangeView(ConfigChangeCallback callback, Context context) {
        super(context);
        this.callback = callback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // A null configuration throws NullPointerException here, before the callback runs.
        newConfig.getClass();
        ConfigChangeCallback callback = this.callback;
        callback.run();
    }
}
