package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** Stands in for Compose foundation's EdgeEffect API 31 helpers (stretch overscroll). */
public final class EdgeEffectApi31 {
    private EdgeEffectApi31() {
    }

    public static EdgeEffect create(Context context) {
        return new EdgeEffect(context, null);
    }

    public static float getDistance(EdgeEffect edge) {
        return edge.getDistance();
    }
}
