package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionBase;

import java.util.Map;

/**
 * The scanner's result on the browser pairing screen: the scanned code is checked against this phone's identity;
 * a valid code opens the pairing dialog with its plan, a bad one shows why. The scanner closes either way.
 * Kind 16 is the Approve that follows (ResumableActionLambda 6, on Dispatchers.IO): it pairs the browser of the
 * plan with the node.
 */
public final class PairingLambda implements Function1, Function2, FunctionBase {
    public final AccountState state;
    public final MutableStateHolder result;
    public final MutableStateHolder scanning;
    public final byte kind;
    public final Map plan;

    public PairingLambda(AccountState state, MutableStateHolder result, MutableStateHolder scanning, byte kind) {
        this.state = state;
        this.result = result;
        this.scanning = scanning;
        this.kind = kind;
        this.plan = null;
    }

    public PairingLambda(AccountState state, Map plan, Continuation continuation, byte kind) {
        this.state = state;
        this.result = null;
        this.scanning = null;
        this.kind = kind;
        this.plan = plan;
    }

    /** Kind 16 runs as a (scope, continuation) block, which coroutine builders check by its arity; the scan result takes one argument. */
    @Override
    public final int getArity() {
        return this.kind == 16 ? 2 : 1;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.state.pairBrowser(this.plan, (Continuation) continuation);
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
