/*
 * Text span that makes the same paint change in both draw and measure passes, so measured and
 * drawn text agree.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class ShiftSkewSpan extends MetricAffectingSpan {
   public final float scale;
   public final byte kind;

   public ShiftSkewSpan(float scale, byte kind) {
      this.kind = kind;
      this.scale = scale;
   }

   @Override
   public void updateDrawState(TextPaint paint) {
      // kind 0 shifts the baseline by a fraction of the ascent, any other kind adds skew
      switch(this.kind) {
      case 0:
         // ascent() is negative, so a positive scale raises the text. Math.ceil rounds the
         // negative product toward zero: ascent -20 with scale 0.33 gives -6.6, which becomes -6.
         paint.baselineShift += (int)(float)Math.ceil((double)(paint.ascent() * this.scale));
         break;
      default:
         // Skew adds to any skew the paint already has.
         paint.setTextSkewX(paint.getTextSkewX() + this.scale);
      }

   }

   @Override
   public void updateMeasureState(TextPaint paint) {
      switch(this.kind) {
      case 0:
         paint.baselineShift += (int)(float)Math.ceil((double)(paint.ascent() * this.scale));
         break;
      default:
         paint.setTextSkewX(paint.getTextSkewX() + this.scale);
      }

   }
}
