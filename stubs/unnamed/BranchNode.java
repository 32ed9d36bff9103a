package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's GroupComponent under the name BranchNode: a vector painter's group, with the dirty flags
 * a change sets. The stand-in draws nothing; invalidate only counts the changes.
 */
public final class BranchNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public List<Object> clipPathData = new ArrayList<>();
    public boolean isMatrixDirty = true;
    public boolean isClipPathDirty = true;
    public final List<Object> children = new ArrayList<>();
    public int invalidations;

    /** Puts a component (BranchNode or LeafNode) at index, after the ones already there. */
    public void insertAt(int index, Object component) {
        if (index < children.size()) {
            children.add(index, component);
        } else {
            children.add(component);
        }
        invalidate();
    }

    public void invalidate() {
        invalidations++;
    }
}
