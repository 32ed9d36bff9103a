/*
 * Layout coordinator that hands measuring, intrinsic sizes and alignment lines to a
 * DrawModifierNode, passing itself and the wrapped coordinator. It draws the wrapped coordinator's
 * children, with an optional bounds outline. A modifier whose node has kindFlags bit 512 set is
 * refused both at construction and in setModifier. A ModifierLookaheadDelegate is made at
 * construction when the layout node has a wrapperSource, or later by ensureModifierWrapper, and
 * calculateAlignmentLine reads from it when present.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ModifierLayoutNode extends LayoutCoordinator {
    public static final Canvas2 boundsPaint;
    public DrawModifierNode modifier;
    public ModifierLookaheadDelegate modifierWrapper;

    static{
        Canvas2 paint = PaintFactory.create();
        int stability = ColorConstants.STABILITY;
        paint.setColor(ColorConstants.BOUNDS_COLOR);
        paint.setStrokeWidth2(1.0f);
        paint.setStyle2(1);
        boundsPaint = paint;
    }
    public ModifierLayoutNode(SemanticsConfigHolder layoutNode, DrawModifierNode modifier) {
        super(layoutNode);
        this.modifier = modifier;
        this.modifierWrapper = layoutNode.wrapperSource != null ? new ModifierLookaheadDelegate(this) : null;
        if ((((LayoutModifierNode) modifier).node.kindFlags & 512) != 0) {
            Checks.fail();
            throw null;
        }

    }
    public final void setModifier(DrawModifierNode modifier) {
        // An equal modifier skips the flag check. A different one with bit 512 set goes to
        // Checks.fail, and if that returns, the early return keeps the old modifier.
        if (!modifier.equals(this.modifier)) {
            if ((((LayoutModifierNode) modifier).node.kindFlags & 512) != 0) {
                Checks.fail();
                return;
            }
        }

        this.modifier = modifier;
    }
    @Override
    public final int maxIntrinsicHeight(int width){
        DrawModifierNode modifier = this.modifier;
        LayoutCoordinator wrapped = this.wrapped;
        // getClass is only a null check, so a missing wrapped coordinator fails here with
        // NullPointerException before the modifier is called.
        wrapped.getClass();
        return modifier.maxIntrinsicHeight(this, wrapped, width);
    }
    @Override
    public final void ensureModifierWrapper() {
        if (this.modifierWrapper == null) {
            this.modifierWrapper = new ModifierLookaheadDelegate(this);
        }

    }
    @Override
    public final LookaheadDelegate getModifierWrapper() {
        return this.modifierWrapper;
    }
    @Override
    public final LayoutModifierNode getLayoutNode() {
        return ((LayoutModifierNode)this.modifier).node;
    }
    @Override
    public final int minIntrinsicWidth(int height){
        DrawModifierNode modifier = this.modifier;
        LayoutCoordinator wrapped = this.wrapped;
        return modifier.minIntrinsicWidth(this, wrapped, height);
    }
    @Override
    public final Action withConstraints(long constraints){
        // Order: the constraints are stored, the modifier measures the wrapped coordinator against
        // them, the result is stored, and layers are updated last; the node then returns itself.
        this.setConstraints(constraints);
        MeasureResult result = this.modifier.measure(this, this.wrapped, constraints);

        this.setMeasureResult(result);
        this.updateLayers();
        return this;
    }
    @Override
    public final int minIntrinsicHeight(int width){
        DrawModifierNode modifier = this.modifier;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.minIntrinsicHeight(this, wrapped, width);
    }
    @Override
    public final int maxIntrinsicWidth(int height){
        DrawModifierNode modifier = this.modifier;
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        return modifier.maxIntrinsicWidth(this, wrapped, height);
    }
    @Override
    public final void drawLayer(long positionOffset, float layerIndex, Function1 block) {
        this.performDrawLayer(positionOffset, layerIndex, block);
        // When the layer is not valid after drawing, it is ensured and then invalidated with
        // wrapped.placing temporarily set to this node's placing flag, which is restored
        // afterwards.
        if (!isValid) {
            this.ensureLayer();
            PlaceableNode wrapped = this.wrapped;
            boolean wasPlacing = wrapped.placing;
            wrapped.placing = this.placing;
            getLayerHolder().invalidate();
            wrapped.placing = wasPlacing;
        }

    }
    @Override
    public final void drawContent(DrawCanvas canvas, LayerHandle layer) {
        LayoutCoordinator wrapped = this.wrapped;
        wrapped.getClass();
        wrapped.drawChildren(canvas, layer);
        if (((OwnerView)NodeOwners.hostOf(this.layoutNode)).getShowLayoutBounds()) {
            LayoutCoordinator current = this.wrapped;
            if (current != null) {
                // The outline is skipped when this node and the wrapped one have the same size and
                // the wrapped one sits at offset 0, e.g. both 100x50 at 0.
                if (!IntSizes.sameSize(this.measuredSize, current.measuredSize)  || !IntOffsets.samePosition(current.lastPosition, 0L)) {
                    long size = this.measuredSize;
                    // measuredSize packs width in the high 32 bits and height in the low 32. The
                    // half-pixel inset centres the 1-pixel stroke on the edge pixels, so 100x50
                    // gives a rect from (0.5, 0.5) to (99.5, 49.5).
                    canvas.drawRect(0.5F, 0.5F, (float)(((int)(size >> 32) - 0.5F)), (float)(((int)(size & 4294967295L) - 0.5F)), boundsPaint);
                }
            }
        }

    }
    @Override
    public final int calculateAlignmentLine(AlignmentLine alignmentLine) {
        // A line missing from the delegate's alignmentLines yields Integer.MIN_VALUE; without a
        // delegate, AlignmentFallback computes the value.
        LookaheadDelegate lookahead = this.modifierWrapper;
        if (lookahead != null) {
            IntValueMap lines = lookahead.alignmentLines;
            int index = lines.indexOf(alignmentLine);
            if(index >= 0){
                return lines.values[index];
            } else {
                return Integer.MIN_VALUE;
            }
        } else {
            return AlignmentFallback.calculate(this, alignmentLine);
        }
    }
}
