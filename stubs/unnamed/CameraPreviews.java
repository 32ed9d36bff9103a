package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Stands in for Compose animation's AnimatedVisibility implementation (AnimatedEnterExitImpl),
 * named CameraPreview by the decompiled code. Nothing animates: the content is composed, with the
 * transition as its scope, exactly while visible(transition's target state) is true.
 */
public final class CameraPreviews {
    private CameraPreviews() {
    }

    /** CameraX's CameraXExecutors.myLooperExecutor's neighbour (R8 merged it here): the shared scheduled executor. */
    public static java.util.concurrent.ScheduledExecutorService scheduledExecutor() {
        return SchedulingExecutor.SHARED;
    }

    public static void CameraPreview(TransitionSpec2 transition, Function1 visible, Modifier modifier, EnterTransition enter,
            ExitTransition exit, Function2 shouldDisposeBlock, ComposableBlock content, Composer composer, int changed) {
        composer.startRestartGroup(808253933);
        if (Boolean.TRUE.equals(visible.invoke(transition.targetState.getValue()))) {
            composer.startReplaceGroup(1);
            content.invoke(transition, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(0);
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new CameraPreviewLambda(transition, visible, modifier, enter, exit, shouldDisposeBlock, content, changed);
        }
    }
}
