package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.melvivia.lifedrive.platform.BackupWorker;

/**
 * Suspended state for BackupWorker.sync; label records where to resume.
 */
public final class BackupWorkerContinuation extends ContinuationImpl {
    public PhotoIndexDatabase L$0;
    public int label;
    public Object result;
    public final BackupWorker this$0;

    public BackupWorkerContinuation(BackupWorker backupWorker, ContinuationImpl continuation2) {
        super(continuation2);
        this.this$0 = backupWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering sync with this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sync(this);
    }
}
