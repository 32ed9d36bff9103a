/*
 * Recomposition callback that re-runs a dropdown menu item's content with the arguments captured
 * at construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListItemContent implements Function2 {

    public final Function0 modifier;
    public final Modifier textStyle;
    public final boolean enabled;
    public final NodeFactory factory;
    public final AnchorSpec anchor;
    public final TrailingSpec trailing;
    public final ComposeBlock content;
    public final int flags;
    /**
     * Keeps only the low 16 bits of the int passed to the constructor.
     */
    public final short bits;

    public ListItemContent(Function0 modifier, Modifier textStyle, boolean enabled, NodeFactory factory, AnchorSpec anchor, TrailingSpec trailing, ComposeBlock content, int flags, int bits) {
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.enabled = enabled;
        this.factory = factory;
        this.anchor = anchor;
        this.trailing = trailing;
        this.content = content;
        this.flags = flags;
        this.bits = (short) bits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The stored flags get bit 1 set before ChangedFlags.update turns them into the value
        // passed on, so every re-run starts from the same captured flags.
        DropdownMenu.itemContent(this.modifier, this.textStyle, this.enabled, this.factory, this.anchor, this.trailing, this.content, composer, ChangedFlags.update(this.flags | 1), this.bits);
        return Unit.INSTANCE;
    }
}
