/*
 * Reads up to a requested number of bytes from the cached file for a key, but only when a recorded
 * cached range covers the starting offset. The work runs while holding the CacheManager
 * singleton's monitor. It asks readRanges for the key's ranges, takes the first range containing
 * the offset, and stops the read at that range's end. Any I/O error gives null instead of an
 * exception. A successful read also updates the modified time of the key's cache directory.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.Iterator;

public final class CacheSegmentReader extends SuspendLambdaBase implements Function2 {
    public final Context $appContext;
    public final CacheKey $cacheKey;
    public final int $length;
    public final long $offset;

    public CacheSegmentReader(Context context, CacheKey cacheKey, long offset, int length, Continuation continuation) {
        super(2, continuation);
        this.$appContext = context;
        this.$cacheKey = cacheKey;
        this.$offset = offset;
        this.$length = length;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation, then runs its body; the Unit
        // argument only starts the state machine.
        return ((CacheSegmentReader) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored; only the captured context, key, offset and length carry
        // over.
        return new CacheSegmentReader(this.$appContext, this.$cacheKey, this.$offset, this.$length, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        CacheManager.ensureInstance();
        CacheManager cacheManager = CacheManager.instance;
        Context context = this.$appContext;
        CacheKey cacheKey = this.$cacheKey;
        long offset = this.$offset;
        int length = this.$length;
        synchronized (cacheManager) {
            context.getClass();
            // A negative offset or a zero or negative length returns null before any range lookup
            // or file access.
            if (offset < 0 || length <= 0) {
                return null;
            }
            Iterable ranges = CacheManager.readRanges(context, cacheKey);
            if (ranges == null) {
                return null;
            }
            // Find the cached range that contains the offset.
            Iterator it = ranges.iterator();
            Object found;
            while (true) {
                if (!it.hasNext()) {
                    found = null;
                    break;
                }
                found = it.next();
                long[] range = (long[]) found;
                // Each range is a start-inclusive, end-exclusive pair: for {100, 200}, offset 199
                // matches and offset 200 does not.
                if (range[0] <= offset && offset < range[1]) {
                    break;
                }
            }
            long[] segment = (long[]) found;
            if (segment == null) {
                return null;
            }
            File entry = CacheManager.cacheDirFor(context, cacheKey);
            Object read;
            try {
                RandomAccessFile randomAccessFile = new RandomAccessFile(CacheManager.fileFor(entry, cacheKey), "r");
                try {
                    // The read is capped by the bytes left in the range: for length 500, offset
                    // 1000 and range end 1200, 200 bytes are read.
                    byte[] bytes = new byte[(int) Math.min(length, segment[1] - offset)];
                    read = bytes;
                    randomAccessFile.seek(offset);
                    // readFully throws if the file ends early, and that failure is turned into
                    // null below.
                    randomAccessFile.readFully(bytes);
                    entry.setLastModified(System.currentTimeMillis());
                } catch (Throwable error) {
                    // Closes the file with the error attached as suppressed, then rethrows it to
                    // the outer catch.
                    CloseableKt.closeFinally(randomAccessFile, error);
                    throw error;
                }
                randomAccessFile.close();
            } catch (Throwable error) {
                read = new ParseFailure(error);
            }
            return (byte[]) (read instanceof ParseFailure ? null : read);
        }
    }
}
