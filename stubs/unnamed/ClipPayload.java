package unnamed;

import android.content.ClipData;

/** Stands in for Compose's ClipEntry: the platform ClipData it carries. */
public final class ClipPayload {
    public final ClipData clipData;

    public ClipPayload(ClipData clipData) {
        this.clipData = clipData;
    }
}
