package unnamed;

import android.graphics.Region;

/** Stands in for a lazily made android.graphics.Region holder (kind 6 of its merged class): the region and setting it to a rectangle. */
public final class RegionHolder {
    public final byte kind;
    public final Object region = new Region();

    public RegionHolder(byte kind) {
        this.kind = kind;
    }

    public void set(IntRect rect) {
        ((Region) region).set(rect.left, rect.top, rect.right, rect.bottom);
    }
}
