package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Runs when a sheet's settling job ends (DispatchTask2 kind 18): kind 1 calls onDismiss when the sheet came to rest
 * hidden.
 */
public final class Handler2 implements Function1 {
    public final byte kind;
    public final SheetState sheetState;
    public final Function0 onDismiss;

    public Handler2(SheetState sheetState, Function0 onDismiss, byte kind) {
        this.kind = kind;
        this.sheetState = sheetState;
        this.onDismiss = onDismiss;
    }

    @Override
    public Object invoke(Object cause) {
        if (sheetState.anchoredState.currentValueState.getValue() == SheetPosition.Hidden) {
            onDismiss.invoke();
        }
        return Unit.INSTANCE;
    }
}
