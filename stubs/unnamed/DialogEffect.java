package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the disposable effect of Compose's Dialog (kind 0): shows the dialog when it enters the
 * composition; when it leaves, dismisses it and disposes of its composition.
 */
public final class DialogEffect implements Function1 {
    public final DialogHostImpl dialog;
    public final byte kind;

    public DialogEffect(DialogHostImpl dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object effectScope) {
        dialog.show();
        return (Function0) () -> {
            dialog.dismiss();
            dialog.disposeComposition();
            return Unit.INSTANCE;
        };
    }
}
