package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the pointer-interop node an EventDispatcher serves: its press, down, move and up callbacks (each
 * optional but press) and the sink its other input events go to.
 */
public class PointerCallbacks {
    public Function0 onPress;
    public Function1 onDown;
    public Function1 onMove;
    public Function1 onUp;
    public final InputEventSink eventSink = new InputEventSink();
}
