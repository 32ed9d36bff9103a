/*
 * Reads the address held in a mutable state when invoked. It then either puts the address on the
 * clipboard and shows a confirmation message, or opens the system chooser from the state's
 * context.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

/**
 * The browser address actions of the pairing card, by kind: 6 copies the address to the clipboard, 7 shares it
 * through Android's share sheet.
 */
public final class AccountLambda implements Function0 {
    public final AccountState state;
    public final MutableStateHolder address;
    public final byte kind;

    public AccountLambda(AccountState state, MutableStateHolder address, byte kind) {
        this.state = state;
        this.address = address;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // The address is read at click time, so the action uses the current value rather than the
        // one present when the lambda was built.
        String url = (String) this.address.getValue();
        // Any kind other than 6 takes the share branch, not only 7.
        if (this.kind == 6) {
            ClipboardManager clipboard = (ClipboardManager) this.state.context.getSystemService(ClipboardManager.class);
            clipboard.setPrimaryClip(ClipData.newPlainText(StringResources.getString("Browser URL", new Object[0]), url));
            this.state.showMessage(StringResources.getString("Copied", new Object[0]));
        } else {
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, url);
            // FLAG_ACTIVITY_NEW_TASK lets the chooser start even when state.context is not an
            // activity context.
            this.state.context.startActivity(Intent.createChooser(send, StringResources.getString("Share browser URL",
                    new Object[0])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
