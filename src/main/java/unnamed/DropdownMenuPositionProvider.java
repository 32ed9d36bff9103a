/*
 * Finds where a popup sits relative to an anchor by trying placers in order on each axis and
 * keeping the first whose result fits the window. The constructor converts the 48 margin and both
 * halves of contentOffset to pixels and builds every placer once. calculatePosition chooses x,
 * then y, packs them into one long, reports the anchor and resulting rectangle to
 * onPositionCalculated, and returns the packed value. equals and hashCode use contentOffset,
 * density, verticalMargin and the callback, not the placers derived from them.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

public final class DropdownMenuPositionProvider implements PositionProvider {
   public final long contentOffset;
   public final Density density;
   public final int verticalMargin;
   public final PositionCallback onPositionCalculated;
   public final VerticalPositioner verticalTop;
   public final VerticalPositioner verticalBottom;
   public final HorizontalPositioner horizontalStart;
   public final HorizontalPositioner horizontalEnd;
   public final SlotPositioner startSlot;
   public final SlotPositioner endSlot;
   public final SlotPositioner centerSlot;
   public final AlignmentPositioner upperAlign;
   public final AlignmentPositioner lowerAlign;

   public DropdownMenuPositionProvider(long contentOffset, Density density, PositionCallback onPositionCalculated) {
      // Margin kept clear at the top and bottom of the window when a y placer is tested.
      int margin = density.roundToPx(48.0F);
      this.contentOffset = contentOffset;
      this.density = density;
      this.verticalMargin = margin;
      this.onPositionCalculated = onPositionCalculated;
      // contentOffset holds two float bit patterns: the high 32 bits give the offset used by the
      // first-axis placers, the low 32 bits the one used by the slot placers.
      int offsetX = density.roundToPx(Float.intBitsToFloat((int) (contentOffset >> 32)));
      AlignmentValue top;
      this.verticalTop = new VerticalPositioner(top = Alignments.TOP, top, offsetX);
      AlignmentValue bottom;
      this.verticalBottom = new VerticalPositioner(bottom = Alignments.BOTTOM, bottom, offsetX);
      this.horizontalStart = new HorizontalPositioner(ViewUtils.negativeOnePn);
      this.horizontalEnd = new HorizontalPositioner(ViewUtils.onePn);
      int offsetY = density.roundToPx(Float.intBitsToFloat((int) (contentOffset & 0xffffffffL)));
      HorizontalAlignment start;
      HorizontalAlignment end;
      this.startSlot = new SlotPositioner(start = Alignments.START_ALIGN, end = Alignments.END_ALIGN, offsetY);
      this.endSlot = new SlotPositioner(end, start, offsetY);
      this.centerSlot = new SlotPositioner(Alignments.CENTER_ALIGN, start, offsetY);
      this.upperAlign = new AlignmentPositioner(start, this.verticalMargin);
      this.lowerAlign = new AlignmentPositioner(end, this.verticalMargin);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof DropdownMenuPositionProvider) {
         DropdownMenuPositionProvider provider = (DropdownMenuPositionProvider) other;
         if (this.contentOffset == provider.contentOffset && Intrinsics.areEqual(this.density, provider.density) && this.verticalMargin == provider.verticalMargin) {
            // The callback is compared by identity, while density uses equals.
            return this.onPositionCalculated == provider.onPositionCalculated;
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // Combines the same four fields as equals, multiplying by 31 between steps, so equal
      // providers hash equally.
      int result = Long.hashCode(this.contentOffset) * 31;
      int withDensity = (this.density.hashCode() + result) * 31;
      int withMargin = Hashing.combine(this.verticalMargin, withDensity, 31);
      return this.onPositionCalculated.hashCode() + withMargin;
   }

   @Override
   public final long calculatePosition(IntRect anchorBounds, long windowSize, LayoutDirection layoutDirection, long popupContentSize) {
      int anchorX = (int) (anchorBounds.packedSize() >> 32);
      int windowWidth = (int) (windowSize >> 32);
      // The fallback edge placer depends on which half of the window the high half of
      // anchorBounds.packedSize() falls in: 300 against a width of 1000 picks horizontalStart.
      HorizontalPositioner edgeX = anchorX < windowWidth / 2 ? this.horizontalStart : this.horizontalEnd;
      List candidatesX = ListFactory.listOf(new VerticalPlacer[]{this.verticalTop, this.verticalBottom, edgeX});
      int sizeX = candidatesX.size();
      int indexX = 0;
      int x;
      // the first candidate that fits the window wins, else the last one
      while (true) {
         if (indexX >= sizeX) {
            // Reached only for an empty list, which the three fixed entries rule out.
            x = 0;
            break;
         }
         VerticalPlacer placer = (VerticalPlacer) candidatesX.get(indexX);
         int popupWidth = (int) (popupContentSize >> 32);
         x = placer.place(anchorBounds, windowSize, popupWidth, layoutDirection);
         // x fits when the popup lies wholly within the window width: x 900 with popup width 200
         // in a 1000-wide window fails, so the next placer is tried.
         if (indexX == candidatesX.size() - 1 || x >= 0 && popupWidth + x <= windowWidth) {
            break;
         }
         indexX++;
      }
      int anchorY = (int) (anchorBounds.packedSize() & 0xffffffffL);
      int windowHeight = (int) (windowSize & 0xffffffffL);
      AlignmentPositioner edgeY = anchorY < windowHeight / 2 ? this.upperAlign : this.lowerAlign;
      List candidatesY = ListFactory.listOf(new HorizontalPlacer[]{this.startSlot, this.endSlot, this.centerSlot, edgeY});
      int sizeY = candidatesY.size();
      int indexY = 0;
      int y;
      while (true) {
         if (indexY >= sizeY) {
            y = 0;
            break;
         }
         HorizontalPlacer placer = (HorizontalPlacer) candidatesY.get(indexY);
         int popupHeight = (int) (popupContentSize & 0xffffffffL);
         y = placer.place(anchorBounds, windowSize, popupHeight);
         if (indexY == candidatesY.size() - 1) {
            break;
         }
         int margin = this.verticalMargin;
         // Unlike x, y must leave verticalMargin free at both ends: with margin 96, popup height
         // 600 and window height 800, y must lie between 96 and 104.
         if (y >= margin && popupHeight + y <= windowHeight - margin) {
            break;
         }
         indexY++;
      }
      // x fills the high 32 bits and y the low 32; masking y stops a negative y from
      // sign-extending over x's bits.
      long position = (long) x << 32 | y & 0xffffffffL;
      this.onPositionCalculated.invoke(anchorBounds, RectConverter.toRect(position, popupContentSize));
      return position;
   }

   @Override
   public final String toString() {
      return "DropdownMenuPositionProvider(contentOffset=" + OffsetFormat.format(this.contentOffset) + ", density=" + this.density + ", verticalMargin=" + this.verticalMargin + ", onPositionCalculated=" + this.onPositionCalculated + ")";
   }
}
