/*
 * Captures one ContentPreview call's cache, drive object, cache flag and changed flags; invoke
 * repeats that call on the composer it is handed, with bit 0 of the flags set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart lambda of FilePreviews.ContentPreview: runs it again with the same arguments and the force bit set. */
public final class ContentPreviewUpdate implements Function2 {
    public final SharedPreviewCache previewCache;
    public final DriveObject driveObject;
    public final boolean useCache;
    public final int changed;

    public ContentPreviewUpdate(SharedPreviewCache previewCache, DriveObject driveObject, boolean useCache, int changed) {
        this.previewCache = previewCache;
        this.driveObject = driveObject;
        this.useCache = useCache;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        FilePreviews.ContentPreview(this.previewCache, this.driveObject, this.useCache, (Composer) composer,
                ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
