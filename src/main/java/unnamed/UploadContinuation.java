/*
 * Holds the continuation state for UploadWorker.reportProgress across suspension. On resumption it
 * stores the result, flags the call as resumed and calls reportProgress again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import uk.melvivia.lifedrive.platform.UploadWorker;

public final class UploadContinuation extends ContinuationImpl {

    public final UploadWorker worker;
    public UploadStage state;
    public int savedInt;
    public Object result;
    public int resultFlags;

    public UploadContinuation(UploadWorker worker, ContinuationImpl continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // marks the call as resumed before re-entering the worker
        resultFlags |= 0x80000000;
        // Passing this object back lets reportProgress see the flag and result set above.
        return worker.reportProgress(null, 0, this);
    }
}
