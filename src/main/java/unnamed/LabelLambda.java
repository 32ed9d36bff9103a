package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A menu item's text (kind 6, FileActionsContent): the action's English label, localized. Kind 2
 * (SpatialFadeContent) is the semantics of a fading item: while it is the current one it is
 * announced under the label as its pane title.
 */
public final class LabelLambda implements Function2, Function1 {
    public final String label;
    public final byte kind;
    public final ScreenKey key;
    public final boolean visible;

    public LabelLambda(String label, byte kind) {
        this.label = label;
        this.kind = kind;
        this.key = null;
        this.visible = false;
    }

    public LabelLambda(byte kind, String label, ScreenKey key, boolean visible) {
        this.label = label;
        this.kind = kind;
        this.key = key;
        this.visible = visible;
    }

    @Override
    public final Object invoke(Object receiver) {
        if (this.visible) {
            SemanticsKt.setPaneTitle((SemanticsPropertyReceiver) receiver, this.label);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            TextLabel.Text(StringResources.getString(this.label, new Object[0]), null, 0L, null, 0L, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
