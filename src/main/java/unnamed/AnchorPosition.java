/*
 * Resolves where a context menu opens from the layout held in its anchor's state: resolveOffset
 * converts the anchor-local offset into the caller's coordinates, toCoordinates wraps that point
 * with 0L as the second argument to OffsetUtils.ofOffset, and toBounds derives bounds from the
 * anchor itself.
 */
package unnamed;

public final class AnchorPosition implements SessionState {
    public final ContextMenuState anchor;
    public final long offset;

    public AnchorPosition(ContextMenuState anchor, long offset) {
        this.anchor = anchor;
        this.offset = offset;
    }

    @Override
    public long resolveOffset(PlacedLayout coordinates) {
        PlacedLayout layoutCoordinates = (PlacedLayout) this.anchor.state.getValue();

        // A null layout means the menu was opened before the anchor was placed; the error is
        // reported and 0L serves as the fallback offset.
        if (layoutCoordinates == null) {
            Logger2.reportError("Tried to open context menu before the anchor was placed.");
            DpHolder.fail();
            return 0L;
        }
        // A layout that exists but isn't placed yet resolves quietly to 0L, without reporting.
        if (!layoutCoordinates.isPlaced()) {
            return 0L;
        }
        return coordinates.convert(layoutCoordinates.localOffset(this.offset));
    }

    @Override
    public RectF2 toCoordinates(PlacedLayout coordinates) {
        return OffsetUtils.ofOffset(resolveOffset(coordinates), 0L);
    }

    @Override
    public MenuBounds toBounds() {
        return BoundsFactory.boundsOf(this.anchor);
    }
}
