/*
 * Builds the outlined category icon once as a 24 by 24 vector and keeps it in a static field, so
 * later calls return the same IconPainter. The path holds a triangle, a ring and a lower-left
 * shape, and the first two are each an outer outline followed by an inner one. The two long
 * helpers split a value into high and low 32-bit floats and pack each half back in its own place.
 */
package unnamed;

public abstract class CategoryIconsKt {
    /**
     * Null until the first getCategory call; after that it is returned without rebuilding.
     */
    public static IconPainter categoryIcon;

    public static final IconPainter getCategory() {
        IconPainter existing = categoryIcon;
        if (existing != null) {
            return existing;
        }

        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Category", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = ColorConstants2.NonZero;

        SolidColor flags = new SolidColor(ColorConstants.Black);
        PathBuilder pathBuilder = new PathBuilder((byte) 0);

        // Outer triangle: apex (12, 2), then 5.5 left and 9 down to (6.5, 11), 11 right to (17.5,
        // 11), and back to the apex.
        pathBuilder.moveTo(12.0f, 2.0f);
        pathBuilder.lineToRelative(-5.5f, 9.0f);
        pathBuilder.horizontalLineToRelative(11.0f);
        pathBuilder.lineTo(12.0f, 2.0f);
        pathBuilder.close();

        // The inner triangle runs apex, lower right, lower left, which turns the opposite way to
        // the outer one.
        pathBuilder.moveTo(12.0f, 5.84f);
        pathBuilder.lineTo(13.93f, 9.0f);
        pathBuilder.horizontalLineToRelative(-3.87f);
        pathBuilder.lineTo(12.0f, 5.84f);
        pathBuilder.close();

        // Four relative curves from (17.5, 13) trace a circle of radius 4.5 around (17.5, 17.5);
        // the next subpath traces radius 2.5, starting at the bottom and turning the other way.
        pathBuilder.moveTo(17.5f, 13.0f);
        pathBuilder.curveToRelative(-2.49f, 0.0f, -4.5f, 2.01f, -4.5f, 4.5f);
        pathBuilder.curveToRelative(0.0f, 2.49f, 2.01f, 4.5f, 4.5f, 4.5f);
        pathBuilder.curveToRelative(2.49f, 0.0f, 4.5f, -2.01f, 4.5f, -4.5f);
        pathBuilder.curveToRelative(0.0f, -2.49f, -2.01f, -4.5f, -4.5f, -4.5f);
        pathBuilder.close();

        pathBuilder.moveTo(17.5f, 20.0f);
        pathBuilder.curveToRelative(-1.38f, 0.0f, -2.5f, -1.12f, -2.5f, -2.5f);
        pathBuilder.curveToRelative(0.0f, -1.38f, 1.12f, -2.5f, 2.5f, -2.5f);
        pathBuilder.curveToRelative(1.38f, 0.0f, 2.5f, 1.12f, 2.5f, 2.5f);
        pathBuilder.curveToRelative(0.0f, 1.38f, -1.12f, 2.5f, -2.5f, 2.5f);
        pathBuilder.close();

        // Starts at (3, 21.5), goes 8 right to (11, 21.5) and 8 up to (11, 13.5), and the arc
        // helpers finish the shape.
        pathBuilder.moveTo(3.0f, 21.5f);
        pathBuilder.horizontalLineToRelative(8.0f);
        pathBuilder.verticalLineToRelative(-8.0f);
        PathBuilderKt.arcTo(pathBuilder, 3.0f, 13.5f, 8.0f);
        PathBuilderKt.arcToRelative(pathBuilder, 5.0f, 15.5f, 4.0f, 4.0f);
        PathBuilderKt.arcTo(pathBuilder, 5.0f, 19.5f, -4.0f);

        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, flags);

        IconPainter icon = builder.build();
        categoryIcon = icon;
        return icon;
    }

    /**
     * Each half is read as a float and written back to the same position, so the high bits stay
     * high.
     */
    public static final long swapFloatHalves(long value) {
        float high = Float.intBitsToFloat((int) (value >> 32));
        float low = Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));

        int highBits = Float.floatToRawIntBits(high);
        int lowBits = Float.floatToRawIntBits(low);

        // Masking the low int stops sign extension: an unmasked lowBits of -1 would widen to all
        // 64 bits set and wipe out the high half in the OR.
        return (long) lowBits & 0xFFFFFFFFL | ((long) highBits << 32);
    }

    /**
     * Same steps and same result as swapFloatHalves.
     */
    public static final long swapFloatHalvesCopy(long value) {
        float high = Float.intBitsToFloat((int) (value >> 32));
        float low = Float.intBitsToFloat((int) (value & 0xFFFFFFFFL));

        int highBits = Float.floatToRawIntBits(high);
        int lowBits = Float.floatToRawIntBits(low);

        return (long) lowBits & 0xFFFFFFFFL | ((long) highBits << 32);
    }
}
