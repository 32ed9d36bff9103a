/*
 * Immutable value pairing a user zoom (float) with a base zoom (long). getZoomFactor folds the two
 * into one long through ZoomMath.combine. Equality and hashing use both fields.
 */
package unnamed;

public final class AbsoluteZoomFactor {
   public final long baseZoom;
   public final float userZoom;

   public AbsoluteZoomFactor(float userZoom, long baseZoom) {
      this.baseZoom = baseZoom;
      this.userZoom = userZoom;
   }

   /**
    * The base zoom comes first in the combined value and the user zoom is applied to it. The
    * result is computed on each call and is not cached.
    */
   public final long getZoomFactor() {
      long baseZoom = this.baseZoom;
      return ZoomMath.combine(this.userZoom, baseZoom);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof AbsoluteZoomFactor)) {
         return false;
      }
      AbsoluteZoomFactor that = (AbsoluteZoomFactor) other;
      long otherBase = that.baseZoom;
      int marker = ZoomMath.marker;
      // Float.compare is used rather than ==. So two NaN user zooms count as equal, while 0.0 and
      // -0.0 do not. This matches Float.hashCode below.
      return this.baseZoom == otherBase && Float.compare(this.userZoom, that.userZoom) == 0;
   }

   @Override
   public final int hashCode() {
      int marker = ZoomMath.marker;
      // Standard 31-multiplier combination: hash(base) * 31 + hash(user).
      int result = Long.hashCode(this.baseZoom) * 31;
      return Float.hashCode(this.userZoom) + result;
   }

   @Override
   public final String toString() {
      // Each field is wrapped in its own label. The base zoom is rendered through ZoomMath.format
      // rather than as a raw long.
      return PathBuilderKt.concat5("AbsoluteZoomFactor(baseZoom=", PathBuilderKt.concat3("BaseZoomFactor(value=", ZoomMath.format(this.baseZoom), ")"), ", userZoom=",
            "UserZoomFactor(value=" + this.userZoom + ")", ")");
   }
}
