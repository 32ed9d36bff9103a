package unnamed;

import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.RectF;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The draw blocks of the avatar crop area (FileActionsContent kind 1), told apart by the order of
 * their arguments. The drawWithContent block keeps the area's measured width in containerWidth and,
 * when it changed, keeps the offset within the picture for the new width; then it draws the
 * content. The canvas block draws the picture where the zoom and offset put it in the square
 * area (AvatarEditorKt.computeImageBounds) and outlines the circle the avatar shows.
 */
public final class BitmapDrawLambda implements Function1 {
    public final Bitmap bitmap;
    public final MutableFloat scale;
    public final MutableState offset;
    public final MutableFloat containerWidth;
    public final boolean canvas;

    public BitmapDrawLambda(MutableFloat containerWidth, MutableState offset, MutableFloat scale, Bitmap bitmap) {
        this.containerWidth = containerWidth;
        this.offset = offset;
        this.scale = scale;
        this.bitmap = bitmap;
        this.canvas = false;
    }

    public BitmapDrawLambda(Bitmap bitmap, MutableFloat scale, MutableState offset, MutableFloat containerWidth) {
        this.bitmap = bitmap;
        this.scale = scale;
        this.offset = offset;
        this.containerWidth = containerWidth;
        this.canvas = true;
    }

    @Override
    public final Object invoke(Object receiver) {
        ContentDrawScope scope = (ContentDrawScope) receiver;
        float width = scope.getWidth();
        if (!this.canvas) {
            if (width > 0.0F && width != this.containerWidth.getValue()) {
                this.containerWidth.setValue(width);
                long packed = ((Offset) this.offset.getValue()).packed;
                this.offset.setValue(new Offset(AvatarEditorKt.clampOffset(this.bitmap, this.containerWidth, packed, this.scale.getValue())));
            }
            scope.drawContent();
            return Unit.INSTANCE;
        }
        RectF bounds = AvatarEditorKt.computeImageBounds(this.bitmap, this.scale, this.offset, this.containerWidth, width);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        scope.getNativeCanvas().drawBitmap(this.bitmap, null, bounds, paint);
        Paint outline = new Paint(Paint.ANTI_ALIAS_FLAG);
        outline.setStyle(Paint.Style.STROKE);
        outline.setStrokeWidth(2.0F);
        outline.setColor(0xFFFFFFFF);
        scope.getNativeCanvas().drawCircle(width / 2.0F, width / 2.0F, width / 2.0F - 1.0F, outline);
        return Unit.INSTANCE;
    }
}
