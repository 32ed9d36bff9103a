/*
 * Composable slot content with two modes set by the constructor: kind 0 draws a sheet handle at
 * the top of a box, and kind 1 draws a toggle indicator with the given colors. expanded goes to
 * both draws, while content holds the SheetState or the IndicatorColors to match kind.
 */
package unnamed;

import kotlin.Unit;

public final class SheetContent implements ComposeBlock {

    public final boolean expanded;
    public final byte kind;
    public final Object content;

    public SheetContent(SheetState sheetState, boolean z) {
        this.kind = 0;
        this.content = sheetState;
        this.expanded = z;
    }

    public SheetContent(boolean z, IndicatorColors colors) {
        this.kind = 1;
        this.expanded = z;
        this.content = colors;
    }

    @Override
    public final Object compose(Object scopeArg, Object composerArg, Object flagsArg) {
        int intValue;
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (b) {
            case 0: {
                BoxScope alignScope = (BoxScope) scopeArg;
                Composer composer = (Composer) composerArg;
                intValue = ((Number) flagsArg).intValue();
                // When the caller has not reported whether the scope changed (bits 2 and 4 both
                // clear), the composer is asked, giving 4 if it changed and 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(alignScope) ? 4 : 2;
                }
                // The second argument is false only when flags & 19 equals 18, e.g. flags 18. When
                // shouldExecute returns false, the group is skipped and the earlier output is
                // kept.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    SheetHandle.INSTANCE.draw(
                            (SheetState) this.content,
                            this.expanded,
                            alignScope.align(ModifierCompanion.INSTANCE, Alignments.TOP),
                            0L,
                            0L,
                            0.0f,
                            composer,
                            1572864
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                IndicatorScope indicatorScope = (IndicatorScope) scopeArg;
                Composer composer2 = (Composer) composerArg;
                intValue = ((Number) flagsArg).intValue();
                // This mode has no skip check and draws on every call. It forwards only bits 2, 4
                // and 8 of the caller's flags, ORed with a fixed constant.
                ToggleIndicator.INSTANCE.draw(
                        indicatorScope,
                        null,
                        this.expanded,
                        (IndicatorColors) this.content,
                        null,
                        null,
                        0.0f,
                        0.0f,
                        composer2,
                        (intValue & 14) | 100663296
                );
                return unit;
            }
        }
    }
}
