package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Click actions on the backups screen's section state (BackupsSectionRenderer). Kinds 6 to 9 are the back actions
 * of the devices (6, and its remote-restore action 7), browser (8) and sync (9) sections: each returns to the
 * screen's own content by clearing the section title. Kind 10 opens the category or section held in value.
 */
public final class ToggleAction implements Function0 {
    public final MutableStateHolder state;
    public final Object value;
    public final byte kind;

    public ToggleAction(MutableStateHolder state, byte kind) {
        this.state = state;
        this.value = "";
        this.kind = kind;
    }

    public ToggleAction(MutableStateHolder state, Object value) {
        this.state = state;
        this.value = value;
        this.kind = 10;
    }

    @Override
    public final Object invoke() {
        state.setValue(kind == 10 ? value : "");
        return Unit.INSTANCE;
    }
}
