package unnamed;

import java.util.Comparator;

import kotlin.text.StringsKt;

/**
 * The order of the backup folder rows, built as a chain: kind 6 puts this device's own backup
 * folder (the one under the stored sync "root") first, kind 7 then puts folders under an "/iOS"
 * folder (earlier iOS backups) last, and kind 8 then orders by path without regard to case. Each
 * outer kind only decides where the inner comparator ties.
 */
public final class SortSelector implements Comparator<Object> {
    public final Object source;
    public final byte kind;

    /** Kind 6 takes the account state; kinds 7 and 8 take the comparator they refine. */
    public SortSelector(Object source, byte kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        DriveObject a = (DriveObject) first;
        DriveObject b = (DriveObject) second;
        if (kind == 6) {
            Account account = ((AccountState) source).activeAccount();
            String root = ((AccountState) source).syncPrefs().getString("root",
                    account != null ? "/Phone sync ".concat(StringsKt.take(account.getId(), 16)) : "");
            return Boolean.compare(!isUnder(a, root), !isUnder(b, root));
        }
        int inner = ((Comparator<Object>) source).compare(first, second);
        if (inner != 0) {
            return inner;
        }
        if (kind == 7) {
            return Boolean.compare(isIos(a), isIos(b));
        }
        return String.CASE_INSENSITIVE_ORDER.compare(a.getPath(), b.getPath());
    }

    private static boolean isIos(DriveObject folder) {
        return StringsKt.endsWith(folder.getParentPath(), "/iOS", false);
    }

    private static boolean isUnder(DriveObject folder, String root) {
        if (root == null || root.isEmpty()) {
            return false;
        }
        String parent = isIos(folder) ? FilePathUtilsKt.parentPath(folder.getParentPath()) : folder.getParentPath();
        return root.equals(parent);
    }
}
