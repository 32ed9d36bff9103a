package unnamed;

import android.content.Context;
import android.widget.EdgeEffect;

/** Stands in for Compose foundation's glow edge effect used before API 31: a plain platform EdgeEffect. */
public class LegacyEdgeEffect extends EdgeEffect {
    public LegacyEdgeEffect(Context context) {
        super(context);
    }
}
