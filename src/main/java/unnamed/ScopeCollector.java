/*
 * Composable lambda object that captures a mode and six arguments. When invoked with a composer
 * and change flags, it passes them all to ScopeContent.render and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScopeCollector
        implements Function2 {

    public final byte mode;
    public final Function2 source;
    public final ComposableBlock transform;
    public final Function2 sink;
    public final Function2 errorSink;
    public final Insets scheduler;
    public final Function2 completion;

    public ScopeCollector(
            int mode,
            Function2 source,
            ComposableBlock transform,
            Function2 sink,
            Function2 errorSink,
            Insets scheduler,
            Function2 completion,
            int flags) {

        // mode is narrowed to a byte, so values outside -128..127 wrap: 300 becomes 44.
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

        // The incoming flags are only null-checked. The value passed on is computed by
        // ChangedFlags.update from the constant 1, not from changedFlags.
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

        return Unit.INSTANCE;
    }
}
