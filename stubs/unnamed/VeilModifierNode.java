package unnamed;

/** Stands in for the node a VeilModifierElement makes: it keeps the element's animation, transitions and state. */
public class VeilModifierNode extends LayoutModifierNode {
    public VeilAnimation veilAnimation;
    public EnterTransition enter;
    public ExitTransition exit;
    public GestureState mutableTransformState;
}
