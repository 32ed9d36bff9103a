/*
 * Captures every argument of `CameraPreviews.CameraPreview` so the composable can be called again
 * with a fresh Composer. Each `invoke` replays the same captured values and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CameraPreviewLambda extends Lambda implements Function2 {
    public final TransitionSpec2 session;
    public final Function1 useCase;
    public final Modifier flow;
    public final EnterTransition dataSource;
    public final ExitTransition callback;
    public final Function2 content;
    public final ComposableBlock options;
    /**
     * Changed-flags bitmask of the original call; `invoke` ORs in 1 and passes it through
     * `ComposeUtils.updateChangedFlags` before recomposing.
     */
    public final int flags;

    public CameraPreviewLambda(TransitionSpec2 session, Function1 useCase, Modifier flow, EnterTransition dataSource, ExitTransition callback, Function2 content, ComposableBlock options, int flags) {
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
        // Only the Composer argument is forwarded; the second argument is unboxed but its value
        // plays no part in the call.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        CameraPreviews.CameraPreview(session, useCase, flow, dataSource, callback, content, options, composer, ComposeUtils.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
