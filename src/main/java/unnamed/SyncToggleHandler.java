package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Rows that hand a name to a callback, by kind: 0 the settings' "Auto sync" row opens that screen (the settings
 * screen's open callback gets "Auto sync"); 1 "Choose folders…" asks for what syncing Android Files needs.
 */
public final class SyncToggleHandler implements Function0 {
    public final Function1 request;
    public final byte kind;

    public SyncToggleHandler(Function1 request, byte kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.request.invoke(this.kind == 0 ? "Auto sync" : "Files");
        return Unit.INSTANCE;
    }
}
