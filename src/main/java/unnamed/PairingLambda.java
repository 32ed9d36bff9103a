package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.Map;

/**
 * The scanner's result on the browser pairing screen: the scanned code is checked against this phone's identity;
 * a valid code opens the pairing dialog with its plan, a bad one shows why. The scanner closes either way.
 */
public final class PairingLambda implements Function1 {
    public final AccountState state;
    public final MutableStateHolder result;
    public final MutableStateHolder scanning;
    public final byte kind;

    public PairingLambda(AccountState state, MutableStateHolder result, MutableStateHolder scanning, byte kind) {
        this.state = state;
        this.result = result;
        this.scanning = scanning;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scanned) {
        this.scanning.setValue(Boolean.FALSE);
        Account account = this.state.getActiveIdentity();
        if (account == null) {
            return Unit.INSTANCE;
        }
        try {
            Map plan = PairingCodeParser.parsePairingCode(account, (String) scanned);
            this.result.setValue(plan);
        } catch (Exception e) {
            this.state.setErrorMessage(e.getMessage());
        }
        return Unit.INSTANCE;
    }
}
