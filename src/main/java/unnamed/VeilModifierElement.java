/*
 * Modifier element that carries a veil animation, enter and exit transitions, and a gesture state.
 * create builds a VeilModifierNode, and update refreshes an existing node with the same four
 * values. The transition takes part in equality and hashing but is never copied into the node.
 */
package unnamed;

final class VeilModifierElement extends ModifierNode {
   public final TransitionSpec2 transition;
   public final VeilAnimation veilAnimation;
   public final EnterTransition enter;
   public final ExitTransition exit;
   public final GestureState mutableTransformState;

   public VeilModifierElement(TransitionSpec2 transition, VeilAnimation veilAnimation, EnterTransition enter, ExitTransition exit, GestureState mutableTransformState) {
      this.transition = transition;
      this.veilAnimation = veilAnimation;
      this.enter = enter;
      this.exit = exit;
      this.mutableTransformState = mutableTransformState;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof VeilModifierElement) {
         VeilModifierElement that = (VeilModifierElement) other;
         // transition and mutableTransformState are compared by identity, veilAnimation and exit
         // through Equality.areEqual, and enter through its own equals. Any mismatch means the
         // node is updated rather than reused as is.
         if (this.transition != that.transition) {
            return false;
         }
         if (Equality.areEqual(this.veilAnimation, that.veilAnimation) && this.enter.equals(that.enter) && Equality.areEqual(this.exit, that.exit)) {
            return this.mutableTransformState == that.mutableTransformState;
         }
      }
      return false;
   }

   @Override
   public final LayoutModifierNode create() {
      // The new node receives the four values other than transition.
      VeilModifierNode node = new VeilModifierNode();
      node.veilAnimation = this.veilAnimation;
      node.enter = this.enter;
      node.exit = this.exit;
      node.mutableTransformState = this.mutableTransformState;
      return node;
   }

   @Override
   public final void update(LayoutModifierNode node) {
      // The cast assumes the node was produced by create.
      VeilModifierNode veilNode = (VeilModifierNode) node;
      veilNode.veilAnimation = this.veilAnimation;
      veilNode.enter = this.enter;
      veilNode.exit = this.exit;
      veilNode.mutableTransformState = this.mutableTransformState;
   }

   @Override
   public final int hashCode() {
      int result = this.transition.hashCode() * 31;
      result = (this.veilAnimation.hashCode() + result) * 31;
      // The enter and exit transitions are hashed through their spec fields rather than through
      // the transitions themselves.
      result = (this.enter.spec.hashCode() + result) * 31;
      result = (this.exit.spec.hashCode() + result) * 31;
      return this.mutableTransformState.hashCode() + result;
   }

   @Override
   public final String toString() {
      // Lists all five fields in declaration order.
      return "VeilModifierElement(transition=" + this.transition + ", veilAnimation=" + this.veilAnimation + ", enter=" + this.enter
            + ", exit=" + this.exit + ", mutableTransformState=" + this.mutableTransformState + ")";
   }
}
