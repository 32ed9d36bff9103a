/*
 * Builds an outlined link vector icon the first time it is requested and keeps it in a static
 * field for later calls. The path has three closed subpaths: two rounded loops that face each
 * other, and a bar joining them.
 */
package unnamed;

public abstract class LinkIcons {
    public static IconPainter cachedIcon;
    public static final ScrimColor defaultFill = ScrimColor.Scrim;

    public static final IconPainter getLinkIcon() {
        IconPainter icon = LinkIcons.cachedIcon;
        if(icon != null) {
            return icon;
        }

        // The default size and the viewport are both 24 units. One path, filled with a solid brush
        // of the default palette color, is added.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Link", 24f, 24f, 24f, 24f, 0L, 0, false, 0x60);
        int fillType = ColorConstants2.DEFAULT_FILL_TYPE;
        SolidColor brush = new SolidColor(ColorPalette.DEFAULT_COLOR);
        PathBuilder path = new PathBuilder((byte) 0);
        // Right loop: from 17,7 to 13,7, down to 13,9, right to 17,9, then round a radius-3 curve
        // to 17,15. It then goes to 13,15, down to 13,17, right to 17,17, and back through 22,12
        // to 17,7.
        path.moveTo(17.0f, 7.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.curveToRelative(1.65f, 0f, 3.0f, 1.35f, 3.0f, 3.0f);
        path.reflectiveCurveToRelative(-1.35f, 3.0f, -3.0f, 3.0f);
        path.horizontalLineToRelative(-4.0f);
        path.verticalLineToRelative(2.0f);
        path.horizontalLineToRelative(4.0f);
        path.curveToRelative(2.76f, 0f, 5.0f, -2.24f, 5.0f, -5.0f);
        path.reflectiveCurveToRelative(-2.24f, -5.0f, -5.0f, -5.0f);
        path.close();
        // Left loop, mirroring the right one about x = 12, with inner radius 3 and outer radius 5.
        path.moveTo(11.0f, 15.0f);
        path.lineTo(7.0f, 15.0f);
        path.curveToRelative(-1.65f, 0f, -3.0f, -1.35f, -3.0f, -3.0f);
        path.reflectiveCurveToRelative(1.35f, -3.0f, 3.0f, -3.0f);
        path.horizontalLineToRelative(4.0f);
        path.lineTo(11.0f, 7.0f);
        path.lineTo(7.0f, 7.0f);
        path.curveToRelative(-2.76f, 0f, -5.0f, 2.24f, -5.0f, 5.0f);
        path.reflectiveCurveToRelative(2.24f, 5.0f, 5.0f, 5.0f);
        path.horizontalLineToRelative(4.0f);
        path.verticalLineToRelative(-2.0f);
        path.close();
        // Centre bar spanning x 8 to 16 and y 11 to 13.
        path.moveTo(8.0f, 11.0f);
        path.horizontalLineToRelative(8.0f);
        path.verticalLineToRelative(2.0f);
        path.lineTo(8.0f, 13.0f);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, brush);
        IconPainter result = builder.build();
        LinkIcons.cachedIcon = result;
        return result;
    }
}
