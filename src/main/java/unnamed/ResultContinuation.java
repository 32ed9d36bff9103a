/*
 * Holds the state that FolderBrowser.load keeps across suspension. invokeSuspend stores the
 * resumed result, flags it and calls load again with this same object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation extends ContinuationImpl {
    public String firstText;
    public String secondText;
    public String thirdText;
    public DriveObject entry;
    public long firstValue;
    public long secondValue;
    public Object result;
    public int resultFlags;
    public final FolderBrowser this$0;

    public ResultContinuation(FolderBrowser folderBrowser, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = folderBrowser;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit, and any lower bits already in
        // resultFlags stay as they were.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.load(this);
    }
}
