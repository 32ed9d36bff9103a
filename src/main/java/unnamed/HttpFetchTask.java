/*
 * Runs one HTTP exchange on a prepared HttpURLConnection and delivers the outcome to a
 * PendingResult: either the body bytes or a ParseFailure wrapping the error. Headers are copied
 * onto the connection and an optional body is posted. The status and an optional byte range are
 * then validated, and the reply is read in 32 KiB chunks up to maxSize. The request's state is
 * checked before starting and between reads, so work stops once the result has been completed
 * elsewhere.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.text.StringsKt;

public final class HttpFetchTask
implements Runnable {
    public final PendingResult request;
    public final Map headers;
    public final byte[] body;
    public final HttpURLConnection connection;
    public final AtomicBoolean cancelled;
    public final ByteRange range;
    public final int maxSize;

    public HttpFetchTask(PendingResult request, Map headers, byte[] body, HttpURLConnection connection, AtomicBoolean cancelled, ByteRange range, int maxSize) {
        this.request = request;
        this.headers = headers;
        this.body = body;
        this.connection = connection;
        this.cancelled = cancelled;
        this.range = range;
        this.maxSize = maxSize;
    }

    @Override
    public final void run() {
        try {
            if (!(this.request.getState() instanceof IncompleteState)) {
                // Returning here still runs the finally block, so the connection is disconnected
                // even when nothing was sent.
                return;
            }
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                this.connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            if (this.body != null) {
                this.connection.setRequestMethod("POST");
                this.connection.setDoOutput(true);
                // The length is known up front, so the request is streamed with a fixed
                // Content-Length rather than buffered or chunked.
                this.connection.setFixedLengthStreamingMode(this.body.length);
                try (OutputStream output = this.connection.getOutputStream()) {
                    output.write(this.body);
                }
            }
            int responseCode = this.connection.getResponseCode();
            // The shared flag is set as soon as any response code arrives, before the status is
            // judged, so it is set for non-2xx replies too.
            this.cancelled.set(true);
            if (200 > responseCode || responseCode >= 300) {
                throw new HttpStatusException(responseCode);
            }
            if (this.range != null) {
                long end = this.range.end;
                String contentRange = this.connection.getHeaderField("Content-Range");
                if (contentRange == null) {
                    contentRange = "";
                }
                // the node must answer with exactly the requested range of a larger file
                boolean matches = false;
                if (responseCode == 206 && StringsKt.substringBefore(contentRange, '/', contentRange).equals("bytes " + this.range.start + "-" + end)) {
                    Long total = StringsKt.toLongOrNull(StringsKt.substringAfter(contentRange, '/', ""));
                    matches = (total != null ? total.longValue() : 0L) > end;
                }
                if (!matches) {
                    throw new IllegalStateException(StringResources.format("The node returned another file range", new Object[0]).toString());
                }
            }
            byte[] bytes;
            try (InputStream input = this.connection.getInputStream()) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[0x8000];
                while (true) {
                    if (!(this.request.getState() instanceof IncompleteState)) {
                        throw new CancellationException();
                    }
                    int read = input.read(buffer);
                    if (read < 0) break;
                    // The limit is checked before appending, so a body of exactly maxSize bytes is
                    // accepted and one more byte fails.
                    if (baos.size() + read > this.maxSize) {
                        throw new IllegalStateException(StringResources.format("Node response exceeded its size limit", new Object[0]).toString());
                    }
                    baos.write(buffer, 0, read);
                }
                bytes = baos.toByteArray();
            }
            // A range from 0 to 99 must yield exactly 100 bytes; a shorter or longer body fails
            // even after the header check passed.
            if (this.range != null && (long)bytes.length != this.range.end - this.range.start + 1L) {
                throw new IllegalStateException(StringResources.format("Incomplete file range", new Object[0]).toString());
            }
            this.request.complete(bytes);
        } catch (Exception e) {
            // Only an incomplete request is completed, so a result set elsewhere is not
            // overwritten, including the cancellation that stopped the read loop.
            if (this.request.getState() instanceof IncompleteState) {
                this.request.complete(new ParseFailure(e));
            }
        } finally {
            this.connection.disconnect();
        }
    }
}
