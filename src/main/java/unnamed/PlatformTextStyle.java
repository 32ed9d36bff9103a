/*
 * Value pair of an optional span style and an optional paragraph style. Equality, the hash and the
 * string form are each built from both fields.
 */
package unnamed;

public final class PlatformTextStyle {
   public final PlatformStyle spanStyle;
   public final ParagraphStyleOptions paragraphStyle;

   public PlatformTextStyle(PlatformStyle spanStyle, ParagraphStyleOptions paragraphStyle) {
      this.spanStyle = spanStyle;
      this.paragraphStyle = paragraphStyle;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof PlatformTextStyle)) {
         return false;
      } else {
         PlatformTextStyle style = (PlatformTextStyle)other;
         // Two instances are equal only when both their paragraph and span styles match by
         // Equality.areEqual.
         if(!Equality.areEqual(this.paragraphStyle, style.paragraphStyle)) {
            return false;
         } else if(!Equality.areEqual(this.spanStyle, style.spanStyle)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public int hashCode() {
      PlatformStyle span = this.spanStyle;
      int paragraphHash = 0;
      int spanHash;
      if(span != null) {
         spanHash = span.hashCode();
      } else {
         spanHash = 0;
      }

      ParagraphStyleOptions paragraph = this.paragraphStyle;
      if(paragraph != null) {
         paragraphHash = paragraph.hashCode();
      }

      // A null field counts as 0. Example: a span hash of 2 and a paragraph hash of 5 give 5 +
      // 2*31 = 67.
      return paragraphHash + spanHash * 31;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("PlatformTextStyle(spanStyle=");
      builder.append(this.spanStyle);
      builder.append(", paragraphSyle=");
      builder.append(this.paragraphStyle);
      builder.append(')');
      return builder.toString();
   }
}
