package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The viewer's touch handling. Kind 0 (a Function0) counts a touch on the counter in first, which restarts the
 * controls' hide timer. Kind 1 is the screen's pointer element (first: the Function0 a press runs) and kind 2 the
 * pager's vertical drag element (first: may a drag start, second: each move, third: the release velocity); the
 * stand-in delivers no pointer events, so nothing reads them.
 */
public final class ViewerInput implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final byte kind;

    public ViewerInput(Object first, byte kind) {
        this(first, null, null, kind);
    }

    public ViewerInput(Object first, Object second, Object third, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    /** Kind 0: one more touch. */
    @Override
    public Object invoke() {
        Counter counter = (Counter) first;
        counter.setIntValue(counter.getIntValue() + 1);
        return Unit.INSTANCE;
    }
}
