package unnamed;

/** Stands in for Compose's TextForegroundStyle.Unspecified. */
public final class BrushConstants {
    public static final ForegroundColor UNSPECIFIED = new ForegroundColor() {
        @Override
        public long getColor() {
            return Color.UNSPECIFIED;
        }

        @Override
        public PaintOperation getBrush() {
            return null;
        }

        @Override
        public float getAlpha() {
            return Float.NaN;
        }
    };
}
