/*
 * Stores JSON records in one SharedPreferences file per key, named with the prefix file-copies-. A
 * shared revision number goes up after each successful save. loadCopies parses every stored value,
 * drops the ones that fail, and returns the rest sorted with ComparatorFn.
 */
package unnamed;

import android.content.Context;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class FileCopyStore {
    public static final MutableStateFlow revisionCounter;

    static {
        revisionCounter = StateFlowKt.MutableStateFlow(0L);
    }

    public static List<JSONObject> loadCopies(Context context, String key) {
        // Entry keys are ignored, and each value is turned into a string with String.valueOf
        // before parsing.
        Iterable copies = (Iterable)context.getSharedPreferences("file-copies-".concat(key), 0).getAll().values();
        ArrayList records = new ArrayList<>();
        for(Object copy: copies) {
            Object parsed;
            try {
                parsed = new JSONObject(String.valueOf(copy));
            }
            catch(Throwable e) {
                parsed = new ParseFailure(e);
            }

            // A parse failure becomes null and is skipped, so one malformed entry does not stop
            // the others from loading.
            if(parsed instanceof ParseFailure) {
                parsed = null;
            }

            JSONObject record = (JSONObject)parsed;
            if(record != null) {
                records.add(record);
            }
        }

        return (List<JSONObject>) CollectionsKt.sortedWith(records, new ComparatorFn((byte) 14));
    }

    public static void saveCopy(Context context, String key, JSONObject record) throws JSONException {
        // Stores the record under its id string with commit, which writes synchronously and
        // reports success. A record with no id makes getString throw JSONException.
        if(!context.getSharedPreferences("file-copies-".concat(key), 0).edit().putString(record.getString("id"), record.toString()).commit()) {
            Checks.fail(StringResources.format("The request could not be completed.", new Object[0]));
            return;
        }

        MutableStateFlow counter;
        Object value;
        // A compare-and-set retry adds one without losing concurrent increments. A failed commit
        // returns before this, so no new revision appears.
        do {
            counter = FileCopyStore.revisionCounter;
        }
        while(!counter.compareAndSet(value = counter.getValue(), ((Number)value).longValue() + 1L));
    }
}
