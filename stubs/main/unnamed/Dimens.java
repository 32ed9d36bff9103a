package unnamed;

/** Stands in for Material3 ButtonDefaults' icon metrics in dp (IconSize, IconSpacing). */
public final class Dimens {
    public static final float SCAN_ICON_SIZE = 18.0F;
    public static final float SCAN_ICON_GAP = 8.0F;

    private Dimens() {
    }
}
