package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Dismiss actions of the connector's dialogs: kind 0 stops the running connection, kind 1 closes the message dialog. */
public final class ShareModeLambda implements Function0 {
    public final ShareConnectViewModel viewModel;
    public final byte kind;

    public ShareModeLambda(ShareConnectViewModel viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            viewModel.cancelConnecting();
        } else {
            viewModel.setMessage_shown(false);
        }
        return Unit.INSTANCE;
    }
}
