package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The code's merged comparator lambdas, one per kind. Kinds 14 (file copies) and 19 (downloads)
 * order the stored job records by their "created" time, oldest first. Kind 25 (shared folder
 * listing) puts folders before files. Kind 20 is a sort key rather than a comparator: a network drive's
 * name (the drive list is ordered by it, ignoring case).
 */
public final class ComparatorFn implements Comparator, Function1<Object, String> {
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

    @Override
    public String invoke(Object item) {
        if (kind == 20) {
            return ((DriveEntry) item).name;
        }
        throw new IllegalStateException("No sort key of kind " + kind);
    }
}
