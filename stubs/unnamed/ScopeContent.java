package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose Material3's ScaffoldLayout under the name ScopeContent: the top bar, the content (given the
 * padding its window insets leave), the snackbar host, the floating action button (fabPosition says where; the
 * stand-in lays nothing out) and the bottom bar, as the children of one Scaffold node.
 */
public final class ScopeContent {
    private ScopeContent() {
    }

    public static void render(int fabPosition, Function2 topBar, ComposableBlock content, Function2 snackbar,
            Function2 fab, Insets insets, Function2 bottomBar, Composer composer, int changed) {
        composer.emitNode("Scaffold");
        if (topBar != null) {
            Lambdas.compose(topBar, composer);
        }
        // The stand-in's density is 1, so the insets' pixels are the content padding's dp.
        PaddingValues padding = new InsetsPaddingValues(insets != null ? insets : new Insets() {
        }, new DensityImpl(1.0F, 1.0F));
        if (content != null) {
            Lambdas.call(content, padding, composer, 0);
        }
        if (snackbar != null) {
            Lambdas.compose(snackbar, composer);
        }
        if (fab != null) {
            Lambdas.compose(fab, composer);
        }
        if (bottomBar != null) {
            Lambdas.compose(bottomBar, composer);
        }
        composer.end(true);
    }
}
