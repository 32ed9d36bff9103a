package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/** Confirmed actions on one row of the Sharing screen: kind 4 revokes a share link, kind 5 discards a received file. */
public final class ShareItemAction implements Function0 {
    public final JSONObject item;
    public final AccountState state;
    public final byte kind;

    public ShareItemAction(JSONObject item, AccountState state, byte kind) {
        this.item = item;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 4) {
            this.state.revokeShare(this.item);
        } else {
            this.state.discardDelivery(this.item);
        }
        return Unit.INSTANCE;
    }
}
