/*
 * Runs a two-argument task inside a new coroutine scope, through a LoginContinuation built from
 * this runner, and launches blocks into a launcher's scope. The constructor stores the scope
 * function, creates a DragScopeHandler bound to this runner and creates a fresh MutationGuard.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineRunner implements RunnerContract {

    public final DragScopeHandler callbackRunner;

    public final Function1 scope;
    public final MutationGuard state;

    public CoroutineRunner(Function1 scopeOwner) {
        this.scope = scopeOwner;
        this.callbackRunner = new DragScopeHandler(this, (byte) 1);
        this.state = new MutationGuard();
    }

    @Override
    public final Object run(Function2 runnerTask, Continuation dispatcher) {
        Object objRunWithContext = CoroutineScopeKt.coroutineScope(new LoginContinuation(this, runnerTask, null, (byte) 23), dispatcher);
        // COROUTINE_SUSPENDED is passed through so the caller suspends too. Any finished value is
        // replaced by Unit, so the task's own result never reaches the caller.
        return objRunWithContext == CoroutineSingletons.COROUTINE_SUSPENDED ? objRunWithContext : Unit.INSTANCE;
    }

    /** Starts block in the launcher's own scope (CoroutineActions' launchScoped); the launched job is returned. */
    public static kotlinx.coroutines.Job runWith(ScopeLauncher launcher, Object block) {
        return kotlinx.coroutines.BuildersKt.launch(launcher.holder.getScope(),
                kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) block);
    }
}
