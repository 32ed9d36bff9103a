package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The current value of a state, with the listeners told of it. StateUpdateAction kind 0 sets the
 * value; its other kinds register a listener for as long as their effect lasts.
 */
public final class ObservedStateHolder {
    public final MutableState currentValue;
    public final List listeners = new CopyOnWriteArrayList();

    public ObservedStateHolder(Object initial) {
        this.currentValue = StateFactory.create(initial);
    }
}
