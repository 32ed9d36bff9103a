/*
 * Lazily creates four EdgeEffect instances, all tinted with the same color and sized from one
 * packed long, and keeps them for later calls. On API 31 and later they come from EdgeEffectApi31,
 * and on earlier versions from LegacyEdgeEffect. The start and end getters create with Vertical
 * and the top and bottom getters with Horizontal, which decides which half of size becomes the
 * width. An edge takes size only when it is first created, so size must be set before the first
 * getter call for that edge.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.widget.EdgeEffect;

public final class OverscrollEdges {

    public final Context context;
    public final int color;
    /**
     * Two ints packed into one long; 0 means unset, and new edges then keep their default size.
     */
    public long size;

    public EdgeEffect startEdge;
    public EdgeEffect endEdge;
    public EdgeEffect topEdge;
    public EdgeEffect bottomEdge;

    public EdgeEffect cachedStartEdge;
    public EdgeEffect cachedEndEdge;
    public EdgeEffect cachedTopEdge;
    public EdgeEffect cachedBottomEdge;

    public OverscrollEdges(Context context, int color) {
        this.context = context;
        this.color = color;
        this.size = 0L;
    }

    /**
     * A null edge counts as inactive.
     */
    public static boolean isActive(EdgeEffect edge) {
        if (edge == null) {
            return false;
        }
        return !edge.isFinished();
    }

    /**
     * Below API 31 the distance stays 0, so the result is always false there, as it is for a null
     * edge.
     */
    public static boolean hasPullDistance(EdgeEffect edge) {
        if (edge == null) {
            return false;
        }

        float distance = 0.0f;
        if (Build.VERSION.SDK_INT >= 31) {
            distance = EdgeEffectApi31.getDistance(edge);
        }

        return distance != 0.0f;
    }

    public final EdgeEffect createEdgeEffect(ScrollAxis orientation) {
        EdgeEffect result;
        if (Build.VERSION.SDK_INT >= 31) {
            result = EdgeEffectApi31.create(context);
        } else {
            result = new LegacyEdgeEffect(context);
        }

        result.setColor(color);

        // Example: size = (100L << 32) | 40 gives setSize(100, 40) for a Vertical edge and
        // setSize(40, 100) otherwise.
        if (!LongUtils.equals(size, 0L)) {
            // The packed size keeps one dimension in the high 32 bits and the other in the low 32 bits;
            // non-vertical edges get them swapped.
            long size = this.size;
            if (orientation == ScrollAxis.Vertical) {
                result.setSize((int) (size >> 32), (int) (size & 0xFFFFFFFFL));
            } else {
                result.setSize((int) (size & 0xFFFFFFFFL), (int) (size >> 32));
            }
        }

        return result;
    }
    /**
     * There is no synchronization; once created, every call returns the same instance until the
     * field is cleared.
     */
    public final EdgeEffect getStartEdge() {
        EdgeEffect startEdge = this.startEdge;
        if (startEdge == null) {
            startEdge = createEdgeEffect(ScrollAxis.Vertical);
            this.startEdge = startEdge;
        }
        return startEdge;
    }

    public final EdgeEffect getEndEdge() {
        EdgeEffect endEdge = this.endEdge;
        if (endEdge == null) {
            endEdge = createEdgeEffect(ScrollAxis.Vertical);
            this.endEdge = endEdge;
        }
        return endEdge;
    }

    public final EdgeEffect getTopEdge() {
        EdgeEffect topEdge = this.topEdge;
        if (topEdge == null) {
            topEdge = createEdgeEffect(ScrollAxis.Horizontal);
            this.topEdge = topEdge;
        }
        return topEdge;
    }

    public final EdgeEffect getBottomEdge() {
        EdgeEffect bottomEdge = this.bottomEdge;
        if (bottomEdge == null) {
            bottomEdge = createEdgeEffect(ScrollAxis.Horizontal);
            this.bottomEdge = bottomEdge;
        }
        return bottomEdge;
    }
}
