/*
 * A composable lambda that works both as a two-argument content block, whose body depends on kind,
 * and as a seven-argument list-item renderer that forwards to ListItemRenderer. Each constructor
 * fixes one kind and fills only the fields that kind reads: kinds 0 and 1 keep text and the two
 * actions, and kind 2 keeps the controller, registry and content. The seven-argument invoke reads
 * none of the fields and behaves the same for every kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The kind value picks the body. Kind 0 renders an ActionRow with fixed flags, kind 1 draws a
 * text button labelled with text, and kind 2 is a SelectionContainer's content.
 */
public final class ContentLambda implements ComposeFunction7, Function2 {
    public final byte kind;
    public final String text;
    public final Function0 primaryAction;
    public final Function0 secondaryAction;
    public SelectionController controller;
    public SelectionRegistry registry;
    public ComposableBlock content;

    public ContentLambda(Function0 primaryAction, Function0 secondaryAction, String text) {
        this.kind = 1;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.text = text;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                // Kind 0 ignores its second argument and passes fixed changed flags through
                // updateChangedFlags rather than the caller's.
                ActionRow.render(this.text, this.primaryAction, this.secondaryAction, composer, ComposeFlags.updateChangedFlags(385));
                return unit;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The body runs when bit 0 is set or when the low two bits are anything but
                // exactly 2; a value of 2 means nothing changed, so the group is skipped.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The texts of the content register their selections with this container's
                    // registry; the stand-in draws no selection handles.
                    CompositionLocals.provide(SelectionLocals.current.provides(this.registry), this.content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The combined click action is remembered and rebuilt only when either action
                    // instance changes, so the button keeps one onClick object across
                    // recompositions.
                    boolean invalid = composer.changed(this.primaryAction) | composer.changed(this.secondaryAction);
                    Object action = composer.rememberedValue();
                    if (invalid || action == ComposerMarkers.EMPTY) {
                        action = new CombinedAction(this.primaryAction, this.secondaryAction, (byte) 1);
                        composer.updateRememberedValue(action);
                    }
                    Function0 onClick = (Function0) action;
                    // The button's text colour is the accent of the current LocalPalette, and its
                    // label is a LabelContent showing text.
                    Buttons.textButton(onClick, null, false, null,
                            Palette.resolve(((ColorPalette) composer.consume(LocalPalette.KEY)).accent, composer), null,
                            ComposableLambdas.create(-1712339850, new LabelContent(this.text, (byte) 0), composer), composer, 805306368, 494);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 2: a SelectionContainer's content, under the container's registry.
     */
    public ContentLambda(SelectionController controller, SelectionRegistry registry, ComposableBlock content) {
        this.kind = 2;
        this.text = null;
        this.primaryAction = null;
        this.secondaryAction = null;
        this.controller = controller;
        this.registry = registry;
        this.content = content;
    }

    public ContentLambda(String text, Function0 primaryAction, Function0 secondaryAction, int flags) {
        this.kind = 0;
        this.text = text;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
    }


    @Override
    public final Object invoke(Object f1, Boolean f2, Object f3, Object f4, Object f5, Composer m, Integer f7) {
        String title = (String) f1;
        boolean enabled = f2;
        RowState state = (RowState) f3;
        ComposeBlock leading = (ComposeBlock) f4;
        Function0 onClick = (Function0) f5;
        int i = f7;
        Modifier composeElement = DefaultModifier.INSTANCE;
        int i2;

        // Each of the six parameters has a three-bit slot. Where the caller left a slot at zero,
        // the upper bit is set if the composer reports a change, and the lower bit otherwise.
        if ((i & 6) == 0) {
            i2 = (m.changed(composeElement) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= m.changed(title) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= m.changed(enabled) ? 256 : 128;
        }
        if ((i & 3072) == 0) {
            i2 |= m.changed(state) ? 2048 : 1024;
        }
        if ((i & 24576) == 0) {
            i2 |= m.changedInstance(leading) ? 16384 : 8192;
        }
        if ((i & 196608) == 0) {
            i2 |= m.changedInstance(onClick) ? 131072 : 65536;
        }

        // The call is skipped only when the masked bits equal 599186 (0x92492), the lower
        // "unchanged" bit of each slot with bit 0 clear.
        if (m.shouldExecute(i2 & 1, (i2 & 599187) != 599186)) {
            // The flags are reordered to match ListItemRenderer's parameters. The title, enabled
            // and state slots move down three bits, the modifier slot moves up nine bits to sit
            // fourth, and the leading (0xe000) and onClick (0x70000) slots keep their places.
            ListItemRenderer.render(title, enabled, state, composeElement, leading, onClick, m, i2 & 0x70000 | (i2 >> 3 & 0x3fe | i2 << 9 & 0x1c00 | 0xe000 & i2));
        } else {
            m.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
