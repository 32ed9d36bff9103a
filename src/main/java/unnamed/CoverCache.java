/*
 * A two-level cover image cache, in memory and on disk, locked on the single INSTANCE. Keys come
 * from makeKey: the caller's str plus a SHA-256 of the object's area, path and content id.
 * loadBitmap tries memory, then the blob store or the covers/<str> directory, and decodes
 * downsampled to about 480 px. saveBitmap fills memory first, then writes JPEG to the blob store
 * or PNG through a temp file and rename, then trims the directory to 64 MiB oldest-first. Errors
 * are swallowed, so a load failure gives null and a save failure leaves only the memory entry.
 */
package unnamed;

import java.nio.charset.Charset;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.LruCache;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class CoverCache {
    /**
     * saveBitmap drops any request whose generation differs from this value, so changing it
     * discards saves already in flight. It is volatile so every thread sees the current value.
     */
    public static volatile long generation;
    public static final CoverCache INSTANCE = new CoverCache();
    /**
     * A process-wide in-memory cache built with capacity 16777216, shared by every caller of load
     * and save.
     */
    public static final BitmapLruCache memoryCache = new BitmapLruCache(16777216, (byte) 0);

    /**
     * Each distinct str gets its own directory under the app's files dir, e.g. "thumb" maps to
     * files/covers/thumb.
     */
    public static File getCoverFile(Context context, String str) {
        return new File(context.getFilesDir(), "covers/".concat(str));
    }

    /**
     * Builds "area:path:contentId" and hashes it with SHA-256, so a change to any of the three
     * parts gives a new key. The result is str, a colon and the hex digest. Any failure is
     * rethrown unchecked through sneakyThrow.
     */
    public static String makeKey(String str, DriveObject driveObject) {
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(driveObject.area);
            sb.append(':');
            sb.append(driveObject.getEffectivePath());
            sb.append(':');
            sb.append(driveObject.getContentId());
            String sb2 = sb.toString();
            byte[] bytes = sb2.getBytes(Charset.defaultCharset());
            // getClass() serves as a null check: it throws NullPointerException before the digest
            // runs.
            bytes.getClass();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            digest.getClass();
            return str + ":" + CodecUtils.toHexString(digest);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for an empty content id, a missing or too large file, a failed decode or any
     * exception; memory hits skip all disk work.
     */
    public final synchronized Bitmap loadBitmap(Context context, String str, DriveObject driveObject) {
        driveObject.getClass();
        String contentId = driveObject.getContentId();
        contentId.getClass();
        int length = contentId.length();
        Object fallback = null;
        // With an empty content id there is no key to look up, so memory is not consulted either.
        if (length == 0) {
            return null;
        }
        String key = makeKey(str, driveObject);
        LruCache cache = CoverCache.memoryCache;
        Bitmap bitmap = (Bitmap) cache.get(key);
        if (bitmap != null) {
            return bitmap;
        }
        Object result;
        try {
            if (CoverStorage.usesBlobStore(driveObject)) {
                byte[] bytes = BlobStore.INSTANCE.read(context, BlobStore.keyFor(str, driveObject));
                if (bytes != null) {
                    // First pass reads only the dimensions, which are needed to pick inSampleSize
                    // before the real decode.
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                    // Example: 2000x1500 gives 2000/480 = 4; a 400 px image gives 0, which is
                    // raised to 1.
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Downsample so the longer side ends up near 480 px.
                    options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / 480);
                    result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                    if (result != null) {
                        cache.put(key, result);
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            } else {
                String fileKey;
                // The file name is the key after its first ':', i.e. the hex digest, inside the
                // str directory; a key without ':' is used whole.
                File file = new File(getCoverFile(context, str), StringsKt.substringAfter(fileKey = makeKey(str, driveObject), ':', fileKey));
                // Files larger than 2097152 bytes (2 MiB) are not decoded.
                if (file.isFile() && file.length() <= 2097152L) {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    BitmapFactory.decodeFile(file.getPath(), bounds);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = Math.max(1, Math.max(bounds.outWidth, bounds.outHeight) / 480);
                    result = BitmapFactory.decodeFile(file.getPath(), options);
                    if (result != null) {
                        cache.put(key, result);
                        // Bumping the modification time makes recently read covers survive the
                        // oldest-first trim in saveBitmap.
                        file.setLastModified(System.currentTimeMillis());
                    } else {
                        result = null;
                    }
                } else {
                    result = null;
                }
            }
        } catch (Throwable e) {
            // Any throwable becomes a failure value, which the return maps to null.
            result = ResultKt.createFailure(e);
        }
        return (Bitmap) (!(result instanceof Result.Failure) ? result : fallback);
    }

    /**
     * The caller passes the generation that was current when its request began; only a matching
     * request writes anything.
     */
    public final synchronized void saveBitmap(Context context, String str, DriveObject driveObject, Bitmap bitmap, long requestGeneration) {
        driveObject.getClass();
        bitmap.getClass();
        String contentId = driveObject.getContentId();
        contentId.getClass();
        // A stale generation or an empty content id returns before the memory cache is touched.
        if (contentId.length() == 0 || requestGeneration != generation) {
            return;
        }
        // The memory entry is stored before any disk write, so it survives a failed write.
        CoverCache.memoryCache.put(makeKey(str, driveObject), bitmap);
        if (CoverStorage.usesBlobStore(driveObject)) {
            try {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // Blob store entries are JPEG at quality 80, and any failure here is ignored.
                if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)) {
                    throw new IllegalStateException("Check failed.");
                }
                byte[] bytes = stream.toByteArray();
                BlobStore store = BlobStore.INSTANCE;
                BlobKey blobKey = BlobStore.keyFor(str, driveObject);
                bytes.getClass();
                store.write(context, blobKey, bytes, BlobStore.defaultOptions);
            } catch (Throwable e) {}
            return;
        }
        File file;
        Throwable error;
        Throwable ignored;
        // A break out of this block runs the cleanup at the end, which deletes the temp file; a
        // return inside it skips that cleanup.
        writeFailed: {
            File dir;
            FileOutputStream stream;
            try {
                dir = getCoverFile(context, str);
                dir.mkdirs();
                // The temp name starts with '.', so the trim loop below skips it. It is renamed to
                // the final name only after a complete write, so loadBitmap never finds a
                // half-written file under the final name.
                file = File.createTempFile(".cover-", ".png", dir);
                try {
                    stream = new FileOutputStream(Objects.requireNonNull(file));
                } catch (Throwable t) {
                    error = t;
                    break writeFailed;
                }
            } catch (Throwable t) {
                ignored = t;
                // If the directory or temp file cannot be made, the method gives up silently and
                // keeps only the memory copy.
                return;
            }
            try {
                // Disk covers are lossless PNG.
                if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)) {
                    throw new IllegalStateException("Check failed.");
                }
            } catch (Throwable t) {
                // Closes the stream with the compress error attached, then goes to cleanup with
                // whatever closeFinally or the rethrow raised.
                try {
                    throw t;
                } catch (Throwable rethrown) {
                    try {
                        CloseableKt.closeFinally(stream, t);
                        throw rethrown;
                    } catch (Throwable closeError) {
                        error = closeError;
                        break writeFailed;
                    }
                }
            }
            try {
                // The stream is closed before the rename, so the renamed file is complete.
                stream.close();
                String fileKey;
                // A failed rename, for example onto an existing target the platform won't replace,
                // goes to cleanup, which deletes the temp file.
                if (!file.renameTo(new File(getCoverFile(context, str), StringsKt.substringAfter(fileKey = makeKey(str, driveObject), ':', fileKey)))) {
                    throw new IllegalStateException("Check failed.");
                }
            } catch (Throwable t) {
                error = t;
                break writeFailed;
            }
            try {
                file.delete();
                File[] files = dir.listFiles();
                int i = 0;
                // listFiles returns null on an I/O error or when the path is not a directory; that
                // is treated as an empty directory.
                if (files == null) {
                    files = new File[0];
                }
                // Hidden files (temp files) are not counted towards the cache size.
                ArrayList list = new ArrayList<>();
                int count = files.length;
                for (; i < count; i++) {
                    File candidate = files[i];
                    String name = candidate.getName();
                    name.getClass();
                    if (!StringsKt.startsWith(name, '.', false)) {
                        list.add(candidate);
                    }
                }
                // Sorted by modification time, oldest first, so the least recently saved or read
                // covers are deleted first.
                List sorted = CollectionsKt.sortedWith(list, Comparator.comparingLong(File::lastModified));
                Iterator iterator = sorted.iterator();
                long totalSize = 0L;
                while (iterator.hasNext()) {
                    totalSize += ((File) iterator.next()).length();
                }
                // Trim the disk cache down to 64 MiB.
                for (File cached : (List<File>) sorted) {
                    // Example: 70 MiB in total with oldest files of 4 MiB and 3 MiB; the first
                    // deletion leaves 66 MiB, still over the limit, and the second leaves 63 MiB,
                    // which stops the loop. The size drops only when delete succeeds.
                    if (totalSize > 67108864L) {
                        long cachedLength = cached.length();
                        if (cached.delete()) {
                            totalSize -= cachedLength;
                        }
                        continue;
                    }
                    return;
                }
                return;
            } catch (Throwable t) {
                ignored = t;
                return;
            }
        }
        // The rethrown error is caught at once, so a failure in the disk path never leaves this
        // method.
        try {
            file.delete();
            throw error;
        } catch (Throwable t) {
            ignored = t;
        }
    }

    /**
     * The cast to T is erased, so any throwable, checked or not, propagates without a throws
     * clause. The RuntimeException return type lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
