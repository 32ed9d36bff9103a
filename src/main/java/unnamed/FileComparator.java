package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * Orders files. Kinds 8 (FileUploadCoroutine) and 1 (IdentityCleanup) order upload job folders
 * oldest first (by modification time, then name), which is the order the queue runs them in.
 */
public final class FileComparator implements Comparator {
    public final byte kind;

    public FileComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        File first = (File) a;
        File second = (File) b;
        int byTime = Long.compare(first.lastModified(), second.lastModified());
        return byTime != 0 ? byTime : first.getName().compareTo(second.getName());
    }
}
