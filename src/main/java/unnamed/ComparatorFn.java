package unnamed;

import java.util.Comparator;

import org.json.JSONObject;

/**
 * The code's merged comparator lambdas, one per kind. Kinds 14 (file copies) and 19 (downloads)
 * order the stored job records by their "created" time, oldest first. Kind 25 (shared folder
 * listing) puts folders before files.
 */
public final class ComparatorFn implements Comparator {
    public final int kind;

    public ComparatorFn(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 14:
            case 19:
                return Long.compare(((JSONObject) a).optLong("created"), ((JSONObject) b).optLong("created"));
            case 25:
                return Boolean.compare(!((DriveObject) a).isFolder(), !((DriveObject) b).isFolder());
            default:
                throw new IllegalStateException("No comparator of kind " + kind);
        }
    }
}
