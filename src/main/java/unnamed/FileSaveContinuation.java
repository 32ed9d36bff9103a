/*
 * Coroutine frame for writePreviewFile. Its fields keep that function's values across a
 * suspension, label records where to resume, and result takes the value the frame resumes with.
 * invokeSuspend re-enters writePreviewFile with this frame as the last argument and null for the
 * rest.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.io.File;
import java.io.IOException;
import java.util.concurrent.locks.ReentrantLock;

public final class FileSaveContinuation extends ContinuationImpl {
    public AccountState syncManager;
    public Account previewContext;
    public DriveObject driveObject;
    public File file;
    public byte[] bytes;
    public ReentrantLock sink;
    public long byteCount;
    public Object result;
    public int label;

    public FileSaveContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the frame as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        try {
            return FilePreviewKt.writePreviewFile(null, null, null, null, null, this);
        } catch (IOException e) {
            // writePreviewFile's failure goes on unchanged, as the Kotlin function throws it.
            throw rethrow(e);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception such as IOException leave invokeSuspend,
     * which declares none, without being wrapped; the RuntimeException return type only lets
     * callers write throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
