// Stands in for datatransport's SQLiteEventStore under the name EventStore: its clocks, settings and database.
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import kotlin.jvm.functions.Function1;

public final class EventStore {
    public final KindedClock clock;
    public final KindedClock monotonicClock;
    public final EventStoreSettings settings;
    private final SchemaHelper helper;

    public EventStore(KindedClock clock, KindedClock monotonicClock, EventStoreSettings settings, SchemaHelper helper) {
        this.clock = clock;
        this.monotonicClock = monotonicClock;
        this.settings = settings;
        this.helper = helper;
    }

    public SQLiteDatabase getDatabase() {
        return helper.getWritableDatabase();
    }

    /** Applies fn to the cursor and closes it. */
    public static Object withCursor(Cursor cursor, Function1<Cursor, ?> fn) {
        try {
            return fn.invoke(cursor);
        } finally {
            cursor.close();
        }
    }
}
