/*
 * Modifier node that passes its drawing to a CacheDrawNode built in the constructor and sets its
 * brush as the shape semantics. The node is handed to delegateTo before the field is assigned.
 * Both the default-layer and immediate queries answer false.
 */
package unnamed;

public final class BrushNode extends DelegatingModifierNode implements ModifierInfo {
   public final CacheDrawNode delegatingNode;
   public float scale;
   public Flags shape;
   public NodeFactory brush;
   public BorderCache painter;

   public BrushNode(float scale, Flags shape, NodeFactory brush) {
      this.scale = scale;
      this.shape = shape;
      this.brush = brush;
      DrawCallback onBuildCache = new DrawCallback(this, (byte)12);
      CacheDrawNode node = new CacheDrawNode(new CacheDrawScope(), onBuildCache);
      this.delegateTo(node);
      this.delegatingNode = node;
   }

   @Override
   public boolean usesDefaultLayer() {
      return false;
   }

   @Override
   public boolean isImmediate() {
      return false;
   }

   @Override
   public void drawBrush(SemanticsReceiver receiver) {
      SemanticsProps.setShape(receiver, this.brush);
   }
}
