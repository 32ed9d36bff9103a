/*
 * Either draws one dialog part picked by kind, skipping it when the composer allows, or, in
 * restart form, calls ServerEntries again; both read the shared SearchStateHolder, whose query,
 * status and sending flag drive the parts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Contents of the network drive dialogs of NetworkShareScreensKt.ServerEntries, by kind: 0 the
 * rename dialog's Alias field, 1 the status dialog's text, 3 and 4 the Cancel buttons of the rename
 * and remove dialogs, 5 the status dialog's OK button. Built with the caller's changed flags, it is
 * ServerEntries' restart lambda.
 */
public final class SearchActionsLambda implements Function2 {
    public final SearchStateHolder holder;
    public final byte kind;
    public final int changed;
    public final boolean restart;

    public SearchActionsLambda(SearchStateHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
        this.changed = 0;
        this.restart = false;
    }

    /**
     * The restart form sets kind to -1; invoke then uses only holder and changed.
     */
    public SearchActionsLambda(SearchStateHolder holder, int changed) {
        this.holder = holder;
        this.kind = -1;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        // The restart path returns before changedObject is cast, so it is never read here.
        if (restart) {
            NetworkShareScreensKt.ServerEntries(holder, composer, ComposerUtils.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int flags = (Integer) changedObject;
        // The second argument is false only when the low two bits of flags are exactly 2: 2 gives
        // false, 3 or 6 gives true. If shouldExecute declines, the group is skipped.
        if (!composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        SearchStateHolder holder = this.holder;
        switch (kind) {
            case 0: {
                // The change callback is kept across recompositions and rebuilt only when the
                // holder instance changes or nothing is stored yet, so each edit writes into
                // holder.query.
                Object onChange = composer.rememberedValue();
                if (composer.changedInstance(holder) || onChange == Composer.EMPTY) {
                    onChange = (Function1<Object, Unit>) value -> {
                        holder.query.setValue(value);
                        return Unit.INSTANCE;
                    };
                    composer.updateRememberedValue(onChange);
                }
                // The field is disabled while the holder is sending.
                TextFieldKt.TextField(holder.query.getValue(), onChange, ColorPalette.fillWidth, !holder.isSending(), null,
                        new ComposableBlock(-1020438705, false, new ConnectionActionsContent((byte) 7)), null, null, false, null, null, null, true, 0, 0, null, null, composer, 0, 0, 0);
                break;
            }
            case 1:
                text((String) holder.status.getValue(), composer);
                break;
            case 3:
            case 4:
                // Kind 3 maps to SearchActions kind 0 and kind 4 to kind 1; both Cancel buttons
                // are disabled while sending.
                Buttons.textButton(new SearchActions(holder, kind == 3 ? (byte) 0 : (byte) 1), null, !holder.isSending(),
                        new ComposableBlock(-1395811064, false, (Function2<Object, Object, Unit>) (c, f) -> {
                            text("Cancel", (Composer) c);
                            return Unit.INSTANCE;
                        }), composer, 0, 0);
                break;
            // Every kind not matched above, 5 and also 2, lands here: an OK button that is always
            // enabled.
            default:
                Buttons.textButton(new SearchActions(holder, (byte) 2), null, true,
                        new ComposableBlock(-1212386367, false, (Function2<Object, Object, Unit>) (c, f) -> {
                            text("OK", (Composer) c);
                            return Unit.INSTANCE;
                        }), composer, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Each label, the status text included, goes through StringResources.getString with no format
     * arguments before it is shown.
     */
    static void text(String text, Composer composer) {
        TextLabel.Text(StringResources.getString(text, new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 0, 0, 262142);
    }
}
