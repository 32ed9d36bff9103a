package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Kind 3: closes the network drive connector unless a connection runs. Kind 4: opens a drive's
 * action menu when it has actions.
 */
public final class ActionLambda implements Function0 {
    public final byte kind;
    public final Object target;
    public final boolean flag;

    public ActionLambda(byte kind, Object target, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public final Object invoke() {
        if (kind == 3) {
            if (!flag) {
                ((Function0) target).invoke();
            }
        } else if (flag) {
            ((MutableStateHolder) target).setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
