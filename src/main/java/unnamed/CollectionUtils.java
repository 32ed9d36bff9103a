/*
 * Static helpers with no shared state: four named white-point chromaticity constants and a
 * reference XYZ triple, all built once when the class loads, plus a set hash sum, bulk removal
 * from a set, reading every guide asset into entries, and a forwarder that pulls a JSON object
 * array by key.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CollectionUtils {

    public static final Chromaticity ILLUMINANT_C;
    public static final Chromaticity ILLUMINANT_D50;
    public static final Chromaticity ILLUMINANT_D60;
    public static final Chromaticity ILLUMINANT_D65;
    public static final float[] D50_XYZ;

    static {
        ILLUMINANT_C = new Chromaticity(0.31006f, 0.31616f);
        ILLUMINANT_D50 = new Chromaticity(0.34567f, 0.3585f);
        ILLUMINANT_D60 = new Chromaticity(0.32168f, 0.33767f);
        ILLUMINANT_D65 = new Chromaticity(0.31271f, 0.32902f);
        D50_XYZ = new float[]{0.964212f, 1f, 0.825188f};
    }

    /**
     * Adds each element's hash and counts null as 0, which matches the Set.hashCode contract; int
     * overflow simply wraps around.
     */
    public static int sumHashCodes(Set set) {
        int sum = 0;
        for (Object element : set) {
            sum += element != null ? element.hashCode() : 0;
        }

        return sum;
    }

    public static boolean removeEachOf(Set target, Collection collection) {
        // getClass() throws NullPointerException on a null collection before target is touched.
        collection.getClass();
        if (collection instanceof ElementSetView) {
            collection = ((ElementSetView) collection).elements();
        }

        boolean changed = false;
        // A Set larger than target is probed through contains while target is scanned once, so 3
        // target items against a 1,000-element set cost only 3 lookups. Otherwise each element of
        // collection is removed from target in turn, and changed records whether any removal
        // happened.
        if ((collection instanceof Set) && collection.size() > target.size()) {
            Iterator iterator = target.iterator();
            while (iterator.hasNext()) {
                if (collection.contains(iterator.next())) {
                    iterator.remove();
                    changed = true;
                }
            }

            return changed;
        }

        for (Object element : collection) {
            changed |= target.remove(element);
        }

        return changed;
    }

    /**
     * The guide files shipped in the app's assets under "guide/"; none when the
     * folder is absent.
     */
    public static List<GuideEntry> guideEntries(Context context) throws IOException {
        AssetManager assets = context.getAssets();
        String[] names = assets.list("guide");
        List<GuideEntry> entries = new ArrayList<>();
        if (names == null) {
            return entries;
        }

        for (String name : names) {
            // Each asset is read whole and closed by try-with-resources. An IOException from any
            // file aborts the call, and the entries gathered so far are lost.
            try (InputStream input = assets.open("guide/" + name)) {
                entries.add(new GuideEntry(name, kotlin.io.ByteStreamsKt.readBytes(input)));
            }
        }

        return entries;
    }

    /** The objects of the array under key in a node reply (JsonUtils.objectList). */
    public static List<org.json.JSONObject> objectList(String key, org.json.JSONObject json) {
        return JsonUtils.objectList(key, json);
    }
}
