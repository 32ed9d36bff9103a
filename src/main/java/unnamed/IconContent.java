/*
 * Draws its icon with no content description, but only when the composer agrees from bit 0 of
 * changed and whether changed's low two bits differ from 2. For changed = 2 that second test is
 * false; a skipped call jumps to its group's end.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A menu item's leading icon (kinds 0 and 2): the icon without a description. */
public final class IconContent implements Function2 {
    public final IconPainter icon;
    public final byte kind;

    public IconContent(IconPainter icon, byte kind) {
        this.icon = icon;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            IconImage.show(icon, null, null, 0L, composer, 48, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
