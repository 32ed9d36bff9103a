package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The tap of a row that also has a long-press copy action: it runs the row's click, which may be absent.
 */
public final class CopyClickLambda implements Function0 {
    public final Function0 onClick;
    public final byte kind;

    public CopyClickLambda(Function0 onClick, byte kind) {
        this.onClick = onClick;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.onClick != null) {
            this.onClick.invoke();
        }
        return Unit.INSTANCE;
    }
}
