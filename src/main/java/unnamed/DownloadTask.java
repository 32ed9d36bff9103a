package unnamed;

import kotlin.Unit;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * This task streams one HTTP response into the file. It completes the request with Unit on success
 * or with ParseFailure on an exception, and always disconnects the connection.
 */
public final class DownloadTask implements Runnable {
    public final HttpURLConnection connection;
    public final AtomicBoolean cancelled;
    public final File file;
    public final DownloadRequest request;
    public final long sizeLimit;
    public final ProgressListener progress;

    public DownloadTask(DownloadRequest request, HttpURLConnection connection, AtomicBoolean cancelled, long sizeLimit, File file, ProgressListener progress) {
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
        DownloadRequest request = this.request;
        try {
            // A request that is no longer active returns without reading anything. The finally
            // block still disconnects.
            if (!(request.getState() instanceof ActiveState)) {
                return;
            }
            int status = connection.getResponseCode();
            // The flag is set as soon as any status code arrives, including non-200 codes.
            this.cancelled.set(true);
            if (status != 200) {
                throw new HttpStatusException(status);
            }
            InputStream input = connection.getInputStream();
            long bytesRead;
            try {
                FileOutputStream out = new FileOutputStream(this.file);
                try {
                    // The response is copied in 64 KiB reads.
                    byte[] bArr = new byte[65536];
                    bytesRead = 0L;
                    while (true) {
                        // State is checked before every read. A CancellationException thrown here
                        // is caught below but leaves an inactive request uncompleted.
                        if (!(request.getState() instanceof ActiveState)) {
                            throw new CancellationException();
                        }
                        int n = input.read(bArr);
                        if (n < 0) {
                            break;
                        }
                        bytesRead += (long) n;
                        // The limit is checked before writing, so bytes past sizeLimit never reach
                        // the file.
                        if (bytesRead > this.sizeLimit) {
                            String message = SkipCache.tr("Node response exceeded its size limit", new Object[0]);
                            throw new IllegalStateException(message.toString());
                        }
                        out.write(bArr, 0, n);
                        this.progress.onProgress(bytesRead);
                    }
                } catch (Throwable th) {
                    // Closes the output while keeping the original failure.
                    Closeables.closeFinally(out, th);
                    throw th;
                }
                out.close();
            } catch (Throwable th2) {
                // This closes the input while keeping the original failure.
                Closeables.closeFinally(input, th2);
                throw th2;
            }
            input.close();
            // The total must equal sizeLimit exactly. With a limit of 100, reading 99 bytes fails
            // as an incomplete range.
            if (bytesRead != this.sizeLimit) {
                String message = SkipCache.tr("Incomplete file range", new Object[0]);
                throw new IllegalStateException(message.toString());
            }
            request.complete(Unit.INSTANCE);
        } catch (Exception e) {
            // The request is completed with a failure only while it is still active.
            if (request.getState() instanceof ActiveState) {
                request.complete(new ParseFailure(e));
            }
        } finally {
            connection.disconnect();
        }
    }
}
