/*
 * Modifier element holding a packed color and a brush factory. It creates ColorBrushNode instances
 * and copies its values into an existing node on update. equals and hashCode both rest on the
 * color and the brush.
 */
package unnamed;

final class ColorBrushElement extends ModifierNode {
   public final long color;
   public final NodeFactory brush;

   public ColorBrushElement(long color, NodeFactory brush) {
      this.color = color;
      this.brush = brush;
   }

   @Override
   public boolean equals(Object other) {
      ColorBrushElement element;
      if(other instanceof ColorBrushElement) {
         element = (ColorBrushElement)other;
      } else {
         element = null;
      }

      if(element != null) {
         long otherColor = element.color;
         int marker = ColorConstants.marker;
         if(DurationValue.isSame(this.color, otherColor) && Equality.areEqual(this.brush, element.brush)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public ModifierNode2 create() {
      ColorBrushNode node = new ColorBrushNode();
      node.color = this.color;
      node.brush = this.brush;
      // packed pair of NaN floats: no size recorded yet
      node.lastSize = 9205357640488583168L;
      return node;
   }

   @Override
   public void update(ModifierNode2 modifierNode) {
      ColorBrushNode node = (ColorBrushNode)modifierNode;
      node.color = this.color;
      // The color is copied every time, but the node is invalidated only when the brush differs by
      // Equality.areEqual.
      if(!Equality.areEqual(node.brush, this.brush)) {
         node.brush = this.brush;
         ScrollUtils.invalidate(node);
      }

      TextLayoutUtils2.requestFocusOnRoot(node);
   }

   @Override
   public int hashCode() {
      int marker = ColorConstants.marker;
      // The color hash is multiplied by 961 (31 squared) before being mixed with 1.0F. The brush
      // hash is added last.
      int hash = PathBuilderKt.mixFloatHash(1.0F, Long.hashCode(this.color) * 961, 31);
      return this.brush.hashCode() + hash;
   }
}
