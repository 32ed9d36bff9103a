package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A menu item's leading icon (kind 1, FileActionsContent): the icon without a description, as its text says it. */
public final class IconLambda implements Function2 {
    public final IconPainter icon;
    public final byte kind;

    public IconLambda(IconPainter icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconImage.show(this.icon, null, null, 0L, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
