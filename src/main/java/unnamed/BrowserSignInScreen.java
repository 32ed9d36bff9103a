/*
 * Draws the browser sign-in screen: a top bar with back, the QR scanner, and a confirm dialog once
 * a code has been scanned. The scanned code lives in one remembered state. The scanner writes it;
 * Cancel or dismissing clears it. Sign in clears it, starts BrowserSignIn with that code and calls
 * onBack.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The "Sign a browser in" screen that its Settings row opens: the QR scanner reads the sign-in code a browser shows;
 * once "Sign this browser in?" is approved, the phone seals its passport for that browser (BrowserSignIn, the
 * QR sign-in of CoroutineActions) and goes back to Settings, where the result shows.
 */
public final class BrowserSignInScreen {
    /**
     * The dialog's title and text take nothing from the call, so they are built once and handed to
     * every alert.
     */
    static final ComposableBlock confirmTitle = new ComposableBlock(-1531402790, false, new ScannerIconLambda((byte) 15));
    static final ComposableBlock confirmText = new ComposableBlock(-1531402791, false, new ScannerIconLambda((byte) 16));

    private BrowserSignInScreen() {
    }

    public static void show(AccountState state, Function0 onBack, Composer composer) {
        composer.startReplaceGroup(-1531402792);
        Object remembered = composer.rememberedValue();
        // On first composition the slot holds EMPTY, so a null state is created and stored. Later
        // recompositions get the same holder back, which keeps a scanned code alive between them.
        if (remembered == ComposerDefaults.EMPTY) {
            remembered = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(remembered);
        }
        MutableStateHolder scanned = (MutableStateHolder) remembered;
        FileScreens.OfflineBanner(StringResources.getString("Sign a browser in", new Object[0]), onBack, 0L, null, null, composer, 0, 28);
        QrScanner.scanner((Function1) code -> {
            scanned.setValue(code);
            return Unit.INSTANCE;
        }, composer, 0);
        String code = (String) scanned.getValue();
        // Each branch opens exactly one group, with key 1 when the dialog shows and 2 when it does
        // not, so the composer can tell the two layouts apart. The first end below closes that
        // group and the second closes the one opened at the top.
        if (code != null) {
            composer.startReplaceGroup(1);
            Function0 dismiss = () -> {
                scanned.setValue(null);
                return Unit.INSTANCE;
            };
            Function0 approve = () -> {
                // The code is cleared first so the dialog is gone on the next composition. Sign-in
                // then starts as a view-model action, and the screen returns without waiting for
                // its result.
                scanned.setValue(null);
                BrowserSignIn.start(state, code);
                onBack.invoke();
                return Unit.INSTANCE;
            };
            ComposableBlock confirm = new ComposableBlock(-1531402793, true, (Function2) (c, changed) -> {
                Buttons.textButton(approve, null, true, FileScreens.label(-1531402794, StringResources.getString("Sign in", new Object[0])),
                        (Composer) c, 0, 0);
                return Unit.INSTANCE;
            });
            ComposableBlock cancel = new ComposableBlock(-1531402795, true, (Function2) (c, changed) -> {
                Buttons.textButton(dismiss, null, true, FileScreens.label(-1531402796, StringResources.getString("Cancel", new Object[0])),
                        (Composer) c, 0, 0);
                return Unit.INSTANCE;
            });
            Dialogs.alert(dismiss, confirm, null, cancel, confirmTitle, confirmText, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 0);
        } else {
            composer.startReplaceGroup(2);
        }
        composer.end(false);
        composer.end(false);
    }
}
