/*
 * A modifier element that carries a Function1 into a StateNode: `create` builds a node holding it,
 * and `update` replaces the function on an existing node. Equality compares the function by
 * reference, so a new lambda instance counts as a change even if it behaves the same. `hashCode`
 * uses the function's own hash, which stays consistent with that equality.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

final class StateNodeElement extends ModifierNode {
    public final Function1 state;

    public StateNodeElement(Function1 state) {
        this.state = state;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof StateNodeElement)) {
            return false;
        }
        final Function1 other = ((StateNodeElement) o).state;
        // Reference comparison, not `equals`: two distinct lambdas with identical code are
        // unequal.
        return this.state == other;
    }

    @Override
    public final ModifierNode2 create() {
        StateNode stateNode = new StateNode();
        stateNode.state = this.state;
        return stateNode;
    }

    @Override
    public final void update(ModifierNode2 node) {
        ((StateNode) node).state = this.state;
    }

    @Override
    public final int hashCode() {
        return this.state.hashCode();
    }
}
