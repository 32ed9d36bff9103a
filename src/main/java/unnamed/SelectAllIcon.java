/*
 * A composable function that draws a select-all icon. The filled variant shows "Deselect all"
 * tinted with the current content color, and the outlined variant shows "Select all" with a tint
 * of 0 and different defaults. Each variant's vector is built on first use, stored in a static
 * field and reused after that. When the composer reports that no work is needed, the group is
 * skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SelectAllIcon implements Function2 {

    public final boolean filled;

    public SelectAllIcon(boolean filled) {
        this.filled = filled;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The decision uses the lowest bit and whether the low two bits equal 2; for example,
        // changed = 2 passes 0 and false.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            VectorIcon imageVector;
            String description;
            long tint;
            int defaults;
            if (filled) {
                // Each branch has its own group key, and each startGroup is paired with the single
                // endGroup after the render call.
                composer.startGroup(-1452346648);
                imageVector = FilledSelectAll.icon;
                // The static cache has no lock, so simultaneous first calls may each build a
                // vector, and the last assignment wins.
                if (imageVector == null) {
                    imageVector = buildSelectAllIcon("Filled.SelectAll");
                    FilledSelectAll.icon = imageVector;
                }
                description = StringResources.get("Deselect all", new Object[0]);
                // Only the filled branch reads the content color local; the outlined branch passes
                // 0 and defaults 12.
                tint = ((ColorValue) composer.readLocal(ColorLocals.contentColor)).value;
                defaults = 4;
            } else {
                composer.startGroup(-1452343650);
                imageVector = OutlinedSelectAll.icon;
                if (imageVector == null) {
                    imageVector = buildSelectAllIcon("Outlined.SelectAll");
                    OutlinedSelectAll.icon = imageVector;
                }
                description = StringResources.get("Select all", new Object[0]);
                defaults = 12;
                tint = 0L;
            }
            IconView.render(imageVector, description, null, tint, composer, 0, defaults);
            composer.endGroup(false);
        } else {
            composer.skipGroup();
        }
        return Unit.INSTANCE;
    }

    // Both the filled and the outlined variant use the same path data.
    private static VectorIcon buildSelectAllIcon(String name) {
        // Width, height and viewport are all 24 units, so every coordinate below lies on a 24 by
        // 24 grid.
        VectorIconBuilder builder = new VectorIconBuilder(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = VectorDefaults.defaultFillType;
        SolidFill fill = new SolidFill(ColorConstants.defaultColor);
        PathCommands path = new PathCommands((byte) 0);
        // Top-left corner piece: 2 units across and down from (3,5), with a relative curve
        // rounding the corner at (3,3).
        path.moveTo(3.0F, 5.0F);
        path.horizontalLineRelative(2.0F);
        path.lineTo(5.0F, 3.0F);
        path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
        path.close();
        path.moveTo(3.0F, 13.0F);
        path.horizontalLineRelative(2.0F);
        path.verticalLineRelative(-2.0F);
        CodeUtils.addLineSegment(path, 3.0F, 11.0F, 2.0F);
        CodeUtils.addMoveSegment(path, 7.0F, 21.0F, 2.0F, -2.0F);
        CodeUtils.addLineSegment(path, 7.0F, 19.0F, 2.0F);
        path.moveTo(3.0F, 9.0F);
        path.horizontalLineRelative(2.0F);
        path.lineTo(5.0F, 7.0F);
        CodeUtils.addLineSegment(path, 3.0F, 7.0F, 2.0F);
        CodeUtils.addMoveSegment(path, 13.0F, 3.0F, -2.0F, 2.0F);
        path.horizontalLineRelative(2.0F);
        path.lineTo(13.0F, 3.0F);
        path.close();
        // Top-right corner piece: a 2 by 2 square at (19,3) to (21,5), whose curve rounds the
        // corner at (21,3).
        path.moveTo(19.0F, 3.0F);
        path.verticalLineRelative(2.0F);
        path.horizontalLineRelative(2.0F);
        path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
        path.close();
        // Bottom-left corner piece: (5,21) up to (5,19), across to (3,19), then a curve back to
        // (5,21).
        path.moveTo(5.0F, 21.0F);
        path.verticalLineRelative(-2.0F);
        path.lineTo(3.0F, 19.0F);
        path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
        path.close();
        path.moveTo(3.0F, 17.0F);
        path.horizontalLineRelative(2.0F);
        path.verticalLineRelative(-2.0F);
        CodeUtils.addLineSegment(path, 3.0F, 15.0F, 2.0F);
        path.moveTo(9.0F, 3.0F);
        path.lineTo(7.0F, 3.0F);
        path.verticalLineRelative(2.0F);
        path.horizontalLineRelative(2.0F);
        path.lineTo(9.0F, 3.0F);
        path.close();
        // A plain 2 by 2 square spanning x 11 to 13 and y 19 to 21, traced with relative lines
        // only.
        path.moveTo(11.0F, 21.0F);
        path.horizontalLineRelative(2.0F);
        path.verticalLineRelative(-2.0F);
        path.horizontalLineRelative(-2.0F);
        path.verticalLineRelative(2.0F);
        path.close();
        CodeUtils.addMoveSegment(path, 19.0F, 13.0F, 2.0F, -2.0F);
        path.horizontalLineRelative(-2.0F);
        path.verticalLineRelative(2.0F);
        path.close();
        // Bottom-right corner piece: a curve from (19,21) to (21,19), then back along two straight
        // sides.
        path.moveTo(19.0F, 21.0F);
        path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
        path.horizontalLineRelative(-2.0F);
        path.verticalLineRelative(2.0F);
        path.close();
        path.moveTo(19.0F, 9.0F);
        path.horizontalLineRelative(2.0F);
        path.lineTo(21.0F, 7.0F);
        path.horizontalLineRelative(-2.0F);
        path.verticalLineRelative(2.0F);
        path.close();
        path.moveTo(19.0F, 17.0F);
        path.horizontalLineRelative(2.0F);
        path.verticalLineRelative(-2.0F);
        path.horizontalLineRelative(-2.0F);
        path.verticalLineRelative(2.0F);
        path.close();
        CodeUtils.addMoveSegment(path, 15.0F, 21.0F, 2.0F, -2.0F);
        path.horizontalLineRelative(-2.0F);
        path.verticalLineRelative(2.0F);
        path.close();
        path.moveTo(15.0F, 5.0F);
        path.horizontalLineRelative(2.0F);
        path.lineTo(17.0F, 3.0F);
        path.horizontalLineRelative(-2.0F);
        path.verticalLineRelative(2.0F);
        path.close();
        // A 10 by 10 box from (7,7) to (17,17), followed by a second contour that runs through
        // (9,15) and (9,9).
        path.moveTo(7.0F, 17.0F);
        path.horizontalLineRelative(10.0F);
        path.lineTo(17.0F, 7.0F);
        CodeUtils.addLineSegment(path, 7.0F, 7.0F, 10.0F);
        CodeUtils.addMoveSegment(path, 9.0F, 9.0F, 6.0F, 6.0F);
        path.lineTo(9.0F, 15.0F);
        path.lineTo(9.0F, 9.0F);
        path.close();
        // Every contour goes into one path with a single solid fill, so the whole icon takes its
        // color from the tint passed at render time.
        VectorIconBuilder.addPath(builder, path.nodes, fill);
        return builder.build();
    }
}
