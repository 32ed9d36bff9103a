/*
 * Holds a brush together with an alpha value and exposes them through StyleSource; the duration
 * getter always returns Color.UNSPECIFIED.
 */
package unnamed;

public final class BrushStyle implements StyleSource {
   public final Brush brush;
    public final float alpha;

   @Override
   public long getDuration() {
      int companionMarker = Color.COMPANION_MARKER;
      return Color.UNSPECIFIED;
   }

   @Override
   public PaintOperation getBrush() {
      return this.brush;
   }

   public BrushStyle(Brush brush, float alpha) {
      this.brush = brush;
      this.alpha = alpha;
   }

   @Override
   public float getAlpha() {
      return this.alpha;
   }

   @Override
   public boolean equals(Object other) {
      // Equal only for the same brush reference and an alpha that Float.compare calls equal, so
      // NaN equals NaN while 0.0f and -0.0f differ; hashCode uses the same two fields.
      if (this != other) {
         if (other instanceof BrushStyle) {
            BrushStyle that = (BrushStyle)other;
            if (this.brush != that.brush) {
               return false;
            }
            if (Float.compare(this.alpha, that.alpha) == 0) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      return Float.hashCode(this.alpha) + this.brush.hashCode() * 31;
   }

   @Override
    public String toString() {
        return "BrushStyle(value=" + this.brush + ", alpha=" + this.alpha + ")";
    }
}
