package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

/**
 * Stands in for Compose's SuspendPointerInputElement, the element Modifier.pointerInput(key1, key2,
 * handler) adds: it is recorded in the chain under "pointerInput" with its keys and handler; the
 * stand-in tree sends no pointer events. The mask says which keys were left out.
 */
public final class PointerInputElement extends Mod {
    public final PointerInputEventHandler handler;

    public PointerInputElement(Object key1, Object key2, PointerInputEventHandler handler, int mask) {
        super("pointerInput", key1, key2, handler);
        this.handler = handler;
    }
}
