package unnamed;

import java.util.ArrayList;

/**
 * The state of a screen crossfade (ItemListHost.renderItems): the key shown last, one item per key
 * still on screen (the target and those fading out), and the recompose scope to wake when a faded
 * item leaves.
 */
public final class ContentTransitions {
    public Object target;
    public ArrayList items;
    public ScopeUpdateScope scope;
}
