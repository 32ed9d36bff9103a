package unnamed;

import java.util.ArrayList;

/** Stands in for Compose's change-list operation stack that SideEffect records into. */
public final class TextSession {
    final ArrayList<Object> pushed = new ArrayList<>();
    final ArrayList<Object> effects = new ArrayList<>();

    public final void push(Object operation) {
        pushed.add(operation);
    }
}
