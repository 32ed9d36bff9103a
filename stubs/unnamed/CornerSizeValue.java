package unnamed;

/** Stands in for Compose's CornerSize (a corner radius in dp or percent): recorded as text, nothing draws it. */
public final class CornerSizeValue {
    public final String size;

    public CornerSizeValue(String size) {
        this.size = size;
    }

    public static CornerSizeValue dp(float value) {
        return new CornerSizeValue(value + "dp");
    }

    public static CornerSizeValue percent(int value) {
        return new CornerSizeValue(value + "%");
    }

    @Override
    public String toString() {
        return size;
    }
}
