package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The viewer's touch handling. Kind 0 (a Function0) counts a touch on the counter in first, which restarts the
 * controls' hide timer. Kind 1 is the screen's pointer element: every press runs the Function0 in first. Kind 2 is the
 * pager's vertical drag element: a drag starts only when the Function0 in first says yes, each move hands the vertical
 * distance to the Function1 in second, and letting go hands the vertical velocity (px/s) to the Function1 in third,
 * which closes the viewer or springs the page back.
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

    /** Kind 1: a press on the screen. */
    public void onPress() {
        ((Function0) first).invoke();
    }

    /** Kind 2: whether a vertical drag may move the page. */
    public boolean onDragStart() {
        return Boolean.TRUE.equals(((Function0) first).invoke());
    }

    /** Kind 2: the page dragged dy px from where the drag started. */
    public void onDrag(float dy) {
        ((Function1) second).invoke(dy);
    }

    /** Kind 2: the drag let go at this vertical velocity (px/s). */
    public void onDragEnd(float velocity) {
        ((Function1) third).invoke(velocity);
    }
}
