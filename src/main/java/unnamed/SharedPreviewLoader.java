package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * What a shared file's preview remembers for its context (DispatchTask2 kind 27): the context, the shared preview
 * cache, the file, and the callback that closes the preview dialog.
 */
public final class SharedPreviewLoader {
    public final Context context;
    public final SharedPreviewCache cache;
    public final DriveObject file;
    public final Function0 onDismiss;

    public SharedPreviewLoader(Context context, SharedPreviewCache cache, DriveObject file, Function0 onDismiss) {
        this.context = context;
        this.cache = cache;
        this.file = file;
        this.onDismiss = onDismiss;
    }
}
