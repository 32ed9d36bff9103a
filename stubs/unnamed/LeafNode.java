package unnamed;

import android.graphics.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for Compose's PathComponent under the name LeafNode: a vector painter's path, with the dirty flags a
 * change sets. The stand-in draws nothing; invalidate only counts the changes.
 */
public final class LeafNode {
    public List<Object> pathData = new ArrayList<>();
    public boolean isPathDirty = true;
    public final Path path = new Path();
    public Object fill;
    public float fillAlpha = 1f;
    public Object stroke;
    public float strokeAlpha = 1f;
    public float strokeLineWidth;
    public int strokeLineCap;
    public int strokeLineJoin;
    public float strokeLineMiter = 4f;
    public boolean isStrokeDirty = true;
    public float trimPathStart;
    public float trimPathEnd = 1f;
    public float trimPathOffset;
    public boolean isTrimPathDirty = true;
    public int invalidations;

    public void invalidate() {
        invalidations++;
    }
}
