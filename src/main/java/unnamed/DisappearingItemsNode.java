/*
 * Node bound to one ItemAnimator. Detaching releases the animator and clears its callback. Drawing
 * calls drawContent only when the animator's items list is empty. equals, hashCode and toString
 * depend on the animator alone.
 */
package unnamed;

import java.util.ArrayList;

public final class DisappearingItemsNode extends LayoutModifierNode implements DrawNode {
 	public ItemAnimator animator;
    @Override
    public final void onAttach() {
        // getClass acts only as a null check, so attaching without an animator throws
        // NullPointerException.
        this.animator.getClass();
    }
    @Override
    public final void onDetach() {
        ItemAnimator animator = this.animator;
        animator.release();
        animator.callback = null;
    }
    @Override
    public final void draw(DrawScope scope){
        // items must be an ArrayList at runtime; any other list type makes this cast throw
        // ClassCastException.
        ArrayList items = (ArrayList) this.animator.items;

        if (items.size() > 0) {
            PathBuilderKt.unsupported(items.get(0));
            throw null;
        }

        scope.drawContent();
    }
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DisappearingItemsNode)) {
            return false;
        } else {
            DisappearingItemsNode that = (DisappearingItemsNode) other;
            if (!Equality.equal(this.animator, that.animator)) {
                return false;
            } else {
                return true;
            }
        }
    }
    @Override
    public final int hashCode() {
        return this.animator.hashCode();
    }
    @Override
    public final String toString() {
        return "DisplayingDisappearingItemsNode(animator=" + this.animator + ")";
    }
}
