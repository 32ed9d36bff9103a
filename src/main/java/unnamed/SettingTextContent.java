/*
 * Lays out a full-width row with a weighted column holding the title and an optional subtitle,
 * then an optional 18-unit spinner beside it. Each optional part has its own replace group, keyed
 * 1 or 2, so the composer can add or drop it without disturbing the other parts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The text of a SettingRow: the title, then the subtitle (one line when truncated, in the error colour as a
 * warning), with a small progress indicator while something is in progress.
 */
public final class SettingTextContent implements Function3 {
    public final LayoutCache layoutCache;
    public final String title;
    public final TextStyle style;
    public final String subtitle;
    public final DensityScope density;
    public final boolean truncate;
    public final boolean inProgress;
    public final boolean warning;

    public SettingTextContent(LayoutCache layoutCache, String title, TextStyle style, String subtitle,
            DensityScope density, boolean truncate, boolean inProgress, boolean warning) {
        this.layoutCache = layoutCache;
        this.title = title;
        this.style = style;
        this.subtitle = subtitle;
        this.density = density;
        this.truncate = truncate;
        this.inProgress = inProgress;
        this.warning = warning;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        FileScreens.row(composer, Sizes.FILL_MAX_WIDTH);
        FileScreens.column(composer, new LayoutWeight(1.0F, true));
        TextLabel.text(this.title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, this.style,
                composer, 0, 0, 0);
        // A null or empty subtitle draws nothing, and the title stands alone in the column.
        if (this.subtitle != null && !this.subtitle.isEmpty()) {
            composer.startReplaceGroup(1);
            long color = this.warning ? ThemeAccess.colors(composer).error : ThemeAccess.colors(composer).onSurfaceVariant;
            // truncate switches two TextLabel arguments together: 2 and 1 when set, 0 and 0
            // otherwise. The colour is the theme's error colour for a warning and onSurfaceVariant
            // otherwise.
            TextLabel.text(this.subtitle, null, color, null, 0L, null, null, 0L, null, null, 0L, this.truncate ? 2 : 0,
                    false, this.truncate ? 1 : 0, 0, ThemeAccess.typography(composer).captionStyle, composer, 0, 0, 0);
            composer.end(false);
        }
        // Closes the column before the spinner, so the spinner sits beside the text rather than
        // under it.
        composer.end(true);
        if (this.inProgress) {
            composer.startReplaceGroup(2);
            ProgressSpinner.show(Sizes.size(ModifierRoot.INSTANCE, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 0, 0);
            composer.end(false);
        }
        // Closes the row opened at the start.
        composer.end(true);
        return Unit.INSTANCE;
    }
}
