package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The apply button of the profile picture editor (kind 3): the square the user framed, cut from the picture at its
 * own resolution (the side is the picture's shorter side, what zoom 1 shows), goes to onApply.
 */
public final class ApplyCropAction implements Function0 {
    public final Function1 onApply;
    public final Bitmap bitmap;
    public final MutableFloat scale;
    public final MutableState offset;
    public final MutableFloat containerWidth;
    public final byte kind;

    public ApplyCropAction(Function1 onApply, Bitmap bitmap, MutableFloat scale, MutableState offset, MutableFloat containerWidth, byte kind) {
        this.onApply = onApply;
        this.bitmap = bitmap;
        this.scale = scale;
        this.offset = offset;
        this.containerWidth = containerWidth;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Bitmap source = this.bitmap;
        int side = Math.min(source.getWidth(), source.getHeight());
        Bitmap cropped = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        new Canvas(cropped).drawBitmap(source, null,
                AvatarEditorKt.computeImageBounds(source, this.scale, this.offset, this.containerWidth, side),
                new Paint(Paint.FILTER_BITMAP_FLAG));
        this.onApply.invoke(cropped);
        return Unit.INSTANCE;
    }
}
