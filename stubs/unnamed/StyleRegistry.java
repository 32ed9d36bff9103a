// Stands in for androidx.activity's edge-to-edge internals (androidx.activity is served only as an AAR),
// under the name MainActivity uses: the default navigation bar scrims and the styler picked once per process.
package unnamed;

import android.graphics.Color;

public final class StyleRegistry {
    public static final int lightScrim = Color.argb(0xe6, 0xFF, 0xFF, 0xFF);
    public static final int darkScrim = Color.argb(0x80, 0x1b, 0x1b, 0x1b);
    public static WindowStyler windowStyler;

    private StyleRegistry() {
    }
}
