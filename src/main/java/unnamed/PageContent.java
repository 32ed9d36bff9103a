/*
 * A three-argument callback whose screen byte, fixed at construction, picks which of thirty bodies
 * invoke runs. Most bodies cast the arguments to a scope receiver, a Composer and an Integer flag
 * word. They then either emit content through the composer or call skipToGroupEnd when
 * shouldExecute returns false. Cases 1 to 3 instead take a MeasureScope, a Measurable and
 * LayoutConstraints, measure the child and return whatever MeasureScope.layout returns. Three
 * bodies build a vector icon on first use and keep it in a static IconCaches field, so later calls
 * on any instance reuse it. Every body except cases 1 to 3 returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

public final class PageContent implements ComposeBlock {
    /**
     * Selector for the switch in invoke: 0 to 28 pick a numbered case, and every other value,
     * negative bytes included, runs the default body that shows the Clear label.
     */
    public final byte screen;

    /**
     * The byte is stored as given, with no range check, so an out-of-range value shows up only
     * later, as the default branch.
     */
    public PageContent(byte b) {
        this.screen = b;
    }

    /**
     * Body for case 28. With a RowScope receiver it emits the OK label, exactly as cases 6 and 16
     * do inline, or skips the group when shouldExecute says so.
     */
    private final Object okLabel(Object obj, Object obj2, Object obj3) {
        RowScope buttonScope = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // getClass() is called only for its side effect: a null receiver throws
        // NullPointerException here, before anything is emitted.
        buttonScope.getClass();
        // Bit 0 of the flag word is the first argument. The second is true unless bits 0 and 4
        // mask to exactly 16. Example: flags 16 give 16 & 17 = 16, so false; flags 17 give 17, so
        // true.
        if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
            // Only the label string and the composer differ from the other plain button cases;
            // every remaining argument is identical across them.
            TextLabel.text(StringResources.format("OK", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The three arguments mean different things per case, so a caller must pass the types the
     * chosen case casts to, or a ClassCastException follows.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The byte widens with its sign, so a stored (byte) -1 gives i = -1 and falls through to
        // default.
        int i = this.screen;
        // Start of every modifier chain built below.
        ModifierRoot modifier = ModifierRoot.INSTANCE;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                // boxContent supplies the background color used at the end of the modifier chain.
                BoxContent boxContent = (BoxContent) obj;
                Composer composer = (Composer) obj2;
                int intValue = ((Integer) obj3).intValue();
                // When neither bit 1 nor bit 2 is set, the composer's change check on boxContent
                // supplies one: 4 if it changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= !composer.changed(boxContent) ? 2 : 4;
                }
                // Mask 19 covers bits 0, 1 and 4. Example: unchanged (2) with bit 4 set gives 18,
                // so the second argument is false. Changed gives 4 | 16 = 20, which masks to 16,
                // not 18, so content is emitted.
                if (composer.shouldExecute(intValue & 1, (intValue & 19) != 18)) {
                    // The modifier is built inside out. It starts with padding on the root, with
                    // Dimens.padding as its second value, then c with FILL_MAX_WIDTH, then
                    // Sizes.size with Dimens.size. The outermost call is background, with
                    // boxContent.color and ShapeDefaults.DEFAULT.
                    BoxLayout.layout(BackgroundKt.background(Sizes.size(PaddingModifiers.padding(modifier, 0.0f, Dimens.padding, 1).c(SizeModifiers.FILL_MAX_WIDTH), Dimens.size), boxContent.color, ShapeDefaults.DEFAULT), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                MeasureScope measureScope = (MeasureScope) obj;
                Measurable measurable = (Measurable) obj2;
                LayoutConstraints constraints = (LayoutConstraints) obj3;
                // px is the value roundToPx returns for 10.0f. It is used twice on each side, hence the px
                // * 2 terms.
                final int px = measureScope.roundToPx(10.0f);
                // The child is measured with the incoming constraints passed through LayoutConstraints.offset with px
                // * 2 as the second argument and 0 as the third.
                final Placeable placeable = measurable.measure(LayoutConstraints.offset(constraints.value, px * 2, 0));
                // Width is the measured child width minus both px insets. Example: if roundToPx
                // gives 25, a 300-wide child yields a 250-wide layout, and its height passes
                // through unchanged.
                final int width = placeable.width - (px * 2);
                // PlacementBlock receives the measured placeable and px with tag byte 1; case 2
                // uses tag 0 for its vertical counterpart.
                return measureScope.layout(width, placeable.height, MapsKt.emptyMap(), new PlacementBlock(placeable, px, (byte) 1));
            case 2:
                MeasureScope measureScope2 = (MeasureScope) obj;
                Measurable measurable2 = (Measurable) obj2;
                LayoutConstraints constraints2 = (LayoutConstraints) obj3;
                // Mirrors case 1, with px * 2 moved to the third argument of LayoutConstraints.offset.
                final int px2 = measureScope2.roundToPx(10.0f);
                final Placeable placeable2 = measurable2.measure(LayoutConstraints.offset(constraints2.value, 0, px2 * 2));
                // Height loses both px insets while width passes through, the reverse of case 1.
                // Example: px of 25 and a 400-high child give a 350-high layout.
                return measureScope2.layout(placeable2.width, placeable2.height - (px2 * 2), MapsKt.emptyMap(), new PlacementBlock(placeable2, px2, (byte) 0));
            case 3:
                MeasureScope measureScope3 = (MeasureScope) obj;
                // The child is measured with the incoming constraint value unchanged, so the
                // layout takes the child's own width and height.
                final Placeable placeable3 = ((Measurable) obj2).measure(((LayoutConstraints) obj3).value);
                // Two blocks go to layout: one built from the byte 20 alone, and one holding the
                // placeable with tag byte 2.
                return measureScope3.layout(placeable3.width, placeable3.height, MapsKt.emptyMap(), new PlacementBlock((byte) 20), new PlacementBlock(placeable3, (byte) 2));
            case 4:
                // Cases 4 to 10, 13, 15, 16, 22, 27, 28 and default share this body shape,
                // differing only in the label text.
                RowScope buttonScope = (RowScope) obj;
                Composer composer2 = (Composer) obj2;
                int intValue2 = ((Integer) obj3).intValue();
                buttonScope.getClass();
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Done", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 0, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 5:
                RowScope buttonScope2 = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                buttonScope2.getClass();
                if (composer3.shouldExecute(intValue3 & 1, (intValue3 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Send invitation", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer3, 0, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 6:
                RowScope buttonScope3 = (RowScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                buttonScope3.getClass();
                if (composer4.shouldExecute(intValue4 & 1, (intValue4 & 17) != 16)) {
                    TextLabel.text(StringResources.format("OK", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer4, 0, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 7:
                RowScope buttonScope4 = (RowScope) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                buttonScope4.getClass();
                if (composer5.shouldExecute(intValue5 & 1, (intValue5 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Save", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer5, 0, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            // Cases 8, 9, 10 and 15 emit the same Cancel label and differ only in the screen value
            // that selects them, so editing one leaves the others as they were.
            case 8:
                RowScope buttonScope5 = (RowScope) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                buttonScope5.getClass();
                if (composer6.shouldExecute(intValue6 & 1, (intValue6 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer6, 0, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 9:
                RowScope buttonScope6 = (RowScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                buttonScope6.getClass();
                if (composer7.shouldExecute(intValue7 & 1, (intValue7 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer7, 0, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 10:
                RowScope buttonScope7 = (RowScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                buttonScope7.getClass();
                if (composer8.shouldExecute(intValue8 & 1, (intValue8 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 0, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            // Icon buttons (11, 12 and 14) put an icon and a fixed gap before the label inside the
            // same flag check.
            case 11:
                RowScope buttonScope8 = (RowScope) obj;
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                buttonScope8.getClass();
                if (composer9.shouldExecute(intValue9 & 1, (intValue9 & 17) != 16)) {
                    // The icon, then the Spacers.spacer call, then the text are emitted in this order.
                    // Reordering the calls changes their order inside the button.
                    IconViews.icon(ScannerIcons.getQrCodeScannerIcon(), null, Sizes.size(modifier, Dimens.SCAN_ICON_SIZE), 0L, composer9, 48, 8);
                    Spacers.spacer(composer9, Sizing.width(modifier, Dimens.SCAN_ICON_GAP));
                    TextLabel.text(StringResources.format("Scan QR code", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer9, 0, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 12:
                RowScope buttonScope9 = (RowScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                buttonScope9.getClass();
                if (composer10.shouldExecute(intValue10 & 1, (intValue10 & 17) != 16)) {
                    IconPainter noteAddIcon = IconCaches.noteAdd;
                    // Build the outlined NoteAdd icon once and cache it
                    if (noteAddIcon == null) {
                        // All four size values are 24, so the path coordinates below lie in a 0 to
                        // 24 grid.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.NoteAdd", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorConstants.black);
                        PathBuilder path = new PathBuilder((byte) 0);
                        // The first subpath traces a plus sign. From (13,11) the moves reach
                        // (11,11), (11,14), (8,14), (8,16), (11,16), (11,19), (13,19), (13,16),
                        // (16,16), (16,14) and (13,14), then close, so the bars span x 8 to 16 and
                        // y 11 to 19.
                        path.moveTo(13.0f, 11.0f);
                        path.horizontalLineToRelative(-2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.lineTo(8.0f, 14.0f);
                        path.verticalLineToRelative(2.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(-3.0f);
                        path.horizontalLineToRelative(3.0f);
                        path.verticalLineToRelative(-2.0f);
                        path.horizontalLineToRelative(-3.0f);
                        path.close();
                        // The second subpath is the page outline. The top edge runs from (14,2) to
                        // (6,2), with rounded corners at the left and bottom. The right edge rises
                        // to (20,8), and a diagonal to (14,2) cuts the top-right corner.
                        path.moveTo(14.0f, 2.0f);
                        path.lineTo(6.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(16.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 1.99f, 2.0f);
                        path.lineTo(18.0f, 22.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(20.0f, 8.0f);
                        path.lineToRelative(-6.0f, -6.0f);
                        path.close();
                        // The third subpath traces the inner edge, from (18,20) to (6,20), (6,4)
                        // and (13,4), then down to (13,9) and across to (18,9) for the
                        // folded-corner notch, and back to (18,20).
                        path.moveTo(18.0f, 20.0f);
                        path.lineTo(6.0f, 20.0f);
                        path.lineTo(6.0f, 4.0f);
                        path.horizontalLineToRelative(7.0f);
                        path.verticalLineToRelative(5.0f);
                        path.horizontalLineToRelative(5.0f);
                        path.verticalLineToRelative(11.0f);
                        path.close();
                        // All three subpaths go into one path with the single black fill, so the
                        // plus and both outlines share one color.
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        noteAddIcon = builder.build();
                        // Written back to the static field, so every later call, from any
                        // PageContent, takes the cached icon instead of rebuilding it.
                        IconCaches.noteAdd = noteAddIcon;
                    }
                    // Same size modifier, gap and trailing 48 and 8 as case 11.
                    IconViews.icon(noteAddIcon, null, Sizes.size(modifier, Dimens.SCAN_ICON_SIZE), 0L, composer10, 48, 8);
                    Spacers.spacer(composer10, Sizing.width(modifier, Dimens.SCAN_ICON_GAP));
                    TextLabel.text(StringResources.format("Choose identity file", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer10, 0, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 13:
                RowScope buttonScope10 = (RowScope) obj;
                Composer composer11 = (Composer) obj2;
                int intValue11 = ((Integer) obj3).intValue();
                buttonScope10.getClass();
                if (composer11.shouldExecute(intValue11 & 1, (intValue11 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Approve", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer11, 0, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 14:
                RowScope buttonScope11 = (RowScope) obj;
                Composer composer12 = (Composer) obj2;
                int intValue12 = ((Integer) obj3).intValue();
                buttonScope11.getClass();
                if (composer12.shouldExecute(intValue12 & 1, (intValue12 & 17) != 16)) {
                    IconPainter contentPasteIcon = IconCaches.contentPaste;
                    // Build the outlined ContentPaste icon once and cache it
                    if (contentPasteIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ContentPaste", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorConstants.black);
                        PathBuilder path = new PathBuilder((byte) 0);
                        // Outer board: from (19,2) left to (14.82,2), a curve up to the top point
                        // (12,0), mirrored down to (9.18,2), then on to (5,2). From there it
                        // follows a rounded rectangle spanning x 3 to 21 and y 2 to 22.
                        path.moveTo(19.0f, 2.0f);
                        path.horizontalLineToRelative(-4.18f);
                        path.curveTo(14.4f, 0.84f, 13.3f, 0.0f, 12.0f, 0.0f);
                        path.reflectiveCurveTo(9.6f, 0.84f, 9.18f, 2.0f);
                        path.lineTo(5.0f, 2.0f);
                        path.curveToRelative(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f);
                        path.verticalLineToRelative(16.0f);
                        path.curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
                        path.horizontalLineToRelative(14.0f);
                        path.curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
                        path.lineTo(21.0f, 4.0f);
                        path.curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
                        path.close();
                        // A small ring of radius 1 centred at (12,3), drawn as four quarter curves
                        // through (13,3), (12,4) and (11,3), starting and ending at (12,2).
                        path.moveTo(12.0f, 2.0f);
                        path.curveToRelative(0.55f, 0.0f, 1.0f, 0.45f, 1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-0.45f, 1.0f, -1.0f, 1.0f);
                        path.reflectiveCurveToRelative(-1.0f, -0.45f, -1.0f, -1.0f);
                        path.reflectiveCurveToRelative(0.45f, -1.0f, 1.0f, -1.0f);
                        path.close();
                        // Inner edge: (19,20), (5,20), (5,4), then a clip notch through (7,4),
                        // (7,7), (17,7) and (17,4), then (19,4) and back down to (19,20).
                        path.moveTo(19.0f, 20.0f);
                        path.lineTo(5.0f, 20.0f);
                        path.lineTo(5.0f, 4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(3.0f);
                        path.horizontalLineToRelative(10.0f);
                        path.lineTo(17.0f, 4.0f);
                        path.horizontalLineToRelative(2.0f);
                        path.verticalLineToRelative(16.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        contentPasteIcon = builder.build();
                        IconCaches.contentPaste = contentPasteIcon;
                    }
                    // Same size, gap and label placement as cases 11 and 12, so the three icon
                    // buttons stay consistent when Dimens changes.
                    IconViews.icon(contentPasteIcon, null, Sizes.size(modifier, Dimens.SCAN_ICON_SIZE), 0L, composer12, 48, 8);
                    Spacers.spacer(composer12, Sizing.width(modifier, Dimens.SCAN_ICON_GAP));
                    TextLabel.text(StringResources.format("Paste invitation", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer12, 0, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 15:
                RowScope buttonScope12 = (RowScope) obj;
                Composer composer13 = (Composer) obj2;
                int intValue13 = ((Integer) obj3).intValue();
                buttonScope12.getClass();
                if (composer13.shouldExecute(intValue13 & 1, (intValue13 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Cancel", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer13, 0, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 16:
                RowScope buttonScope13 = (RowScope) obj;
                Composer composer14 = (Composer) obj2;
                int intValue14 = ((Integer) obj3).intValue();
                buttonScope13.getClass();
                if (composer14.shouldExecute(intValue14 & 1, (intValue14 & 17) != 16)) {
                    TextLabel.text(StringResources.format("OK", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 0, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 17:
                // Cases 17 to 21 and 23 to 25 take a BoxScope receiver instead of a RowScope, but
                // use the same null check and flag test as the buttons.
                BoxScope onboardingScope = (BoxScope) obj;
                Composer composer15 = (Composer) obj2;
                int intValue15 = ((Integer) obj3).intValue();
                onboardingScope.getClass();
                if (composer15.shouldExecute(intValue15 & 1, (intValue15 & 17) != 16)) {
                    // Unlike the button labels, this title reads titleLarge from the typography
                    // local through composer.consume, and it passes 131070 as the last argument
                    // where the buttons pass 262142.
                    TextLabel.text(StringResources.format("Get started in three steps", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composer15.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer15, 0, 0, 131070);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 18:
                BoxScope onboardingScope2 = (BoxScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                onboardingScope2.getClass();
                if (composer16.shouldExecute(intValue16 & 1, (intValue16 & 17) != 16)) {
                    // The first argument is the step number; cases 19 and 20 pass 2 and 3. Only
                    // step 1 supplies the three extra strings after the body text, and its
                    // trailing flag pair differs from the 6 and 120 that the other two steps pass
                    // with nulls.
                    FileScreens.TitledDialog(1, LifeDriveScreensKt.formatString("Install LifeDrive on a computer"), LifeDriveScreensKt.formatString("Linux or Mac: install Node.js 18 or later and run the command below."), LifeDriveScreensKt.formatString("Windows or Mac: Download setup package from"), "https://downloads.example/download", "https://downloads.example/download/", "npx --yes @example/drive-server", composer16, 1794054, 0);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 19:
                BoxScope onboardingScope3 = (BoxScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                onboardingScope3.getClass();
                if (composer17.shouldExecute(intValue17 & 1, (intValue17 & 17) != 16)) {
                    FileScreens.TitledDialog(2, LifeDriveScreensKt.formatString("Connect this device"), LifeDriveScreensKt.formatString("Scan the QR code shown after installation or open its saved PNG on your computer. You can also paste the private invitation or import the identity file."), null, null, null, null, composer17, 6, 120);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 20:
                BoxScope onboardingScope4 = (BoxScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                onboardingScope4.getClass();
                if (composer18.shouldExecute(intValue18 & 1, (intValue18 & 17) != 16)) {
                    FileScreens.TitledDialog(3, LifeDriveScreensKt.formatString("Add devices and people"), LifeDriveScreensKt.formatString("After this device connects, open Settings → My devices. Add another device for the same person, or invite another person to create a separate private drive."), null, null, null, null, composer18, 6, 120);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 21:
                BoxScope onboardingScope5 = (BoxScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                onboardingScope5.getClass();
                if (composer19.shouldExecute(intValue19 & 1, (intValue19 & 17) != 16)) {
                    // The divider is emitted before the title, with 8.0f as its second padding
                    // value and outlineVariant, read from the color local, as its color.
                    Dividers.divider(PaddingModifiers.padding(modifier, 0.0f, 8.0f, 1), 0.0f, ((AppColors) composer19.consume(ColorLocals.LOCAL_COLORS)).outlineVariant, composer19, 6, 2);
                    TextLabel.text(StringResources.format("How LifeDrive works", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) composer19.consume(TypographyLocals.LOCAL_TYPOGRAPHY)).titleLarge, composer19, 0, 0, 131070);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 22:
                RowScope buttonScope14 = (RowScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                buttonScope14.getClass();
                if (composer20.shouldExecute(intValue20 & 1, (intValue20 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Not now", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer20, 0, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 23:
                BoxScope onboardingScope6 = (BoxScope) obj;
                Composer composer21 = (Composer) obj2;
                int intValue21 = ((Integer) obj3).intValue();
                onboardingScope6.getClass();
                if (composer21.shouldExecute(intValue21 & 1, (intValue21 & 17) != 16)) {
                    // Each info row takes an icon, a heading and a body; cases 23 to 25 differ
                    // only in these three values.
                    FileScreens.InfoRow(InfoIcons.getStorageIcon(), StringResources.format("Where your files live", new Object[0]), StringResources.format("Files are stored on the hard drive of the computer running LifeDrive. They are not copied to a third-party cloud.", new Object[0]), composer21, 0);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 24:
                BoxScope onboardingScope7 = (BoxScope) obj;
                Composer composer22 = (Composer) obj2;
                int intValue22 = ((Integer) obj3).intValue();
                onboardingScope7.getClass();
                if (composer22.shouldExecute(intValue22 & 1, (intValue22 & 17) != 16)) {
                    // Same build-once caching as case 12, with IconCaches.wifi as the static field.
                    IconPainter wifiIcon = IconCaches.wifi;
                    // Build the outlined Wifi icon once and cache it
                    if (wifiIcon == null) {
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int fillType = VectorDefaults.defaultFillType;
                        SolidColor fill = new SolidColor(ColorConstants.black);
                        PathBuilder path = new PathBuilder((byte) 0);
                        // Outer band: from (1,9) a step to (3,11), a curve across to (21,11), a
                        // step up to (23,9), and a wider curve back to (1,9).
                        path.moveTo(1.0f, 9.0f);
                        path.lineToRelative(2.0f, 2.0f);
                        path.curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
                        path.lineToRelative(2.0f, -2.0f);
                        path.curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
                        path.close();
                        // Bottom wedge: from (9,17) down to the point (12,20), up to (15,17), then
                        // a curve back across to (9,17).
                        path.moveTo(9.0f, 17.0f);
                        path.lineToRelative(3.0f, 3.0f);
                        path.lineToRelative(3.0f, -3.0f);
                        path.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
                        path.close();
                        // Middle band: from (5,13) to (7,15), a curve to (17,15), up to (19,13),
                        // and a wider curve back to (5,13).
                        path.moveTo(5.0f, 13.0f);
                        path.lineToRelative(2.0f, 2.0f);
                        path.curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
                        path.lineToRelative(2.0f, -2.0f);
                        path.curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, fill);
                        wifiIcon = builder.build();
                        IconCaches.wifi = wifiIcon;
                    }
                    // The cached or newly built icon is passed to InfoRow in the same position
                    // that cases 23 and 25 fill from InfoIcons.getStorageIcon() and InfoIcons.getComputerIcon().
                    FileScreens.InfoRow(wifiIcon, StringResources.format("Home and remote access", new Object[0]), StringResources.format("On the same Wi-Fi or local network, devices connect directly. For access away from home, forward the Leither port (4800 by default) on your router and allow it through the computer’s firewall. Windows and Mac setup configure the firewall automatically.", new Object[0]), composer22, 0);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 25:
                BoxScope onboardingScope8 = (BoxScope) obj;
                Composer composer23 = (Composer) obj2;
                int intValue23 = ((Integer) obj3).intValue();
                onboardingScope8.getClass();
                if (composer23.shouldExecute(intValue23 & 1, (intValue23 & 17) != 16)) {
                    FileScreens.InfoRow(InfoIcons.getComputerIcon(), StringResources.format("Keep the computer on", new Object[0]), StringResources.format("The computer running LifeDrive must stay powered on and connected to the network. Keep invitations and identity files private; anyone who has one may be able to access that personal drive.", new Object[0]), composer23, 0);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 26:
                // Only case 0 and this case compute changed bits before shouldExecute; the other
                // cases test the incoming flags as they are.
                ItemScope itemScope = (ItemScope) obj;
                Composer composer24 = (Composer) obj2;
                int intValue24 = ((Integer) obj3).intValue();
                itemScope.getClass();
                // Same changed-bit step as case 0, with the condition written the other way round:
                // 4 if itemScope changed, 2 if not.
                if ((intValue24 & 6) == 0) {
                    // Mask 19 here works as in case 0: unchanged (2) plus bit 4 gives 18 and may
                    // skip, while changed (4) plus bit 4 gives 20, which masks to 16 and emits.
                    intValue24 |= composer24.changed(itemScope) ? 4 : 2;
                }
                if (composer24.shouldExecute(intValue24 & 1, (intValue24 & 19) != 18)) {
                    Modifier listModifier = PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifier, 1.0f), itemScope);
                    ContentPadding contentPadding = new ContentPadding(20.0f, 12.0f, 20.0f, 32.0f);
                    SpacedArrangement arrangement = new SpacedArrangement(12.0f, true, new DpHolder((byte) 0));
                    // When K returns the ComposerDefaults.EMPTY sentinel, a new ListContent is created and handed
                    // to f0. Otherwise the returned object is reused, so the list content is not
                    // recreated on every pass.
                    Object content = composer24.rememberedValue();
                    if (content == ComposerDefaults.EMPTY) {
                        content = new ListContent((byte) 4);
                        composer24.updateRememberedValue(content);
                    }
                    // The remembered object is cast to Function1 here, so whatever is stored in
                    // that slot must be one, or the cast throws ClassCastException.
                    LazyListKt.column(805330944, 490, null, null, arrangement, null, (Function1) content, composer24, null, listModifier, contentPadding, false);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 27:
                RowScope buttonScope15 = (RowScope) obj;
                Composer composer25 = (Composer) obj2;
                int intValue25 = ((Integer) obj3).intValue();
                buttonScope15.getClass();
                if (composer25.shouldExecute(intValue25 & 1, (intValue25 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Empty Trash", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer25, 0, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 28:
                // The only case that calls out to a helper; a change to the OK label must also be
                // made in cases 6 and 16, which inline the same body.
                return okLabel(obj, obj2, obj3);
            // Reached for screen 29 and for every value outside 0 to 28.
            default:
                RowScope buttonScope17 = (RowScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                buttonScope17.getClass();
                if (composer27.shouldExecute(intValue27 & 1, (intValue27 & 17) != 16)) {
                    TextLabel.text(StringResources.format("Clear", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer27, 0, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
        }
    }
}
