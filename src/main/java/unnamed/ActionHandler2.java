package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

/**
 * Puts an item into the state that opens its dialog or sheet, by kind: 0 a backup's details to
 * restore, 1 a device to rename, 2 a device whose access is removed, 3 a device to forget, 4 a
 * received file to discard.
 */
public final class ActionHandler2 implements Function0 {
    public final JSONObject item;
    public final MutableStateHolder target;
    public final byte kind;

    public ActionHandler2(JSONObject item, MutableStateHolder target, byte kind) {
        this.item = item;
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        target.setValue(item);
        return Unit.INSTANCE;
    }
}
