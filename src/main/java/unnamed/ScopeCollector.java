package unnamed;

public final class ScopeCollector
        implements SuspendFunction2 {

    public final byte mode;
    public final SuspendFunction2 source;
    public final ComposableBlock transform;
    public final SuspendFunction2 sink;
    public final SuspendFunction2 errorSink;
    public final TaskScheduler scheduler;
    public final SuspendFunction2 completion;

    public ScopeCollector(
            int mode,
            SuspendFunction2 source,
            ComposableBlock transform,
            SuspendFunction2 sink,
            SuspendFunction2 errorSink,
            TaskScheduler scheduler,
            SuspendFunction2 completion,
            int flags) {

        this.mode = (byte) mode;
        this.source = source;
        this.transform = transform;
        this.sink = sink;
        this.errorSink = errorSink;
        this.scheduler = scheduler;
        this.completion = completion;
    }

    @Override
    public final Object invoke(
            Object composer,
            Object changedFlags) {

        Composer composerArg = (Composer) composer;

        ((Integer) changedFlags).getClass();

        int changed = ChangedFlags.update(1);

        ScopeContent.render(
                mode,
                source,
                transform,
                sink,
                errorSink,
                scheduler,
                completion,
                composerArg,
                changed
        );

        return qv3.a;
    }
}
