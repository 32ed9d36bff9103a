/*
 * Computes a ZoomTransform from the shared TransformState for each request. With no snapshot it
 * returns scale 1 and a zero offset. With a snapshot it replays the snapshot's scale, offset and
 * pivot, except in one case: when the snapshot holds a transition toward a target whose
 * destination size differs from the request size, it derives a zoom from the ratio of source
 * extent to viewport extent and fits the offset through ZoomBounds. Sizes and offsets are longs
 * that pack two floats, with the first value in the high 32 bits.
 */
package unnamed;

final public class AnimationTransformProvider implements TransformProvider {
    /**
     * Read on every transform call; whether its snapshot is null, and what the snapshot holds,
     * decides which of the three results is built.
     */
    public final TransformState lookup;
    public final LayoutSource measureSource;

    public AnimationTransformProvider(TransformState state, LayoutSource source) {
        lookup = state;
        measureSource = source;
    }

    @Override
    final public ZoomTransform transform(TransformRequest request) {
        // Despite the local name this is the request's packed size; it is compared with the
        // target's destination size and turned into the returned pivot through
        // SizeConversions.toCenter.
        final long startTime = request.size;
        final TransformSnapshot snapshot = lookup.snapshot;
        if (snapshot != null) {
            final TransformTarget target = snapshot.target;
            final long startOffset = CategoryIconsKt.swapFloatHalvesCopy(snapshot.offset);
            // A transition exists when the offset is non-zero or the scale exceeds 1 by at least
            // 0.001; a scale below 1 never counts, e.g. 0.5 - 1 = -0.5 < 0.001, while 1.002 gives
            // 0.002 and counts.
            final boolean hasTransition = !SessionKey.isEqual(startOffset, 0L)
                    || !(snapshot.scale - 1.0F < 0.001F);
            if (hasTransition && target != null) {
                final long destinationSize = target.destinationSize;
                // Splits the destination size into its high (first) and low (second) float halves
                // and repacks their raw bits so it can be compared with the request size.
                final float value = Float.intBitsToFloat((int) (destinationSize >> 32));
                final float value2 = Float.intBitsToFloat((int) (destinationSize & 0xFFFFFFFFL));
                final long packedSize = Float.floatToRawIntBits(value);
                final long packedSize1 = Float.floatToRawIntBits(value2);
                // The fitted path runs only when the target's destination size differs from the
                // request size; an equal size falls through to replaying the snapshot below.
                if (!PackedSize.isEqual(packedSize << 32 | packedSize1 & 0xFFFFFFFFL, startTime)) {
                    final long sourceSize = target.sourceSize;
                    final float value3 = Float.intBitsToFloat((int) (sourceSize >> 32));
                    final float value4 = Float.intBitsToFloat((int) (sourceSize & 0xFFFFFFFFL));
                    final long packedSource = Float.floatToRawIntBits(value3);
                    final long packedSource1 = Float.floatToRawIntBits(value4);

                    final long packedSourceSize = packedSource << 32 | packedSource1 & 0xFFFFFFFFL;
                    final int viewportSize = ZoomDefaults.defaultLevel;
                    final long startOffsetFromCenter = CategoryIconsKt.swapFloatHalvesCopy(target.centerOffset);
                    final long viewportSize1 = request.viewportSize;
                    // Zoom is the ratio of extents, e.g. a source extent of 200 over a viewport
                    // extent of 100 gives 2.0; a zero viewport extent gives infinity or NaN by
                    // float division.
                    final float endZoom = SizeMath.extent(packedSourceSize) / SizeMath.extent(viewportSize1);
                    final AbsoluteZoomFactor startZoom = new AbsoluteZoomFactor(endZoom, viewportSize1);
                    final long factor = startZoom.getZoomFactor();

                    // Divides the target's center offset by the zoom factor, adds the center of
                    // the request size, then multiplies back by the factor; request.offset is
                    // added next.
                    final long startOffset2 = SizeMath.multiply(
                            SessionKey.add(
                                    SessionKey.add(SessionKey.subtract(SizeMath.divide(startOffsetFromCenter,
                                                    factor), 0L), SizeConversions.toCenter(startTime)),
                                    0L), factor);

                    final long viewportCenter = request.offset;
                    final long startOffsetFromLeft = SessionKey.add(startOffset2, viewportCenter);
                    final float x = Float.intBitsToFloat((int) (startOffsetFromLeft >> 32));
                    final float y = Float.intBitsToFloat((int) (startOffsetFromLeft & 0xFFFFFFFFL));
                    long absoluteOffset;

                    // Math.abs maps -0.0 to 0.0, so a result whose two components are both signed
                    // zeros is replaced by the plain 0L value.
                    final boolean skipOffset = Math.abs(x) == 0.0F && Math.abs(y) == 0.0F;
                    if (skipOffset) {
                        absoluteOffset = 0L;
                    } else {
                        absoluteOffset = startOffsetFromLeft;
                    }

                    final ZoomBounds bounds = new ZoomBounds(viewportCenter, absoluteOffset);
                    // Only the offset of the fitted bounds is used; the returned zoom stays
                    // endZoom.
                    final long centeredZoomOffset = ZoomBounds.fit(bounds, startZoom, request).offset;
                    final long timeOfViewChange = SizeConversions.toCenter(startTime);

                    return new ZoomTransform(endZoom, centeredZoomOffset, timeOfViewChange);
                }
            }

            final long centeredZoomOffset;
            // Applies the same signed-zero normalization to the snapshot offset as the fitted path
            // does.
            final boolean skipOffset = Math.abs(Float.intBitsToFloat((int) (startOffset >> 32))) == 0.0F
                    && Math.abs(Float.intBitsToFloat((int) (startOffset & 0xFFFFFFFFL))) == 0.0F;
            if (skipOffset) {
                centeredZoomOffset = 0L;
            } else {
                centeredZoomOffset = startOffset;
            }

            final float endZoom = snapshot.scale;

            // The pivot goes through the same CategoryIconsKt.swapFloatHalvesCopy step as the
            // offset before it is returned.
            final long timeOfViewChange = CategoryIconsKt.swapFloatHalvesCopy(snapshot.pivot);
            return new ZoomTransform(endZoom, centeredZoomOffset, timeOfViewChange);
        }

        if (Math.abs(Float.intBitsToFloat(0)) == 0.0F) {
            final float identityOffset = Math.abs(Float.intBitsToFloat(0));
            final int sign = identityOffset < 0.0F ? -1 : identityOffset == 0.0F ? 0 : 1;
        }

        // Without a snapshot the result is the identity: scale 1, zero offset, pivot at the center
        // of the request size.
        final long timeOfViewChange = SizeConversions.toCenter(startTime);
        return new ZoomTransform(1.0F, 0L, timeOfViewChange);
    }
}
