package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Taps of FileScreens, chosen by kind: 0 sets the state `target` to `value` (the browser's open folder); 1 hands
 * the text held in the state `value` to the save callback `target` (the text dialog's Save); 2, as a value
 * callback, sets the state `target` to the value it gets (the text field's edits); 3 runs the action `target`, then
 * the action `value` (a confirm button that also closes its dialog).
 */
public final class FileScreenAction implements Function0, Function1 {
    public final Object target;
    public final Object value;
    public final byte kind;

    public FileScreenAction(Object target, Object value, byte kind) {
        this.target = target;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            Lambdas.call(this.target, ((MutableStateHolder) this.value).getValue());
        } else if (this.kind == 3) {
            Lambdas.call(this.target);
            Lambdas.call(this.value);
        } else {
            ((MutableStateHolder) this.target).setValue(this.value);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object newValue) {
        ((MutableStateHolder) this.target).setValue(newValue);
        return Unit.INSTANCE;
    }
}
