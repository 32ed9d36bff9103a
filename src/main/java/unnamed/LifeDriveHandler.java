/*
 * Composes a settings section of three rows, with a vertical spacer between each pair. A row shows
 * its screen name localized, but its click hands the unlocalized name to onOpen, so the callback
 * matches on the plain strings given here. When the composer lets the section skip, nothing is
 * drawn and the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The settings section of the household's devices (kind 8): rows that open the "My devices", "Pair a browser" and
 * "Sign a browser in" screens through the settings screen's open callback, which gets the row's name.
 */
public final class LifeDriveHandler implements Function3 {
    public final Function1 onOpen;
    public final byte kind;

    public LifeDriveHandler(Function1 onOpen, byte kind) {
        this.onOpen = onOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // A changed value of 16 passes false as the second argument and 17 or 0 pass true, so
        // these flags decide whether the composer may skip.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            row("My devices", composer);
            LifeDriveScreensKt.VerticalSpacer(0, composer, 0, 1);
            row("Pair a browser", composer);
            LifeDriveScreensKt.VerticalSpacer(0, composer, 0, 1);
            row("Sign a browser in", composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private void row(String screen, Composer composer) {
        // The click lambda is rebuilt only when onOpen differs from the last composition or
        // nothing has been remembered yet. Otherwise the remembered one is reused, so a row keeps
        // the same click object across recompositions.
        boolean changed = composer.changed(onOpen);
        Object onClick = composer.rememberedValue();
        if (changed || onClick == Composer.EMPTY) {
            // The lambda captures screen, so each row reports its own name and not the last one
            // drawn.
            onClick = (Function0<Unit>) () -> {
                onOpen.invoke(screen);
                return Unit.INSTANCE;
            };
            composer.updateRememberedValue(onClick);
        }
        LifeDriveScreensKt.InfoRow(StringResources.localize(screen, new Object[0]), null, true, false, false, false, false, null,
                null, (Function0) onClick, composer, 384, 506);
    }
}
