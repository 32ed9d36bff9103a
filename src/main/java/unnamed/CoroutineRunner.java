package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineRunner implements RunnerContract {

    public final CallbackDispatcher callbackRunner;

    public final ScopeOwner scope;
    public final RunnerState state;

    public CoroutineRunner(ScopeOwner scopeOwner) {
        this.scope = scopeOwner;
        this.callbackRunner = new CallbackDispatcher(this, (byte) 1);
        this.state = new RunnerState();
    }

    @Override
    public final Object run(RunnerTask runnerTask, Dispatcher dispatcher) {
        Object objRunWithContext = ScopedRunner.runWithContext(new LoginContinuation(this, runnerTask, null, (byte) 23), dispatcher);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any completed result is
        // replaced with Unit.
        return objRunWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithContext : Unit.INSTANCE;
    }
}
