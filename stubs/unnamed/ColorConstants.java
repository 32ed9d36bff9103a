package unnamed;

/** Stands in for Compose's Color companion constants as ARGB longs (Color.Black, Color.White) under the names the code uses; icon path fills are black. */
public final class ColorConstants {
    public static final long black = 0xFF000000L;
    public static final long BLACK = black;
    public static final long Black = black;
    public static final long white = 0xFFFFFFFFL;
    public static final long FILL_COLOR = black;
    public static final long defaultColor = black;
    public static final long SOLID = black;
    public static final long ICON_FILL = black;
    /** The "Save" label on a filled button. */
    public static final long SAVE_LABEL = white;
    /** Colour of the Close/Edit/Cancel button labels (ActionButtonLambda types 27 to 29), which sit on the dark viewer: white. */
    public static final long LABEL_COLOR = white;
    /** The indeterminate circular indicator's track: Color.Transparent. */
    public static final long DEFAULT_TRACK = 0x00000000L;
    /** Tint of the preview's control icons (close, previous/next, play/pause), drawn over the viewer: white. */
    public static final long TINT_COLOR = white;

    /** The viewer's surface and the backdrop behind its pages: black; what is drawn on them: white. */
    public static final long SURFACE = black;
    public static final long ON_SURFACE = white;
    public static final long OVERLAY = black;

    public static final int MARKER = 0;
    public static final int marker = 0;
    public static final int FLAGS = 0;
    public static final int STABILITY = 0;
    /** The outline colour of layout bounds when the host shows them: red. */
    public static final long BOUNDS_COLOR = 0xFFFF0000L;

    /** A colour converted into a colour space; the stand-in's colours are sRGB ARGB already, so it is returned as is. */
    public static long convert(long color, ColorSpaces space) {
        return color;
    }
    /** Color.Unspecified. */
    public static final long UNSPECIFIED = Color.UNSPECIFIED;

    public static String colorToString(long color) {
        return Color.toHexString(color);
    }

    private ColorConstants() {
    }
}
