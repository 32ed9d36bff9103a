package unnamed;

import android.content.Context;

/** Stands in for camera-core's ContextUtil.getApplicationContext: the application context of context. */
public final class ContextUtils {
    private ContextUtils() {
    }

    public static Context unwrap(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
