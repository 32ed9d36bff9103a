package unnamed;

import java.util.Comparator;

/**
 * A comparator that breaks the ties of another (thenBy). Kind 9 (shared folder listing) orders the
 * entries the first comparator leaves equal by display name, ignoring case.
 */
public final class ComparatorAdapter implements Comparator {
    public final Comparator first;
    public final byte kind;

    public ComparatorAdapter(Comparator first, byte kind) {
        this.first = first;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        if (result != 0) {
            return result;
        }
        return String.CASE_INSENSITIVE_ORDER.compare(((DriveObject) a).getDisplayName(), ((DriveObject) b).getDisplayName());
    }
}
