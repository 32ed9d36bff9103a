package unnamed;

import android.app.RemoteAction;
import android.view.textclassifier.TextClassification;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The label of a text classification menu row: kind 4 the classification's label, 5 the remote action's title. */
public final class Function0Holder implements Function0, Function1 {
    public final byte kind;
    public final Object source;

    public Function0Holder(Object source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    @SuppressWarnings("deprecation")
    public Object invoke() {
        if (kind == 4) {
            CharSequence label = ((TextClassification) source).getLabel();
            return label != null ? label.toString() : "";
        }
        return ((RemoteAction) source).getTitle().toString();
    }

    @Override
    public Object invoke(Object context) {
        return invoke();
    }
}
