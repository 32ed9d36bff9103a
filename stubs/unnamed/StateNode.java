package unnamed;

import kotlin.jvm.functions.Function1;

/** Stands in for the Modifier.Node a StateNodeElement makes: it holds the element's state callback. */
public class StateNode extends ModifierNode2 {
    public Function1 state;
}
