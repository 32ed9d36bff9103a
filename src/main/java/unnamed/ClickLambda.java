package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Back and dismiss taps that depend on a flag, chosen by kind: 2 (browser pairing's back) closes the scanner when
 * it is open and otherwise leaves the screen; 3 (rename dialog) dismisses only while nothing is being saved.
 */
public final class ClickLambda implements Function0 {
    public final Function0 action;
    public final MutableStateHolder flag;
    public final byte kind;

    public ClickLambda(Function0 action, MutableStateHolder flag, byte kind) {
        this.action = action;
        this.flag = flag;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        boolean set = (Boolean) this.flag.getValue();
        if (this.kind == 2 && set) {
            this.flag.setValue(Boolean.FALSE);
        } else if (!set) {
            this.action.invoke();
        }
        return Unit.INSTANCE;
    }
}
