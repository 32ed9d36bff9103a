package unnamed;

/**
 * Stands in for Material3 metrics in dp: ButtonDefaults' icon metrics (IconSize, IconSpacing) and the bottom sheet
 * drag handle's vertical padding and size.
 */
public final class Dimens {
    public static final float SCAN_ICON_SIZE = 18.0F;
    public static final float SCAN_ICON_GAP = 8.0F;
    public static final float padding = 22.0F;
    public static final float size = 32.0F;

    private Dimens() {
    }
}
