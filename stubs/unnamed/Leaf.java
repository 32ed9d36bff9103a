package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

/** Stands in for Compose's VectorPath under the name Leaf: a path with its fill, stroke and trim. */
public final class Leaf extends VectorNode {
    public List<Object> pathData = new ArrayList<>();
    public Path.FillType fillType = Path.FillType.WINDING;
    /** The fill and stroke brushes (null: none). */
    public Object fill;
    public float fillAlpha = 1f;
    public Object stroke;
    public float strokeAlpha = 1f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4f;
    public float trimPathStart;
    public float trimPathEnd = 1f;
    public float trimPathOffset;
}
