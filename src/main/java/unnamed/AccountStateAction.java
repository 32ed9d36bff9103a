package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Kind 3: closes the options menu and switches between the grid and the list view, saving the choice. */
public final class AccountStateAction implements Function0 {
    public final AccountState state;
    public final MutableState menuOpen;
    public final byte kind;

    public AccountStateAction(AccountState state, MutableState menuOpen, byte kind) {
        this.state = state;
        this.menuOpen = menuOpen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        menuOpen.setValue(Boolean.FALSE);
        state.getGridView().setValue(!state.isGrid());
        state.saveDisplayPrefs();
        return Unit.INSTANCE;
    }
}
