package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Stands in for Compose UI's NodeCoordinator under the name LayoutCoordinator (also the value DriveTaskCoroutine kinds
 * 0 and 4 capture and pass on, which no caller starts). The stand-in neither measures nor draws: a coordinator keeps
 * the constraints and result it is given, and its size.
 */
public abstract class LayoutCoordinator extends PlaceableNode implements MeasureScope, IntrinsicMeasurable, LayoutCoords {
    /** The size as placed (IntSize: width high, height low). */
    public long size;
    /** The last node of the coordinator's part of the chain. */
    private final ModifierNodeImpl tail = new ModifierNodeImpl();
    public final SemanticsConfigHolder layoutNode;
    /** The coordinator inside this one. */
    public LayoutCoordinator wrapped;
    /** Width high, height low. */
    public long measuredSize;
    public long lastPosition;
    public boolean isValid = true;
    public long constraints;
    public MeasureResult measureResult;
    private final LayerHandle layer = new LayerHandle();

    protected LayoutCoordinator(SemanticsConfigHolder layoutNode) {
        this.layoutNode = layoutNode;
    }

    public ModifierNodeImpl getTail() {
        return tail;
    }

    /** Whether the layer draws nothing (alpha 0); the stand-in draws no layers. */
    public boolean isTransparent() {
        return false;
    }

    /** The other coordinator's box, in this one's space: the stand-in places nothing, so it sits at the origin. */
    @Override
    public RectF2 localBoundingBoxOf(LayoutCoords other, boolean clipBounds) {
        if (!(other instanceof LayoutCoordinator)) {
            return RectF2.ZERO;
        }
        long otherSize = ((LayoutCoordinator) other).size;
        return new RectF2(0f, 0f, (int) (otherSize >> 32), (int) otherSize);
    }

    public abstract void ensureModifierWrapper();

    public abstract LookaheadDelegate getModifierWrapper();

    public abstract LayoutModifierNode getLayoutNode();

    /** Measures under the constraints and returns the placeable. */
    public abstract Action withConstraints(long constraints);

    public abstract void drawLayer(long positionOffset, float layerIndex, Function1 block);

    public abstract void drawContent(DrawCanvas canvas, LayerHandle layer);

    public abstract int calculateAlignmentLine(AlignmentLine alignmentLine);

    @Override
    public Placeable measure(long constraints) {
        withConstraints(constraints);
        return this;
    }

    public void setConstraints(long constraints) {
        this.constraints = constraints;
    }

    public void setMeasureResult(MeasureResult result) {
        this.measureResult = result;
        if (result != null) {
            width = result.getWidth();
            height = result.getHeight();
            measuredSize = ((long) width << 32) | (height & 0xFFFFFFFFL);
        }
    }

    public void updateLayers() {
    }

    public void performDrawLayer(long positionOffset, float layerIndex, Function1 block) {
        lastPosition = positionOffset;
    }

    public void ensureLayer() {
    }

    public LayerHandle getLayerHolder() {
        return layer;
    }

    /** Draws the coordinators inside this one; the stand-in draws nothing. */
    public void drawChildren(DrawCanvas canvas, LayerHandle layer) {
    }

    @Override
    public LayoutDirection getLayoutDirection() {
        return LayoutDirection.Ltr;
    }

    @Override
    public int roundToPx(float dp) {
        return Math.round(dp);
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, Object placementBlock) {
        return new MeasureResult() {
            @Override
            public int getWidth() {
                return width;
            }

            @Override
            public int getHeight() {
                return height;
            }
        };
    }

    @Override
    public MeasureResult layout(int width, int height, Map alignmentLines, Object rulers, Object placementBlock) {
        return layout(width, height, alignmentLines, placementBlock);
    }
}
