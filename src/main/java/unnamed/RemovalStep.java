package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** A removal waiting to run (ObjectRemovalAction kind 1 builds one): whether it purges, its outcomes, its subject and its work. */
public final class RemovalStep {
    public final boolean purge;
    public final Function0 onSuccess;
    public final Function0 onFailure;
    public final RemovalSubject subject;
    public final Function1 work;

    public RemovalStep(boolean purge, Function0 onSuccess, Function0 onFailure, RemovalSubject subject, Function1 work) {
        this.purge = purge;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
        this.subject = subject;
        this.work = work;
    }
}
