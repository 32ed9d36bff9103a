package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's VectorGroup under the name Branch: a named, transformed and clipped group of vector nodes. */
public final class Branch extends VectorNode {
    public String name = "";
    public float rotation;
    public float pivotX;
    public float pivotY;
    public float scaleX = 1f;
    public float scaleY = 1f;
    public float translationX;
    public float translationY;
    public List<Object> clipPathData = new ArrayList<>();
    public final List<VectorNode> children = new ArrayList<>();
}
