package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Fixed composable texts of the Sharing screens: a share row's Revoke button, and the titles of the created-link and move dialogs. */
public final class SharingLambdas {
    private SharingLambdas() {
    }

    public static final ComposableBlock itemActionContent = new ComposableBlock(-1161438352, false, new ConsentStep((byte) 26));

    public static final ComposableBlock createdTitle = new ComposableBlock(1437712718, false, new ShareLinkSettingsLambda((byte) 0));

    public static final ComposableBlock moveTitle = new ComposableBlock(-1384040341, false,
            (Function2<Object, Object, Unit>) (composer, changed) -> text(StringResources.get("Move to another folder"), composer));

    private static Unit text(String text, Object composer) {
        Widgets.text(text, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, (Composer) composer, 0, 0, 0);
        return Unit.INSTANCE;
    }
}
