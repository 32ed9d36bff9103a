package unnamed;

import androidx.compose.ui.semantics.SemanticsKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The avatar button's semantics (kind 10): its description names the profile by its trimmed
 * display name, or just says "Profile picture" when there is none.
 */
public final class InitialsLambda implements Function1 {
    public final String name;
    public final byte kind;

    public InitialsLambda(String name, byte kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver) {
        String description = this.name.isEmpty() ? StringResources.get("Profile picture")
                : StringResources.get("Profile picture of {0}", this.name);
        SemanticsKt.setContentDescription((SemanticsPropertyReceiver) receiver, description);
        return Unit.INSTANCE;
    }
}
