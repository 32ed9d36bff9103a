package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The leading icon of a text classification menu row (kind 0 for the classification's own action, 1 for one of its
 * remote actions): shows the drawable as an image (iconColor, composer, changed).
 */
public final class DrawableHolder implements Function3 {
    public final byte kind;
    public final Drawable drawable;

    public DrawableHolder(Drawable drawable, byte kind) {
        this.kind = kind;
        this.drawable = drawable;
    }

    @Override
    public Object invoke(Object iconColor, Object composer, Object changed) {
        ImageViews.image(drawable, null, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
