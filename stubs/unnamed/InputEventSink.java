package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for the flow of input events a pointer-interop node emits into: the stand-in keeps them in order. */
public class InputEventSink {
    public final List<InputEvent> events = new ArrayList<>();

    public void emit(InputEvent event) {
        events.add(event);
    }
}
