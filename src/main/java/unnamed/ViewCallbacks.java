package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The preview's view callbacks that have nothing to do: kind 23 is the player view's update (the player
 * set itself up in its factory), kind 24 the tap on a previewed image (the image stays as it is).
 */
public final class ViewCallbacks implements Function1 {
    public final byte kind;

    public ViewCallbacks(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        return Unit.INSTANCE;
    }
}
