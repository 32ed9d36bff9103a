/*
 * Draws two radio rows, Guest and then Registered user, from one guest flag of the view model, so
 * exactly one row is selected and a tap on either label writes that row's choice back. Both rows
 * are enabled or disabled together from the view model's loading flag.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0: the "Connect as" choice of the network drive form: Guest or Registered user, each a radio row that
 * switches the view model's guest mode (not while a request runs).
 */
public final class ServerLoginLambda implements Function2 {
    public final ShareConnectViewModel state;
    public final byte kind;

    public ServerLoginLambda(ShareConnectViewModel state, byte kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedFlags) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedFlags;
        // Bits 0 and 1 of changed decide whether the body must run; when they equal 2 the composer
        // may skip straight to the group end below.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ShareConnectViewModel state = this.state;
            boolean enabled = !state.isLoading();
            option(StringResources.getString("Guest", new Object[0]), state.isGuestMode(), true, enabled, composer);
            option(StringResources.getString("Registered user", new Object[0]), !state.isGuestMode(), false, enabled, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * guest is the value a tap writes: true for the Guest row, false for the other. The tap
     * handler is attached to the label's clickable modifier.
     */
    private void option(String label, boolean selected, boolean guest, boolean enabled, Composer composer) {
        ShareConnectViewModel state = this.state;
        Function0 choose = () -> {
            state.setGuestMode(guest);
            return Unit.INSTANCE;
        };
        Widgets.toggle("RadioButton", selected, null, null, enabled, composer);
        TextLabel.Text(label, ComposeUpdater.clickable(ModifierCompanion.INSTANCE, enabled, null, null, choose, 14), 0L, null,
                0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070);
    }
}
