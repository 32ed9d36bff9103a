/*
 * Holds two composable bodies over one ScreenKey, selected by `variant`. Variant 0 runs the
 * `Blocks.CONTENT` block on the key. Any other variant draws the key's `data.text` with
 * `TextLabel.draw`, leaving the other parameters at their defaults. Both bodies skip to the group
 * end when the composer reports that no work is needed.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposableContentLambda implements Function2 {
    public final byte variant;
    public final ScreenKey content;

    public ComposableContentLambda(ScreenKey textContent, byte b) {
        this.variant = b;
        // Every variant stores the same key; the variant only changes which body `invoke` runs.
        switch (b) {
            case 1:
                this.content = textContent;
                return;
            default:
                ComposableBlock block = Blocks.CONTENT;
                this.content = textContent;
                return;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                // The composer receives bit 0 of the changed value and whether the low two bits
                // differ from 2; for example, 2 gives false and 3 gives true.
                if (composer.shouldExecute(1 & intValue, (intValue & 3) != 2)) {
                    ComposableBlock block = Blocks.CONTENT;
                    // `getClass` makes a null key fail with NullPointerException before the block
                    // runs.
                    content.getClass();
                    block.invoke(content, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                int intValue = ((Number) obj2).intValue();
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the text is supplied; the trailing 262142 is the default mask passed
                    // with the argument list.
                    TextLabel.draw(content.data.text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
