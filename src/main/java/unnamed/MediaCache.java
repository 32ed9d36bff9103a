package unnamed;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.reflect.KProperty;

/**
 * The phone's copies of drive media (the "drive-<id>" and "video-<id>" folders of the cache directory).
 * generation changes whenever the cache is cleared, so work that started before can tell its copy is stale.
 */
public final class MediaCache {
    /** The delegated properties of the cache object. */
    public static final KProperty[] PROPERTIES = new KProperty[0];
    public static long generation;

    /** At most this many bytes of drive copies are kept per account (as the network cache's budget). */
    public static final long MAX_BYTES = 8000000000L;

    /** The copies are measured at most once a minute (as the network cache's trim). */
    public static final long TRIM_INTERVAL_MS = 60000L;
    public static long lastTrimMillis;

    /** One lock per copy, so two writers of the same item's copy never interleave. */
    private static final HashMap<String, ReentrantLock> LOCKS = new HashMap<>();

    private MediaCache() {
    }

    /** The lock of an item's copy under an account, e.g. "7:files:/a.jpg". */
    public static synchronized ReentrantLock lockFor(Account account, DriveObject item) {
        String key = account.id() + ":" + item.area + ":" + item.getEffectivePath();
        ReentrantLock lock = LOCKS.get(key);
        if (lock == null) {
            lock = new ReentrantLock();
            LOCKS.put(key, lock);
        }
        return lock;
    }

    /**
     * Records a copy just written: it counts as the newest, and while the account's copies take more than
     * MAX_BYTES the oldest others are removed; the written file and those in keep always stay. The copies are
     * measured at most once a minute.
     */
    public static synchronized void recordWrite(Context context, Account account, File written, Set<File> keep) {
        long now = System.currentTimeMillis();
        written.setLastModified(now);
        if (now - lastTrimMillis < TRIM_INTERVAL_MS) {
            return;
        }
        lastTrimMillis = now;
        File root = new File(context.getCacheDir(), "drive-" + account.id());
        List<File> files = new ArrayList<>();
        collectFiles(root, files);
        long total = 0L;
        for (File file : files) {
            total += file.length();
        }
        if (total <= MAX_BYTES) {
            return;
        }
        files.sort((a, b) -> Long.compare(a.lastModified(), b.lastModified()));
        for (File file : files) {
            if (total <= MAX_BYTES) {
                break;
            }
            if (file.equals(written) || keep.contains(file)) {
                continue;
            }
            long size = file.length();
            if (file.delete()) {
                total -= size;
            }
        }
    }

    private static void collectFiles(File dir, List<File> out) {
        File[] children = dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            if (child.isDirectory()) {
                collectFiles(child, out);
            } else if (child.isFile()) {
                out.add(child);
            }
        }
    }
}
