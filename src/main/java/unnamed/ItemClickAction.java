package unnamed;

import android.content.Context;
import android.content.Intent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import uk.melvivia.lifedrive.platform.CancelUploadReceiver;

/**
 * The click of a ListItemLambda row. Kind 1 chooses the row's shared folder in the share picker; kind 0 (an upload
 * row's cancel button) cancels that upload job of the active identity the way its notification's Cancel does.
 */
public final class ItemClickAction implements Function0 {
    public final Object owner;
    public final Object item;
    public final byte kind;

    public ItemClickAction(Object owner, Object item, byte kind) {
        this.owner = owner;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AccountState state = (AccountState) this.owner;
                UploadItem upload = (UploadItem) this.item;
                Account account = state.getActiveIdentity();
                if (account != null) {
                    Context context = state.context;
                    context.sendBroadcast(new Intent(context, CancelUploadReceiver.class)
                            .putExtra("scope", account.getScope())
                            .putExtra("job", upload.id));
                }
                return Unit.INSTANCE;
            }
            default:
                ((ShareConnectViewModel) this.owner).chooseShare((String) this.item);
                return Unit.INSTANCE;
        }
    }
}
