package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

/** Wraps a context before it is handed on, so the receiver holds a wrapper rather than the caller's context. */
public final class ContextHelper {
    private ContextHelper() {
    }

    public static Context wrap(Context context) {
        return new ContextWrapper(context);
    }
}
