package unnamed;

import kotlin.jvm.functions.Function0;

/** The saved text of the rename dialog, starting at the device's current name. */
public final class InitialTextState implements Function0 {
    public final String text;
    public final byte kind;

    public InitialTextState(String text, byte kind) {
        this.text = text;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return StateFactory.mutableStateOf(this.text == null ? "" : this.text);
    }
}
