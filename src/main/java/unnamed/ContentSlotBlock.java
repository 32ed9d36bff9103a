/*
 * Captures one ItemSlot call's provider, owner, index, item and changed flags, and on invoke calls
 * ItemSlot again with them on the given composer; the second argument is not read.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Restart block of AvatarEditorKt.ItemSlot: composes the lazy item again with the same arguments. */
public final class ContentSlotBlock implements Function2 {
    public final ColumnCell provider;
    public final Object owner;
    public final int index;
    public final Object item;
    public final int changed;

    public ContentSlotBlock(ColumnCell provider, Object owner, int index, Object item, int changed) {
        this.provider = provider;
        this.owner = owner;
        this.index = index;
        this.item = item;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object ignored) {
        // Bit 0 is set on the stored flags before they go through updateChangedFlags.
        AvatarEditorKt.ItemSlot(this.provider, this.owner, this.index, this.item, (Composer) composer,
                ComposerUtils.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
