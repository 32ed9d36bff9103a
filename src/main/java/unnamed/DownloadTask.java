/*
 * Copies the response body in 64 KiB reads and checks the request's active state before each read,
 * so cancellation stops the copy. The running total must never exceed sizeLimit and must equal it
 * exactly at the end. progress receives that total after each chunk is written.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.CancellableContinuation;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This task streams one HTTP response into the file. It resumes the request with Unit on success
 * or with the exception as its failure, and always disconnects the connection.
 */
public final class DownloadTask implements Runnable {
    public final HttpURLConnection connection;
    /**
     * Set to true as soon as the response code has been read, even when the status then fails.
     */
    public final AtomicBoolean cancelled;
    public final File file;
    public final CancellableContinuation request;
    public final long sizeLimit;
    public final ProgressListener progress;

    public DownloadTask(CancellableContinuation request, HttpURLConnection connection, AtomicBoolean cancelled, long sizeLimit, File file, ProgressListener progress) {
        this.request = request;
        this.connection = connection;
        this.cancelled = cancelled;
        this.sizeLimit = sizeLimit;
        this.file = file;
        this.progress = progress;
    }

    @Override // java.lang.Runnable
    public final void run() {
        HttpURLConnection connection = this.connection;
        CancellableContinuation request = this.request;
        try {
            // A request that is no longer active is returned from at once without being resumed,
            // and the finally block still disconnects.
            if (!request.isActive()) {
                return;
            }
            int status = connection.getResponseCode();
            this.cancelled.set(true);
            // Any status other than 200, including 206 and the other 2xx codes, is thrown as
            // HttpStatusException.
            if (status != 200) {
                throw new HttpStatusException(status);
            }
            InputStream input = connection.getInputStream();
            long bytesRead;
            try {
                FileOutputStream out = new FileOutputStream(this.file);
                try {
                    byte[] bArr = new byte[65536];
                    bytesRead = 0L;
                    while (true) {
                        if (!request.isActive()) {
                            // Thrown mid-copy once the request stops being active. Because the
                            // request is then inactive, the catch below does not resume it.
                            throw new CancellationException();
                        }
                        int n = input.read(bArr);
                        if (n < 0) {
                            break;
                        }
                        bytesRead += (long) n;
                        // Example with sizeLimit 100000: after two 65536-byte reads the total is
                        // 131072, so the task fails before the second chunk is written and the
                        // file holds only 65536 bytes.
                        if (bytesRead > this.sizeLimit) {
                            String message = StringResources.format("Node response exceeded its size limit", new Object[0]);
                            throw new IllegalStateException(message.toString());
                        }
                        out.write(bArr, 0, n);
                        this.progress.onProgress(bytesRead);
                    }
                } catch (Throwable th) {
                    // Closes the output while keeping the original failure.
                    CloseableKt.closeFinally(out, th);
                    throw th;
                }
                out.close();
            } catch (Throwable th2) {
                // Closes the input the same way when anything above throws, including a failure
                // while closing the output.
                CloseableKt.closeFinally(input, th2);
                throw th2;
            }
            input.close();
            // A body that ends early fails here too: a stream that stops at 90000 bytes against a
            // limit of 100000 is rejected even though no read failed.
            if (bytesRead != this.sizeLimit) {
                String message = StringResources.format("Incomplete file range", new Object[0]);
                throw new IllegalStateException(message.toString());
            }
            request.resumeWith(Unit.INSTANCE);
        } catch (Exception e) {
            // Only Exceptions are caught; an Error propagates after the finally block disconnects.
            // A request that has stopped being active is not resumed again.
            if (request.isActive()) {
                request.resumeWith(ResultKt.createFailure(e));
            }
        } finally {
            connection.disconnect();
        }
    }
}
