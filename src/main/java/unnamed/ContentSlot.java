/*
 * Keeps every argument of one ProfilePictureEditor call: the bitmap, the upload flag, the error
 * text, the two callbacks and the changed flags. invoke calls the editor again on the composer it
 * receives, passing the flags with bit 0 set; its second argument is ignored.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Restart block of AvatarEditorKt.ProfilePictureEditor: composes it again with the same arguments. */
public final class ContentSlot implements Function2 {
    public final Bitmap bitmap;
    public final boolean uploading;
    public final String error;
    /**
     * Both callbacks are passed through as they were captured, so a rerun keeps the handlers of
     * the first call.
     */
    public final Function0 onImagePicked;
    public final Function1 onApply;
    public final int changed;

    public ContentSlot(Bitmap bitmap, boolean uploading, String error, Function0 onImagePicked, Function1 onApply, int changed) {
        this.bitmap = bitmap;
        this.uploading = uploading;
        this.error = error;
        this.onImagePicked = onImagePicked;
        this.onApply = onApply;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        AvatarEditorKt.ProfilePictureEditor(this.bitmap, this.uploading, this.error, this.onImagePicked, this.onApply,
                (Composer) composer, ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
