/*
 * A no-argument function that runs one of two account actions on a JSON payload and returns Unit.
 * The order of constructor arguments chooses the action: session first gives state 0, payload
 * first gives state 1. State 0 clears the result holder and then approves the device with the
 * payload. State 1 either hands the payload to the holder or runs a pending_accept sync action,
 * and any throwable is rethrown without being wrapped.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;
import java.util.Map;

import org.json.JSONObject;

public final class PendingPathAcceptor implements Function0 {
    public final byte state;
    public final AccountState session;
    public final JSONObject payload;
    public final MutableStateHolder resultHolder;
    
    public PendingPathAcceptor(AccountState session, JSONObject payload, MutableStateHolder resultHolder) {
        this.state = 0;
        this.session = session;
        this.payload = payload;
        this.resultHolder = resultHolder;
    }

    public PendingPathAcceptor(JSONObject payload, MutableStateHolder resultHolder, AccountState session) {
        this.state = 1;
        this.payload = payload;
        this.resultHolder = resultHolder;
        this.session = session;
    }

    @Override
    public final Object invoke() {
        try {
            byte state = this.state;
            Unit unit = Unit.INSTANCE;
            MutableStateHolder resultHolder = this.resultHolder;
            JSONObject payload = this.payload;
            switch(state) {
                case 0: {
                    // The holder is cleared before approveDevice, so it is still null if that call
                    // throws.
                    resultHolder.setValue(null);
                    session.approveDevice(payload);
                    break;
                }
                case 1: {
                    // optString returns an empty string for a missing key, so a payload without
                    // destination takes this branch just as one with an empty destination does.
                    if (payload.optString("destination").isEmpty()) {
                        resultHolder.setValue(payload);
                    } else {
                        // getString throws JSONException when pending_path is absent, and the
                        // catch below rethrows it unchanged; destination_parent is always sent as
                        // an empty string.
                        Map map = MapsKt.mapOf(new Pair[] {
                                new Pair("pending_path", payload.getString("pending_path")),
                                new Pair("destination_parent", "")});
                        AccountState nodeSyncManager =  session;
                        nodeSyncManager.runSyncAction(new SyncTask(nodeSyncManager, "pending_accept", map, null, (byte) 1));
                    }
                }
            }
            
            return unit;
        } catch (Throwable throwable) {
            // rethrowUnchecked never returns, so this throw only gives the compiler a statement
            // that ends the path.
            throw rethrowUnchecked(throwable);
        }
    }

    // Rethrows checked exceptions such as JSONException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
