package unnamed;

/**
 * Captures CameraPreview's arguments so the call can be run again with the same values.
 */
public final class CameraPreviewLambda extends AbstractFunction implements SuspendFunction2 {
    public final TransitionSpec2 session;
    public final SuspendFunction useCase;
    public final Modifier flow;
    public final EnterTransition dataSource;
    public final ExitTransition callback;
    public final SuspendFunction2 content;
    public final ComposableBlock options;
    public final int flags;

    public CameraPreviewLambda(TransitionSpec2 session, SuspendFunction useCase, Modifier flow, EnterTransition dataSource, ExitTransition callback, SuspendFunction2 content, ComposableBlock options, int flags) {
        super(2);
        this.session = session;
        this.useCase = useCase;
        this.flow = flow;
        this.dataSource = dataSource;
        this.callback = callback;
        this.content = content;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The incoming int is ignored. The captured flags go on with bit 0 set.
        CameraPreviews.CameraPreview(session, useCase, flow, dataSource, callback, content, options, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
