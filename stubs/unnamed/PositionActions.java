package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/** Stands in for the library's suspend move of a position state to an offset (x high, y low): the stand-in moves at once. */
public final class PositionActions {
    private PositionActions() {
    }

    public static Object update(MutableState state, long offset, Continuation continuation) {
        state.setValue(offset);
        return Unit.INSTANCE;
    }
}
