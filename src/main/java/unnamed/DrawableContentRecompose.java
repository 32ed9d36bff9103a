package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Runs CacheManager.drawableContent again with the drawable and flags of its last call when its scope is invalidated. */
public final class DrawableContentRecompose implements Function2<Object, Object, Unit> {
    public final CacheManager owner;
    public final android.graphics.drawable.Drawable drawable;
    public final int changed;

    public DrawableContentRecompose(CacheManager owner, android.graphics.drawable.Drawable drawable, int changed) {
        this.owner = owner;
        this.drawable = drawable;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Object composer, Object changed) {
        this.owner.drawableContent(this.drawable, (Composer) composer, ChangedFlags.update(this.changed | 1));
        return Unit.INSTANCE;
    }
}
