/*
 * A two-argument composable lambda that draws a fixed label in one of many styles chosen by a kind
 * byte. invoke receives the composer and a change mask, and in most kinds either draws or skips
 * its group. Most kinds draw plain text through TextLabel, and some translate it through string
 * resources first. A few add an icon, a theme typography or a text effect, and one draws a dialog
 * title.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LabelledComposable implements Function2 {
    public final String label;
    public final byte kind;

    /**
     * The flags argument is ignored; this constructor always selects kind 12, the dialog-title
     * branch.
     */
    public LabelledComposable(String str, int flags) {
        this.kind = 12;
        this.label = str;
    }

    public LabelledComposable(String str, byte kind) {
        // Kinds outside 0 to 15 fall through to the default plain-text branch.
        this.kind = kind;
        this.label = str;
    }

    @Override
    public final Object invoke(Object p, Object p0) {
        Unit defaultUnit = Unit.INSTANCE;
        // In every kind p must be a Composer and p0 an Integer, and the result is always
        // Unit.INSTANCE.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                // The mask's low bit and whether its two low bits differ from 2 are passed to
                // shouldCompose. For example changed 2 gives shouldCompose(0, false), while 0, 1
                // or 3 pass true as the second argument. When shouldCompose returns false, the
                // group is skipped with skipToGroupEnd instead of being drawn.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kinds 0, 4 and 10 pass the label through StringResources.getString before
                    // drawing.
                    TextLabel.draw(StringResources.getString(this.label),

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 1: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    Object[] args = new Object[1];
                    args[0] = this.label;
                    // Kind 1 passes the label as the single format argument of the "About {0}"
                    // text and draws it with the info icon.
                    IconView.draw(InfoIcon.get(), StringResources.format("About {0}", args),

                            null, 0L, composer, 0, 12);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 2: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kinds 2, 3, 11, 13, 15 and any unlisted kind all draw the label exactly as
                    // given, with no resource lookup.
                    TextLabel.draw(this.label,

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 3: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextLabel.draw(this.label,

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 4: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextLabel.draw(StringResources.getString(this.label),

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 5: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kind 5 reads typography from the AppTheme that the composer supplies for
                    // ContentColors and passes it as the text style. It also passes 2 and 1 in
                    // later argument slots and different trailing masks than the plain kinds.
                    LabelStyle textStyle = ((AppTheme) composer.consume(ContentColors.INSTANCE)).typography;

                    TextLabel.draw(this.label,

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, textStyle, composer, 0, 24960, 110590);
                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 6: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // The match uses String.equals, so it is exact and case-sensitive: "Delete"
                    // becomes "Move to Trash", while "delete" or "Copy" stay as they are. A null
                    // label would throw here.
                    String label = this.label.equals("Delete") ? "Move to Trash" : this.label;

                    // The chosen text goes through format with an empty argument array, not
                    // through getString.
                    TextLabel.draw(StringResources.format(label, new Object[0]),

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 7: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kind 7 shows the outlined check icon, with the label, formatted with no
                    // arguments, as its text.
                    IconView.draw(Outlined.Check, StringResources.format(this.label, new Object[0]),

                            null, 0L, composer, 0, 12);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 8: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // "Date" is shown as "Modified date", "Original date" as "Date".
                    String shownLabel = Equality.matches(this.label, "Date") ? "Modified date" : Equality.matches(this.label, "Original date") ? "Date" : this.label;

                    // Kind 14 repeats this branch exactly: the remapped label is looked up through
                    // getString before drawing.
                    TextLabel.draw(StringResources.getString(shownLabel),

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 9: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // Kind 9 builds a TextEffect from 8, the theme palette's primary color and
                    // 0.25, and passes it in the fourth argument slot of the draw call.
                    TextEffect effect = new TextEffect(TextUnits.ofInt(8), ((AppTheme) composer.consume(ContentColors.INSTANCE)).palette.primary,  TextUnits.ofDouble(0.25d));

                    TextLabel.draw(this.label,

                            null, 0L, effect, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, composer, 0, 24960, 241654);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 10: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextLabel.draw(StringResources.getString(this.label),

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 11: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextLabel.draw(this.label,

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 12: {
                Composer composer = (Composer) p;
                ((Integer) p0).intValue();
                // Kind 12 unboxes p0 but never reads the mask and never calls shouldCompose. It
                // always draws a dialog title with the raw label and DialogOptions.of(1), with no
                // skip branch.
                DialogTitle.draw(this.label, composer, DialogOptions.of(1));
                return defaultUnit;
            }
            case 13: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextLabel.draw(this.label,

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 14: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    // "Date" is shown as "Modified date", "Original date" as "Date".
                    String shownLabel = Equality.matches(this.label, "Date") ? "Modified date" : Equality.matches(this.label, "Original date") ? "Date" : this.label;

                    TextLabel.draw(StringResources.getString(shownLabel),

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            case 15: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextLabel.draw(this.label,

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
            default: {
                Composer composer = (Composer) p;
                int changed = ((Integer) p0).intValue();
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    TextLabel.draw(this.label,

                            null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);

                } else {
                    composer.skipToGroupEnd();
                }
                return defaultUnit;
            }
        }
    }
}
