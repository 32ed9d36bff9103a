package unnamed;

/** Stands in for Compose's change-list argument writer: the block given to the pushed SideEffect operation. */
public final class Dispatcher2 {
    public static final void put(TextSession session, int index, Object value) {
        session.effects.add(value);
    }
}
