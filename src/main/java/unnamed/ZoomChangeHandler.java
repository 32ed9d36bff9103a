/*
 * Handles the profile picture editor's zoom slider by storing the new zoom and then re-clamping
 * the current packed offset for the bitmap and container width.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The zoom slider of the profile picture editor: the new zoom is stored and the offset clamped to it. */
public final class ZoomChangeHandler implements Function1 {
    public final MutableFloat scale;
    public final MutableState offset;
    public final Bitmap bitmap;
    public final MutableFloat containerWidth;

    public ZoomChangeHandler(MutableFloat scale, MutableState offset, Bitmap bitmap, MutableFloat containerWidth) {
        this.scale = scale;
        this.offset = offset;
        this.bitmap = bitmap;
        this.containerWidth = containerWidth;
    }

    @Override
    public final Object invoke(Object value) {
        float zoom = ((Number) value).floatValue();
        this.scale.setValue(zoom);
        long packed = ((Offset) this.offset.getValue()).packed;
        // The clamp is passed the zoom just applied rather than reading it back from scale, so the
        // offset is recomputed against the new zoom.
        this.offset.setValue(new Offset(AvatarEditorKt.clampOffset(this.bitmap, this.containerWidth, packed, zoom)));
        return Unit.INSTANCE;
    }
}
