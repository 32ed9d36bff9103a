package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Initial values of the backup folder screen's saved states, by kind: 17 the open source and 18 the open path
 * (both ""), 19 whether the full file browser is open (false). Kind 16 is the action of a disabled button and does
 * nothing.
 */
public final class SaveableInit implements Function0 {
    public final byte kind;

    public SaveableInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 17:
            case 18:
                return StateFactory.mutableStateOf("");
            case 19:
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                return Unit.INSTANCE;
        }
    }
}
