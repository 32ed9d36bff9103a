package unnamed;

import android.view.KeyEvent;

import kotlin.jvm.functions.Function1;

/** Kind 4: a SelectionContainer's key handler; Ctrl+C copies the selection and is consumed, any other key is not. */
public final class KeyLambda implements Function1 {
    public final SelectionController controller;
    public final byte kind;

    public KeyLambda(SelectionController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object event) {
        KeyEvent keyEvent = (KeyEvent) event;
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.isCtrlPressed() && keyEvent.getKeyCode() == KeyEvent.KEYCODE_C) {
            this.controller.copy();
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
