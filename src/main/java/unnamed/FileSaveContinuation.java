package unnamed;

import kotlin.coroutines.Continuation;
import java.io.File;
import java.io.IOException;

/**
 * Suspension frame for writePreviewFile: its fields hold locals across suspension and label
 * records where to resume.
 */
public final class FileSaveContinuation extends ContinuationBase {
    public AccountState syncManager;
    public PreviewContext previewContext;
    public DriveObject driveObject;
    public File file;
    public byte[] bytes;
    public PreviewSink sink;
    public long byteCount;
    public Object result;
    public int label;

    public FileSaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) throws IOException {
        this.result = result;
        // Marks the frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // The nulls are not the real arguments: on resume the function reads its state from this
        // frame.
        return FilePreviewKt.writePreviewFile(null, null, null, null, null, this);
    }
}
