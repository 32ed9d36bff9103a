/*
 * Emits one composable body per instance, chosen by a small byte: a switch picks which text label
 * or icon is sent through the Composer passed in. Each case casts the first argument to Composer
 * and the second to an int of flags, then asks the composer whether to run. If it should not run,
 * the case tells the composer to skip to the end of the current group. Icon cases either call a
 * shared getter or build a vector inline on first use and store it in a static field of a holder
 * class, so later recompositions reuse the same painter.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Implements Kotlin's two-argument function type so one class can stand in for many distinct
 * bodies. Instances differ only in their index and hold no other state.
 */
public final class ScannerIconLambda implements Function2 {


    /**
     * Stores the selector as given, with no range check. Any byte is accepted, and anything
     * outside 0 to 28, negatives included, falls to the default case.
     */
    public ScannerIconLambda(byte index) {
        this.index = index;
    }

    /**
     * Read once at the start of each invoke and fixed after construction, so a given instance
     * always renders the same case.
     */
    public final byte index;

    // The index selects which label or icon this composable body renders.
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte index = this.index;
        // Every case returns Unit.INSTANCE, whichever branch ran.
        Unit unit = Unit.INSTANCE;
        // Stays false. It is read only in case 24, where the ternary therefore yields the same
        // boolean as the plain test used in every other case.
        boolean fallback = false;
        // The byte is widened to int for the switch. Cases 0 to 28 are explicit, and every other
        // value, including negative bytes, reaches default.
        switch (index) {
            case 0:
                // p1 must be a Composer and p2 a non-null Integer. Another type throws
                // ClassCastException, and a null p2 throws on unboxing. Every case repeats this
                // pattern.
                Composer composer = (Composer) p1;
                int i = (Integer) p2;
                // The flags feed two tests: the lowest bit, and whether the two lowest bits differ
                // from 2. For example, 2 gives bit 0 and false, 3 gives bit 1 and true, and 0
                // gives bit 0 and true.
                if (composer.shouldExecute(i & 1, (i & 3) != 2)) {
                    // Only the looked-up string and the composer vary. The nulls, zeros and
                    // trailing 262142 are identical in every text case of this switch, so a new
                    // label case can copy this call and change just the string.
                    TextLabel.show(StringResources.getString("New folder", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false. Nothing is emitted, and the composer
                    // moves past the group instead.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int i2 = (Integer) p2;
                if (composer2.shouldExecute(i2 & 1, (i2 & 3) != 2)) {
                    // Reads the static cache first. The vector is built only while the field is
                    // still null, and the new painter is written back before it is shown.
                    IconPainter builtCreateNewFolder = CreateNewFolderIcons.createNewFolderIcon;
                    if (builtCreateNewFolder == null) {
                        // Every coordinate in the path below stays within 0 to 24 on both axes,
                        // matching the four 24.0F arguments given here.
                        ImageVectorBuilder addCreateNewFolder = new ImageVectorBuilder("Outlined.CreateNewFolder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorConstants.black);
                        PathBuilder path = new PathBuilder((byte) 0);
                        // Outer outline: from (20,6), the relative h-8 reaches (12,6) and the
                        // (-2,-2) step reaches (10,4), forming the slanted tab edge. Short curves
                        // of about 1.1 units round the corners before the path closes back at
                        // (20,6).
                        path.moveTo(20.0F, 6.0F);
                        path.horizontalLineToRelative(-8.0F);
                        path.lineToRelative(-2.0F, -2.0F);
                        path.lineTo(4.0F, 4.0F);
                        path.curveToRelative(-1.11F, 0.0F, -1.99F, 0.89F, -1.99F, 2.0F);
                        path.lineTo(2.0F, 18.0F);
                        path.curveToRelative(0.0F, 1.11F, 0.89F, 2.0F, 2.0F, 2.0F);
                        path.horizontalLineToRelative(16.0F);
                        path.curveToRelative(1.11F, 0.0F, 2.0F, -0.89F, 2.0F, -2.0F);
                        path.lineTo(22.0F, 8.0F);
                        path.curveToRelative(0.0F, -1.11F, -0.89F, -2.0F, -2.0F, -2.0F);
                        path.close();
                        // The second subpath traces the inner edge: (20,18) to (4,18) to (4,6),
                        // then h5.17 to (9.17,6) and the (2,2) step to (11.17,8). The PathSegments
                        // helpers finish it and start the next shape.
                        path.moveTo(20.0F, 18.0F);
                        path.lineTo(4.0F, 18.0F);
                        path.lineTo(4.0F, 6.0F);
                        path.horizontalLineToRelative(5.17F);
                        path.lineToRelative(2.0F, 2.0F);
                        PathSegments.lineVerticalClose(path, 20.0F, 8.0F, 10.0F);
                        PathSegments.moveHorizontalVertical(path, 12.0F, 14.0F, 2.0F, 2.0F);
                        // From the helper's end point, alternating 2-unit horizontal and vertical
                        // steps walk the outline of a cross.
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(-2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.verticalLineToRelative(2.0F);
                        path.horizontalLineToRelative(-2.0F);
                        path.close();
                        // All subpaths go in as one node list with a single solid black fill.
                        // build() then yields the painter that gets cached.
                        ImageVectorBuilder.addPath(addCreateNewFolder, path.nodes, fill);
                        IconPainter newFolder = addCreateNewFolder.build();
                        // Writing the static field here is what lets later calls skip the
                        // construction above.
                        CreateNewFolderIcons.createNewFolderIcon = newFolder;
                        builtCreateNewFolder = newFolder;
                    }
                    // Passes null as the second argument together with 48, the same pairing used
                    // by cases 1, 3, 5, 7 and 23, none of which passes looked-up text.
                    IconKt.show(builtCreateNewFolder, null, null, 0L, composer2, 48, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                int i3 = (Integer) p2;
                if (composer3.shouldExecute(i3 & 1, (i3 & 3) != 2)) {
                    // Same call shape as case 0; only the string differs.
                    TextLabel.show(StringResources.getString("Add Shared Drive", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p1;
                int i4 = (Integer) p2;
                if (composer4.shouldExecute(i4 & 1, (i4 & 3) != 2)) {
                    // Same null-check-then-build cache as case 1, kept in a separate static field.
                    IconPainter builtAddLink = AddLinkIcons.addLinkIcon;
                    if (builtAddLink == null) {
                        ImageVectorBuilder addAddLink = new ImageVectorBuilder("Outlined.AddLink", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType2 = VectorDefaults.defaultFillType;
                        SolidColor fill2 = new SolidColor(ColorConstants.black);
                        PathBuilder path2 = new PathBuilder((byte) 0);
                        // The first subpath is an 8 by 2 bar: (8,11) to (16,11) to (16,13) to
                        // (8,13) and back.
                        path2.moveTo(8.0F, 11.0F);
                        path2.horizontalLineToRelative(8.0F);
                        path2.verticalLineToRelative(2.0F);
                        path2.horizontalLineTo(8.0F);
                        path2.verticalLineTo(11.0F);
                        path2.close();
                        // Right arc: the outer edge runs from (22,12) and curves to (17,7), and
                        // the inner edge returns at y 8.9 to (20.1,12). The 1.9 vertical step
                        // gives a thickness equal to 22 minus 20.1.
                        path2.moveTo(20.1F, 12.0F);
                        path2.horizontalLineTo(22.0F);
                        path2.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                        path2.horizontalLineToRelative(-4.0F);
                        path2.verticalLineToRelative(1.9F);
                        path2.horizontalLineToRelative(4.0F);
                        path2.curveTo(18.71F, 8.9F, 20.1F, 10.29F, 20.1F, 12.0F);
                        path2.close();
                        // Left bracket: a full rounded shape from y 7 to y 17 with its outer edge
                        // at x 2 and its inner edge at x 3.9. A reflective curve carries the arc
                        // from (2,12) on to (7,17).
                        path2.moveTo(3.9F, 12.0F);
                        path2.curveToRelative(0.0F, -1.71F, 1.39F, -3.1F, 3.1F, -3.1F);
                        path2.horizontalLineToRelative(4.0F);
                        path2.verticalLineTo(7.0F);
                        path2.horizontalLineTo(7.0F);
                        path2.curveToRelative(-2.76F, 0.0F, -5.0F, 2.24F, -5.0F, 5.0F);
                        path2.reflectiveCurveToRelative(2.24F, 5.0F, 5.0F, 5.0F);
                        path2.horizontalLineToRelative(4.0F);
                        path2.verticalLineToRelative(-1.9F);
                        path2.horizontalLineTo(7.0F);
                        path2.curveTo(5.29F, 15.1F, 3.9F, 13.71F, 3.9F, 12.0F);
                        path2.close();
                        // Plus sign centred at (18,16). Its 2-unit-wide arms reach x 14 to 22 and
                        // y 12 to 20, tracing 12 edges before closing at (19,12).
                        path2.moveTo(19.0F, 12.0F);
                        path2.horizontalLineToRelative(-2.0F);
                        path2.verticalLineToRelative(3.0F);
                        path2.horizontalLineToRelative(-3.0F);
                        path2.verticalLineToRelative(2.0F);
                        path2.horizontalLineToRelative(3.0F);
                        path2.verticalLineToRelative(3.0F);
                        path2.horizontalLineToRelative(2.0F);
                        path2.verticalLineToRelative(-3.0F);
                        path2.horizontalLineToRelative(3.0F);
                        path2.verticalLineToRelative(-2.0F);
                        path2.horizontalLineToRelative(-3.0F);
                        path2.verticalLineTo(12.0F);
                        path2.close();
                        ImageVectorBuilder.addPath(addAddLink, path2.nodes, fill2);
                        IconPainter addLink2 = addAddLink.build();
                        AddLinkIcons.addLinkIcon = addLink2;
                        builtAddLink = addLink2;
                    }
                    // Same arguments as the icon call in case 1.
                    IconKt.show(builtAddLink, null, null, 0L, composer4, 48, 12);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                int i5 = (Integer) p2;
                if (composer5.shouldExecute(i5 & 1, (i5 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Trash", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) p1;
                int i6 = (Integer) p2;
                if (composer6.shouldExecute(i6 & 1, (i6 & 3) != 2)) {
                    // Uses a shared getter instead of an inline cache. Case 13 shows the same icon
                    // with a looked-up description.
                    IconKt.show(DeleteIcons.getDeleteIcon(), null, null, 0L, composer6, 48, 12);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p1;
                int i7 = (Integer) p2;
                if (composer7.shouldExecute(i7 & 1, (i7 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Sign a browser in", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer12 = (Composer) p1;
                int i22 = (Integer) p2;
                if (composer12.shouldExecute(i22 & 1, (i22 & 3) != 2)) {
                    // ScannerIcons.getQrCodeScannerIcon builds this icon on its first call and
                    // returns the cached painter afterwards.
                    IconKt.show(ScannerIcons.getQrCodeScannerIcon(), null, null, 0L, composer12, 48, 12);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer8 = (Composer) p1;
                int i8 = (Integer) p2;
                if (composer8.shouldExecute(i8 & 1, (i8 & 3) != 2)) {
                    // Like cases 9, 10, 11 and 13, passes looked-up text as the second argument
                    // together with 0. Cases 1, 3, 5, 7 and 23 pass null with 48 instead.
                    IconKt.show(CameraCompatUtils.getRestoreIcon(), StringResources.getString("Restore", new Object[0]), null, 0L, composer8, 0, 12);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer9 = (Composer) p1;
                int i9 = (Integer) p2;
                if (composer9.shouldExecute(i9 & 1, (i9 & 3) != 2)) {
                    IconKt.show(DeletePermanentlyIcons.getDeletePermanentlyIcon(), StringResources.getString("Delete permanently", new Object[0]), null, 0L, composer9, 0, 12);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer10 = (Composer) p1;
                int i10 = (Integer) p2;
                if (composer10.shouldExecute(i10 & 1, (i10 & 3) != 2)) {
                    IconKt.show(LinkIcons.getLinkIcon(), StringResources.getString("Share", new Object[0]), null, 0L, composer10, 0, 12);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer11 = (Composer) p1;
                // Declared before the if, so both the cached and the newly built painter reach the
                // show call below.
                IconPainter builtDriveFileMove;
                int i11 = (Integer) p2;
                if (composer11.shouldExecute(i11 & 1, (i11 & 3) != 2)) {
                    builtDriveFileMove = DriveFileMoveIcons.driveFileMoveIcon;
                    if (builtDriveFileMove == null) {
                        // Unlike every other builder in these files, this one passes true as the
                        // eighth argument.
                        ImageVectorBuilder addDriveFileMove = new ImageVectorBuilder("AutoMirrored.Outlined.DriveFileMove", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, true, 96);
                        int fillType3 = VectorDefaults.defaultFillType;
                        SolidColor fill3 = new SolidColor(ColorConstants.black);
                        PathBuilder path3 = new PathBuilder((byte) 0);
                        // Folder outline like case 1 but with absolute curves of 1.1 units: (20,6)
                        // to (12,6), the (-2,-2) tab step to (10,4), across to (4,4), then around
                        // and back to (20,6).
                        path3.moveTo(20.0F, 6.0F);
                        path3.horizontalLineToRelative(-8.0F);
                        path3.lineToRelative(-2.0F, -2.0F);
                        path3.horizontalLineTo(4.0F);
                        path3.curveTo(2.9F, 4.0F, 2.0F, 4.9F, 2.0F, 6.0F);
                        path3.verticalLineToRelative(12.0F);
                        path3.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                        path3.horizontalLineToRelative(16.0F);
                        path3.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                        path3.verticalLineTo(8.0F);
                        path3.curveTo(22.0F, 6.9F, 21.1F, 6.0F, 20.0F, 6.0F);
                        path3.close();
                        // Inner edge: the tab cut at (9.17,6), the 1.41 diagonal to (10.58,7.41),
                        // on to (11.17,8), then along y 8 to x 20 and down to (20,18).
                        path3.moveTo(20.0F, 18.0F);
                        path3.horizontalLineTo(4.0F);
                        path3.verticalLineTo(6.0F);
                        path3.horizontalLineToRelative(5.17F);
                        path3.lineToRelative(1.41F, 1.41F);
                        path3.lineTo(11.17F, 8.0F);
                        path3.horizontalLineTo(20.0F);
                        path3.verticalLineTo(18.0F);
                        path3.close();
                        // Arrow: a 2-unit-high shaft from x 8 to x 12.16, then a head with its tip
                        // at (16,13.01) and back corners at (11.99,17) and (11.99,9).
                        path3.moveTo(12.16F, 12.0F);
                        path3.horizontalLineTo(8.0F);
                        path3.verticalLineToRelative(2.0F);
                        path3.horizontalLineToRelative(4.16F);
                        path3.lineToRelative(-1.59F, 1.59F);
                        path3.lineTo(11.99F, 17.0F);
                        path3.lineTo(16.0F, 13.01F);
                        path3.lineTo(11.99F, 9.0F);
                        path3.lineToRelative(-1.41F, 1.41F);
                        path3.lineTo(12.16F, 12.0F);
                        path3.close();
                        ImageVectorBuilder.addPath(addDriveFileMove, path3.nodes, fill3);
                        builtDriveFileMove = addDriveFileMove.build();
                        DriveFileMoveIcons.driveFileMoveIcon = builtDriveFileMove;
                    }
                    // Passes looked-up text with 0, as in cases 8 to 10.
                    IconKt.show(builtDriveFileMove, StringResources.getString("Move", new Object[0]), null, 0L, composer11, 0, 12);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) p1;
                int i13 = (Integer) p2;
                if (composer13.shouldExecute(i13 & 1, (i13 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("LifeDrive", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) p1;
                int i14 = (Integer) p2;
                if (composer14.shouldExecute(i14 & 1, (i14 & 3) != 2)) {
                    IconKt.show(DeleteIcons.getDeleteIcon(), StringResources.getString("Delete", new Object[0]), null, 0L, composer14, 0, 12);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) p1;
                int i15 = (Integer) p2;
                if (composer15.shouldExecute(i15 & 1, (i15 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Keywords", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer15, 0, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) p1;
                int i16 = (Integer) p2;
                if (composer16.shouldExecute(i16 & 1, (i16 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Sign this browser in?", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer16, 0, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) p1;
                int i17 = (Integer) p2;
                if (composer17.shouldExecute(i17 & 1, (i17 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Only approve a browser whose code you are scanning yourself. This session lasts 15 minutes.", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer17, 0, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) p1;
                int i18 = (Integer) p2;
                if (composer18.shouldExecute(i18 & 1, (i18 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Name", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer18, 0, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) p1;
                int i19 = (Integer) p2;
                if (composer19.shouldExecute(i19 & 1, (i19 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Uploads", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer19, 0, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) p1;
                int i20 = (Integer) p2;
                if (composer20.shouldExecute(i20 & 1, (i20 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Update available", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) p1;
                int i21 = (Integer) p2;
                if (composer21.shouldExecute(i21 & 1, (i21 & 3) != 2)) {
                    // Shows the same text as case 12.
                    TextLabel.show(StringResources.getString("LifeDrive", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer21, 0, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) p1;
                IconPainter builtCancel;
                int i23 = (Integer) p2;
                if (composer22.shouldExecute(i23 & 1, (i23 & 3) != 2)) {
                    // Same lazy cache pattern, stored in CancelIcons.cancelIcon.
                    builtCancel = CancelIcons.cancelIcon;
                    if (builtCancel == null) {
                        ImageVectorBuilder addCancel = new ImageVectorBuilder("Filled.Cancel", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int fillType4 = VectorDefaults.defaultFillType;
                        SolidColor fill4 = new SolidColor(ColorConstants.black);
                        PathBuilder path4 = new PathBuilder((byte) 0);
                        // Circle of radius 10 about (12,12). One explicit curve runs from the top
                        // (12,2) to (2,12), and three reflective curves carry the arc through
                        // (12,22) and (22,12) back to the top.
                        path4.moveTo(12.0F, 2.0F);
                        path4.curveTo(6.47F, 2.0F, 2.0F, 6.47F, 2.0F, 12.0F);
                        path4.reflectiveCurveToRelative(4.47F, 10.0F, 10.0F, 10.0F);
                        path4.reflectiveCurveToRelative(10.0F, -4.47F, 10.0F, -10.0F);
                        path4.reflectiveCurveTo(17.53F, 2.0F, 12.0F, 2.0F);
                        path4.close();
                        // The second subpath is an X made of twelve straight segments. Its arms
                        // meet the centre at 1.41-unit offsets such as (12,13.41) and (10.59,12).
                        path4.moveTo(17.0F, 15.59F);
                        path4.lineTo(15.59F, 17.0F);
                        path4.lineTo(12.0F, 13.41F);
                        path4.lineTo(8.41F, 17.0F);
                        path4.lineTo(7.0F, 15.59F);
                        path4.lineTo(10.59F, 12.0F);
                        path4.lineTo(7.0F, 8.41F);
                        path4.lineTo(8.41F, 7.0F);
                        path4.lineTo(12.0F, 10.59F);
                        path4.lineTo(15.59F, 7.0F);
                        path4.lineTo(17.0F, 8.41F);
                        path4.lineTo(13.41F, 12.0F);
                        path4.lineTo(17.0F, 15.59F);
                        path4.close();
                        ImageVectorBuilder.addPath(addCancel, path4.nodes, fill4);
                        IconPainter cancel = addCancel.build();
                        CancelIcons.cancelIcon = cancel;
                        builtCancel = cancel;
                    }
                    IconPainter icon = builtCancel;
                    // This is the only icon call that supplies a modifier: a size of 30 on
                    // ModifierCompanion.instance, with black at 0.35 alpha as the background in
                    // Shapes.rectangle. The fourth argument, 0L in the other icon calls, becomes
                    // white at 0.9 alpha, and the flags are 3072 and 0 rather than a trailing 12.
                    IconKt.show(icon, StringResources.getString("Close viewer", new Object[0]), BackgroundKt.background(ColorPalette.size(ModifierCompanion.instance, 30.0F), ColorUtils.withAlpha(0.35F, ColorConstants.black), Shapes.rectangle), ColorUtils.withAlpha(0.9F, ColorConstants.white), composer22, 3072, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) p1;
                int i24 = (Integer) p2;
                if (composer23.shouldExecute(i24 & 1, (i24 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Rename", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer23, 0, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) p1;
                int i25 = (Integer) p2;
                if (composer24.shouldExecute(i25 & 1, (i25 & 3) != 2)) {
                    // Uses the Outlined.Edit field directly instead of a getter or a local cache.
                    IconKt.show(Outlined.Edit, null, null, 0L, composer24, 48, 12);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) p1;
                int i26 = (Integer) p2;
                if (!composer25.shouldExecute(i26 & 1, (i26 & 3) != 2 ? true : fallback)) {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) p1;
                int i27 = (Integer) p2;
                if (composer26.shouldExecute(i27 & 1, (i27 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Choose a shared folder", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer26, 0, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) p1;
                int i28 = (Integer) p2;
                if (composer27.shouldExecute(i28 & 1, (i28 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Network drive connection", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                Composer composer28 = (Composer) p1;
                int i29 = (Integer) p2;
                if (composer28.shouldExecute(i29 & 1, (i29 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Server name or LAN IP", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer28, 0, 0, 262142);
                } else {
                    composer28.skipToGroupEnd();
                }
                return unit;
            case 28:
                Composer composer29 = (Composer) p1;
                int i30 = (Integer) p2;
                if (composer29.shouldExecute(i30 & 1, (i30 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Username", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer29, 0, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            // Reached by any index outside 0 to 28. An instance built with an unexpected byte
            // shows this label rather than failing.
            default:
                Composer composer30 = (Composer) p1;
                int i31 = (Integer) p2;
                if (composer30.shouldExecute(i31 & 1, (i31 & 3) != 2)) {
                    TextLabel.show(StringResources.getString("Password", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer30, 0, 0, 262142);
                } else {
                    composer30.skipToGroupEnd();
                }
                return unit;
        }
    }
}
