package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** "Choose folders…": asks for what syncing the Android Files source needs (its folders). */
public final class SyncToggleHandler implements Function0 {
    public final Function1 request;
    public final byte kind;

    public SyncToggleHandler(Function1 request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.request.invoke("Files");
        return Unit.INSTANCE;
    }
}
