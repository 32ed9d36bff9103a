/*
 * Holds saved locals for a suspended call to the owner's executeRequest. On resumption,
 * invokeSuspend stores the result, sets the top bit of bitmask and calls executeRequest again,
 * passing null and false arguments and this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.Map;
import org.json.JSONObject;

public final class ResultContinuation4 extends ContinuationImpl {
    public String key;
    public Map map;
    public JSONObject request;
    public byte[] bytes;
    public Object result;
    public int bitmask;
    public String label;
    public Object state;
    public int count;
    public boolean done;
    public final LifeDriveClient owner;

    public ResultContinuation4(LifeDriveClient owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.bitmask |= Integer.MIN_VALUE;
        return this.owner.executeRequest(null, null, null, false, this);
    }
}
