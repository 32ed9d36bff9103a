// Stands in for datatransport's cursor readers under the name CursorFunctions: contextList reads the rows
// (_id, backend_name, priority, extras) into EventContexts; extras are stored Base64.
package unnamed;

import android.database.Cursor;
import android.util.Base64;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class CursorFunctions {
    private CursorFunctions() {
    }

    public static final Function1<Cursor, List<EventContext>> contextList = cursor -> {
        List<EventContext> contexts = new ArrayList<>();
        while (cursor.moveToNext()) {
            String extras = cursor.getString(3);
            contexts.add(new EventContext(cursor.getString(1), cursor.getInt(2),
                    extras == null ? null : Base64.decode(extras, Base64.DEFAULT)));
        }
        return contexts;
    };
}
