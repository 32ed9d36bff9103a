package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Covers of content-addressed objects, one file per content id under covers/<account>/.blobs.
 * The folder name starts with '.', so CoverCache's size trim skips it, and signing out (which
 * deletes covers/<account>) removes it.
 */
public final class BlobStore {
    public static final BlobStore INSTANCE = new BlobStore();

    /** How a blob is written. */
    public static final class Options {
        /** Write to a temporary file first and rename it, so a reader never sees half a blob. */
        public final boolean atomic;

        public Options(boolean atomic) {
            this.atomic = atomic;
        }
    }

    public static final Options defaultOptions = new Options(true);

    public static BlobKey keyFor(String accountId, DriveObject driveObject) {
        return new BlobKey(accountId, driveObject.getContentId());
    }

    private static File fileOf(Context context, BlobKey key) {
        return new File(new File(CoverCache.getCoverFile(context, key.accountId), ".blobs"), key.contentId);
    }

    /** The blob's bytes, or null when none is stored. */
    public synchronized byte[] read(Context context, BlobKey key) throws IOException {
        File file = fileOf(context, key);
        if (!file.isFile()) {
            return null;
        }
        return java.nio.file.Files.readAllBytes(file.toPath());
    }

    public synchronized void write(Context context, BlobKey key, byte[] bytes, Options options) throws IOException {
        File file = fileOf(context, key);
        File dir = file.getParentFile();
        dir.mkdirs();
        File target = options.atomic ? File.createTempFile(".blob-", ".tmp", dir) : file;
        try (FileOutputStream out = new FileOutputStream(target)) {
            out.write(bytes);
        } catch (IOException e) {
            if (options.atomic) {
                target.delete();
            }
            throw e;
        }
        if (options.atomic && !target.renameTo(file)) {
            target.delete();
            throw new IOException("Cannot store blob " + key.contentId);
        }
    }
}
