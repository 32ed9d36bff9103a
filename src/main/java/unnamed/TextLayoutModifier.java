/*
 * Bounds the width of wrapped content by minSize and maxSize, worked out from the first three line
 * widths of a paragraph laid out in the resolved text style. The style is resolved against the
 * layout node's theme in onAttach and updateNode. Those two calls, onRemeasure and markDirty all
 * set dirty, and the next measure or intrinsic width query recomputes the bounds. measure clamps
 * the incoming width constraints to them, and the intrinsic width methods clamp the child's
 * answer. Bounds can only be computed while attached, because getResolvedStyle throws once
 * onDetach clears the style.
 */
package unnamed;

public final class TextLayoutModifier extends ModifierNode2 implements LayoutModifier, DrawModifierNode, SemanticsModifierNode {
   public TextStyle style;
   public boolean minLinesEnabled;
   public int maxLines;
   /**
    * True when minSize and maxSize must be recomputed before their next use.
    */
   public boolean dirty;
   /**
    * Width bounds. -1 means no bound; ensureLinesUpdated normalizes it, while measure tests for it
    * directly.
    */
   public int minSize;
   public int maxSize;
   public TextStyle resolvedStyle;
   public Paragraph paragraph;

   @Override
   public final void updateNode() {
      this.resolvedStyle = DriveFileMoveIcons.resolve(this.style, NodeUtils.requireLayoutNode(this).themeHolder);
      this.dirty = true;
      LayoutInvalidator.invalidate(this);
   }

   @Override
   public final int maxIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
      this.ensureLinesUpdated(scope);
      int minSize = this.minSize;
      // Equal bounds fix the width, so the child is not queried.
      if (minSize == this.maxSize) {
         return minSize;
      }
      int width = measurable.maxIntrinsicWidth(height);
      int lower = this.minSize;
      int upper = this.maxSize;
      // Clamps the child's width into [minSize, maxSize]. With bounds 40 and 200, a child width of
      // 250 gives 200 and a width of 10 gives 40.
      if (width < lower) {
         width = lower;
      }
      if (width > upper) {
         return upper;
      }
      return width;
   }

   @Override
   public final boolean isSelfLayoutDependent() {
      return false;
   }

   @Override
   public final void onAttach() {
      Density density = (Density) AnimationUtils.readCompositionLocal(this, LocalsTheme.LocalDensity);
      this.resolvedStyle = DriveFileMoveIcons.resolve(this.style, NodeUtils.requireLayoutNode(this).themeHolder);
      FontFamily fontFamily = this.getResolvedStyle().style.fontFamily;
      TextAlignment textAlign = this.getResolvedStyle().style.textAlign;
      TextAlignment alignment = textAlign == null ? TextAlignment.Start : textAlign;
      TextIndent textIndent = this.getResolvedStyle().style.textIndent;
      int firstLine = textIndent != null ? textIndent.firstLine : 0;
      LineHeightStyle lineHeight = this.getResolvedStyle().style.lineHeight;
      int lineHeightValue = lineHeight != null ? lineHeight.value : 65535;
      // The paragraph is built from the current density local and lives only until onDetach clears
      // it.
      this.paragraph = ((FontResolverFactory) density).createParagraph(fontFamily, alignment, firstLine, lineHeightValue);
      SnapshotUtils.observe(this, new TextLayoutCallback(this, (byte) 0));
      this.dirty = true;
   }

   @Override
   public final void onDetach() {
      // Clearing resolvedStyle makes getResolvedStyle throw until the node is attached again.
      this.resolvedStyle = null;
      this.paragraph = null;
      this.dirty = false;
   }

   @Override
   public final void onRemeasure() {
      if (this.paragraph != null) {
         // The callback is registered only while a paragraph exists, that is between onAttach and
         // onDetach.
         SnapshotUtils.observe(this, new TextLayoutCallback(this, (byte) 1));
      }
      this.dirty = true;
      LayoutInvalidator.invalidate(this);
   }

   public final void updateMinMaxLines(MeasureScope scope, TextStyle style, Density density) {
      // Lays out at most three lines and passes their widths to computeLines. The first call uses
      // a minimum of 1 or 0 lines and sets minSize; the second uses maxLines and sets maxSize.
      MultiParagraphLayout layout = LayoutResult.layoutParagraph(style, scope, density, 3, true).paragraphs;
      float firstWidth = layout.lineWidth(0);
      float secondWidth = layout.lineWidth(1);
      float thirdWidth = layout.lineWidth(2);
      this.minSize = LineLimits.computeLines(firstWidth, secondWidth, thirdWidth, this.minLinesEnabled ? 1 : 0, 1);
      this.maxSize = LineLimits.computeLines(firstWidth, secondWidth, thirdWidth, this.maxLines, Integer.MAX_VALUE);
   }

   public final void ensureLinesUpdated(MeasureScope scope) {
      boolean dirty = this.dirty;
      int zero = 0;
      if (dirty) {
         this.updateMinMaxLines(scope, this.getResolvedStyle(), (Density) AnimationUtils.readCompositionLocal(this, LocalsTheme.LocalDensity));
         this.dirty = false;
      }
      int minSize = this.minSize;
      // Normalizes in place: a negative minSize becomes 0 and a maxSize of -1 becomes
      // Integer.MAX_VALUE, so the intrinsic clamps need no special cases.
      this.minSize = minSize >= 0 ? minSize : zero;
      int maxSize = this.maxSize;
      this.maxSize = maxSize == -1 ? Integer.MAX_VALUE : maxSize;
   }

   public final TextStyle getResolvedStyle() {
      TextStyle resolvedStyle = this.resolvedStyle;
      if (resolvedStyle == null) {
         throw PathBuilderKt.illegalState("Resolved style is not set.");
      }
      return resolvedStyle;
   }

   @Override
   public final void markDirty() {
      this.dirty = true;
      LayoutInvalidator.invalidate(this);
   }

   @Override
   public final MeasureResult measure(MeasureScope scope, IntrinsicMeasurable measurable, long constraints) {
      if (this.dirty) {
         this.updateMinMaxLines(scope, this.getResolvedStyle(), (Density) AnimationUtils.readCompositionLocal(this, LocalsTheme.LocalDensity));
         this.dirty = false;
      }
      int minSize = this.minSize;
      // Here -1 is checked directly and the lower bound falls back to 0 and the upper bound to the
      // constraint's maximum width, because this path does not normalize the bounds.
      int lower = minSize != -1 ? RangeUtils.coerceIn(minSize, 0, ConstraintUtils.maxWidthOf(constraints)) : 0;
      int maxSize = this.maxSize;
      // With a constraint max width of 300, minSize 50 and maxSize 500, the child is measured with
      // a width from 50 to 300.
      Action placeable = measurable.measure(ConstraintUtils.copyWithBounds(constraints, lower, maxSize != -1 ? RangeUtils.coerceIn(maxSize, lower, ConstraintUtils.maxWidthOf(constraints)) : ConstraintUtils.maxWidthOf(constraints), 0, 0, 12));
      int width = placeable.width;
      int height = placeable.height;
      PlaceableLambda placement = new PlaceableLambda(placeable, (byte) 4);
      return scope.layout(width, height, EmptyMap.INSTANCE, placement);
   }

   @Override
   public final int minIntrinsicWidth(MeasureScope scope, IntrinsicMeasurable measurable, int height) {
      this.ensureLinesUpdated(scope);
      int minSize = this.minSize;
      int maxSize = this.maxSize;
      if (minSize == maxSize) {
         // Both bounds are equal here, so either one is the fixed width.
         return maxSize;
      }
      int width = measurable.minIntrinsicWidth(height);
      int lower = this.minSize;
      int upper = this.maxSize;
      if (width < lower) {
         width = lower;
      }
      if (width > upper) {
         return upper;
      }
      return width;
   }
}
