/*
 * Long-press handler for the node row: invoke puts the stored value on the system clipboard, then
 * posts a notice through the account state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import android.content.ClipData;
import android.content.ClipboardManager;

/** The node row's long press: copies the value to the clipboard and says so. */
public final class CopyNodeAction implements Function0 {
    public final AccountState state;
    public final String value;

    public CopyNodeAction(AccountState state, String value) {
        this.state = state;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        ClipboardManager clipboard = (ClipboardManager) this.state.context.getSystemService(ClipboardManager.class);
        // The clip's label is the localized word for Node, and the stored value is the clip's
        // text.
        clipboard.setPrimaryClip(ClipData.newPlainText(StringResources.getString("Node", new Object[0]), this.value));
        // The notice comes after the copy, so it is not shown if setPrimaryClip throws.
        this.state.showMessage(StringResources.getString("Copied", new Object[0]));
        return Unit.INSTANCE;
    }
}
