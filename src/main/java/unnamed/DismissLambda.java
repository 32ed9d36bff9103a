package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Dismiss actions. With a browser: leaves a network drive folder (NetworkShareScreensKt
 * .dismissNetworkItem: up one folder, or closes the drive at its root). With the avatar editor's
 * states: closes the editor unless an upload runs, clearing its error.
 */
public final class DismissLambda implements Function0 {
    public final FolderBrowser browser;
    public final AccountState accountState;
    public final DriveEntry drive;
    public final Function0 onClose;
    public final MutableState uploading;
    public final MutableState error;

    public DismissLambda(FolderBrowser browser, AccountState accountState, DriveEntry drive, Function0 onClose) {
        this.browser = browser;
        this.accountState = accountState;
        this.drive = drive;
        this.onClose = onClose;
        this.uploading = null;
        this.error = null;
    }

    public DismissLambda(Function0 onDismiss, MutableState uploading, MutableState error) {
        this.browser = null;
        this.accountState = null;
        this.drive = null;
        this.onClose = onDismiss;
        this.uploading = uploading;
        this.error = error;
    }

    @Override
    public final Object invoke() {
        if (browser != null) {
            NetworkShareScreensKt.dismissNetworkItem(browser, accountState, drive, onClose);
        } else if (!(Boolean) uploading.getValue()) {
            error.setValue(null);
            onClose.invoke();
        }
        return Unit.INSTANCE;
    }
}
