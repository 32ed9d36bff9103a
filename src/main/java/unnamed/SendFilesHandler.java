package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Taps that set a screen's boolean state: kind 6 opens the "Ask someone to send you files" dialog;
 * kinds 5 and 8 dismiss the send menu they belong to.
 */
public final class SendFilesHandler implements Function0 {
    public final MutableStateHolder state;
    public final byte kind;

    public SendFilesHandler(MutableStateHolder state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(this.kind == 6 ? Boolean.TRUE : Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
