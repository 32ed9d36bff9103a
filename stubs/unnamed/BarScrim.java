// Stands in for androidx.activity's edge-to-edge internals (androidx.activity is served only as an AAR),
// under the name MainActivity uses: the dark-mode detector of a SystemBarStyle (night mode of the resources).
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

public final class BarScrim {
    public final byte kind;

    public BarScrim(byte kind) {
        this.kind = kind;
    }

    public boolean isDark(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
