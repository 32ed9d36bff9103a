/*
 * Text-change handler that stores the new string in the target state and then resets a companion
 * flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringStateAction implements Function1 {
    public final byte kind;
    public final MutableState target;
    public final MutableState flag;

    public StringStateAction(MutableState target, MutableState flag, byte kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        MutableState flagState = this.flag;
        MutableState targetState = this.target;
        String str = (String) obj;
        switch (b) {
            case 0:
                targetState.setValue(str);
                // Kind 0 resets the flag to false.
                flagState.setValue(Boolean.FALSE);
                return unit;
            default:
                targetState.setValue(str);
                // Every other kind sets the flag to null instead, so the flag state must accept
                // null.
                flagState.setValue(null);
                return unit;
        }
    }
}
