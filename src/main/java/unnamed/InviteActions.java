/*
 * Click handler with three behaviours picked by kind, all acting on the host account and the name
 * and share text states. Kind 0 joins an invitation pasted from the clipboard. Kind 1 hands a
 * resumable action to the host's sync runner. Any other kind opens an invitation link in a viewer.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

public final class InviteActions implements Function0 {

    public final byte kind;
    public final AccountState host;
    public final MutableStateHolder nameState;
    public final MutableStateHolder shareState;

    public InviteActions(AccountState accountState, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, byte b) {
        this.kind = b;
        this.host = accountState;
        this.nameState = mutableStateHolder;
        this.shareState = mutableStateHolder2;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        StateValue shareValue = this.shareState;
        StateValue nameValue = this.nameState;
        AccountState accountState = this.host;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ClipboardManager clipboardManager = (ClipboardManager) accountState.context.getSystemService(ClipboardManager.class);
                ClipData primaryClip = clipboardManager.getPrimaryClip();
                // Only the first clip item is read, coerced to text. A missing clip, item or text
                // leaves charSequence null.
                ClipData.Item itemAt = primaryClip != null ? primaryClip.getItemAt(0) : null;
                CharSequence coerceToText = itemAt != null ? itemAt.coerceToText(accountState.context) : null;
                String charSequence = coerceToText != null ? coerceToText.toString() : null;
                // A null or blank paste shows a localized error and returns before any join is
                // attempted.
                if (charSequence == null || StringsKt.isBlank(charSequence)) {
                    accountState.setErrorMessage(StringResources.localize("Copy a SyncVault invitation first.", new Object[0]));
                    return unit;
                }
                accountState.joinInvitation(charSequence, (String) nameValue.getValue(), (String) shareValue.getValue());
                return unit;
            case 1:
                // The lambda captures the holders themselves, not their current values, so it
                // reads whatever they hold when it runs.
                accountState.runSyncAction(new ResumableActionLambda(accountState, this.nameState, this.shareState, null, (byte) 7));
                return unit;
            default:
                // Name and share are URI-encoded, the name into the query and the share into the
                // fragment. NEW_TASK lets the start work from a context that is not an Activity.
                accountState.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://invite.example/?n=" + Uri.encode((String) nameValue.getValue()) + "#share=" + Uri.encode((String) shareValue.getValue()))).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                return unit;
        }
    }
}
