/*
 * Re-enters one of two FilePreviews composables with the arguments it captured, so that scope can
 * be recomposed on its own. The preview cache, the two kind-dependent arguments and the changed
 * flags are fixed when it is built, and each call supplies the composer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The restart lambdas of FilePreviews: kind 20 runs ThumbnailPreview (previewCache, driveObject, modifier) again,
 * kind 21 FullPreview (previewCache, onBack, onDismissMenu), with the same arguments and the force bit set.
 */
public final class PreviewScopeUpdate implements Function2 {
    public final SharedPreviewCache previewCache;
    public final Object second;
    public final Object third;
    public final int changed;
    public final byte kind;

    public PreviewScopeUpdate(SharedPreviewCache previewCache, Object second, Object third, int changed, byte kind) {
        this.previewCache = previewCache;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        ((Integer) changedArg).getClass();
        // Bit 0 is OR-ed in before ChangedFlags.update; for example, changed 0b100 goes in as
        // 0b101.
        int flags = ChangedFlags.update(this.changed | 1);
        // Only kind 20 picks ThumbnailPreview. Every other value, not just 21, falls through to
        // FullPreview, where second and third are cast to Function0.
        if (this.kind == 20) {
            FilePreviews.ThumbnailPreview(this.previewCache, (DriveObject) this.second, (Modifier) this.third,
                    (Composer) composer, flags);
        } else {
            FilePreviews.FullPreview(this.previewCache, (Function0) this.second, (Function0) this.third,
                    (Composer) composer, flags);
        }
        return Unit.INSTANCE;
    }
}
