package unnamed;

import java.util.Comparator;

/** The documents provider's listing order: folders before files, then by display name ignoring case. */
public final class DriveOrder implements Comparator<Object> {
    @Override
    public int compare(Object a, Object b) {
        DriveObject first = (DriveObject) a;
        DriveObject second = (DriveObject) b;
        if (first.isFolder() != second.isFolder()) {
            return first.isFolder() ? -1 : 1;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(first.getDisplayName(), second.getDisplayName());
    }
}
