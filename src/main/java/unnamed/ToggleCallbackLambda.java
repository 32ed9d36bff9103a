package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Pull to refresh of a network drive folder (kind 9): lists the open folder again as a refresh. */
public final class ToggleCallbackLambda implements Function0 {
    public final FolderBrowser browser;
    public final byte kind;

    public ToggleCallbackLambda(FolderBrowser browser, byte kind) {
        this.browser = browser;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        browser.reload(true);
        return Unit.INSTANCE;
    }
}
