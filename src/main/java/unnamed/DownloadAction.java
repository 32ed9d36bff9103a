package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Dispatchers;

/**
 * The click handler of one download row's action button (ContentLambda4 kind 0): kind 0 resumes the
 * job (TransferTask), kind 1 pauses it and kind 2 cancels it (StartDownloadBlock). The work runs on
 * the IO dispatcher in the account state's scope.
 */
public final class DownloadAction implements Function0 {
    public final String scope;
    public final AccountState service;
    public final String jobId;
    public final byte kind;

    public DownloadAction(String scope, AccountState service, String jobId, byte kind) {
        this.scope = scope;
        this.service = service;
        this.jobId = jobId;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Function2 block = this.kind == 0
                ? new TransferTask(this.service.context, this.scope, this.jobId, null)
                : new StartDownloadBlock(this.service.context, this.scope, this.jobId, this.kind == 2, null);
        Coroutines.launch(this.service.scope, Dispatchers.getIO(), null, block, 2);
        return Unit.INSTANCE;
    }
}
