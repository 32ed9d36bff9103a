package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Merged click and semantics lambdas, by kind: 1 describes a path crumb of a network drive (a
 * semantics block), 2 goes back from the browser pairing page (closing the scanner first when it
 * is open), 3 dismisses the device details sheet unless a save runs, 10 closes the file actions
 * sheet and runs the chosen action.
 */
public final class ClickLambda implements Function0, Function1 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ClickLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.third = null;
        this.kind = kind;
    }

    public ClickLambda(Function0 onDismiss, Function1 onAction, String label, byte kind) {
        this.first = onDismiss;
        this.second = onAction;
        this.third = label;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 2: {
                MutableStateHolder scanning = (MutableStateHolder) second;
                if ((Boolean) scanning.getValue()) {
                    scanning.setValue(Boolean.FALSE);
                } else {
                    ((Function0) first).invoke();
                }
                break;
            }
            case 3:
                if (!(Boolean) ((MutableStateHolder) second).getValue()) {
                    ((Function0) first).invoke();
                }
                break;
            default:
                ((Function0) first).invoke();
                ((Function1) second).invoke(third);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object receiver) {
        // Kind 1: the crumb's path inside its drive, read out instead of the bare folder name.
        if (receiver instanceof SemanticsElement) {
            ((SemanticsElement) receiver).contentDescription = StringResources.getString("{0} in {1}",
                    new Object[]{first, ((DriveEntry) second).name});
        }
        return Unit.INSTANCE;
    }
}
