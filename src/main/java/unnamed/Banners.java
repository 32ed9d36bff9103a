/*
 * Lays out a banner as one padded, full-width row. The message, with weight 1 and fill on, takes
 * all the width the buttons leave. It is followed by a Share text button and a Dismiss icon
 * button. Both callbacks come from the caller.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Banners over a screen's content. */
public final class Banners {
    private Banners() {
    }

    /** A file waiting for the user: its message, a Share button (onOpen) and a close button (onDismiss). */
    public static final void fileBanner(String message, Function0 onOpen, Function0 onDismiss, Composer composer,
            int changed) {
        composer.startReplaceGroup(-1095116950);
        FileScreens.row(composer, Paddings.paddingSymmetric(Sizes.FILL_MAX_WIDTH, 16.0F, 8.0F));
        TextLabel.text(message, new LayoutWeight(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0,
                0, ThemeAccess.typography(composer).bodyStyle, composer, 0, 0, 0);
        Buttons.textButton(onOpen, null, true, null, null, null,
                FileScreens.label(-1095116951, StringResources.getString("Share", new Object[0])), composer, 0, 0);
        Buttons.iconButton(onDismiss, null, true, new ComposableBlock(-1095116952, true,
                new FileScreenContent(Outlined.Close, StringResources.getString("Dismiss", new Object[0]), null, (byte) 1)),
                composer, 0, 0);
        // The first end closes what FileScreens.row opened and the second closes the group started
        // at the top; dropping either leaves the composer's groups unbalanced.
        composer.end(true);
        composer.end(false);
    }
}
