/*
 * Renders one small piece of composable UI, either a text label or an icon, chosen by the kind
 * byte fixed at construction. Each instance is called as a two-argument function with a Composer
 * and an Integer of change flags. Every branch first asks composer.shouldExecute whether to emit,
 * and otherwise calls skipToGroupEnding. Text branches look a string up through StringResources
 * and pass it to TextLabel.Text; icon branches pass a VectorIcon and a description to
 * IconViews.Icon. Four of the icons are built from path data the first time they are needed and
 * are then kept in static cache fields.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import java.util.ArrayList;

/**
 * Implementing Function2 lets one class stand in for many content slots; the kind value alone
 * decides which label or icon appears.
 */
public final class ConnectionActionsContent implements Function2 {
   /**
    * Picks the branch in invoke. Values 0 to 28 each have their own branch. Any other value,
    * including a negative byte, falls to the default branch, which shows 'Where should it go?'.
    */
   public final byte kind;
   
   /**
    * The kind is stored without a range check, so an out-of-range value is not rejected here; it
    * simply lands in the default branch.
    */
   public ConnectionActionsContent(final byte kind) {
      this.kind = kind;
   }
   
   @Override
   public final Object invoke(final Object composerArg, final Object n) {
      final int kind = this.kind;
      // The first argument is cast without a check, so anything that is not a Composer throws
      // ClassCastException.
      final Composer composer = (Composer)composerArg;
      switch (kind) {
         case 0: {
            final int n2 = (int)n;
            // Bit 0 of the flags is the first argument. The second argument is true unless the low
            // two bits are exactly 2. For example, n = 2 gives (0, false), n = 3 gives (1, true)
            // and n = 0 gives (0, true). Every branch below uses the same test.
            if (composer.shouldExecute(n2 & 0x1, (n2 & 0x3) != 0x2)) {
               // Only the string and the composer are supplied; every styling slot gets null, 0,
               // 0L or false, and the last argument is 262142.
               TextLabel.Text(StringResources.getString("Delete connection?", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 24: {
            final int n3 = (int)n;
            if (composer.shouldExecute(n3 & 0x1, (n3 & 0x3) != 0x2)) {
               // Uses the Refresh icon from DropdownMenu with the description 'Refresh'. Case 11
               // draws the same icon with a null description and 48 in place of 0.
               IconViews.Icon(DropdownMenu.getRefresh(), StringResources.getString("Refresh", new Object[0]), null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 23: {
            final int n4 = (int)n;
            if (composer.shouldExecute(n4 & 0x1, (n4 & 0x3) != 0x2)) {
               // The icon is built once and cached
               VectorIcon icon = ArrowBackIcons.cache;
               // A null cache means no earlier render has stored the arrow; any non-null value is
               // used as is and is never rebuilt.
               if (icon == null) {
                  // Names the vector 'Outlined.ArrowBack' and passes four 24f sizes. All absolute
                  // coordinates in the path below lie between 0 and 24.
                  final ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  final int fillType = ColorConstants2.DEFAULT_FILL_TYPE;
                  final SolidColor flags = new SolidColor(ColorConstants.FILL_COLOR);
                  // IconPathBuilder collects the path commands in its nodes list; addPath reads
                  // that list once close() has been added.
                  final IconPathBuilder pathBuilder = new IconPathBuilder((byte)0);
                  // Path trace: start at (20, 11) and run left to x 7.83. A relative step of
                  // (5.59, -5.59) reaches about (13.42, 5.41), then the path goes to (12, 4). A
                  // step of (-8, 8) reaches the tip at (4, 12), and (8, 8) brings it down to (12,
                  // 20).
                  pathBuilder.moveTo(20.0f, 11.0f);
                  pathBuilder.horizontalLineTo(7.83f);
                  pathBuilder.lineToRelative(5.59f, -5.59f);
                  pathBuilder.lineTo(12.0f, 4.0f);
                  pathBuilder.lineToRelative(-8.0f, 8.0f);
                  pathBuilder.lineToRelative(8.0f, 8.0f);
                  // Continues with (1.41, -1.41) to (13.41, 18.59), then in to (7.83, 13), then
                  // along y 13 to x 20 and back by 2 before closing.
                  pathBuilder.lineToRelative(1.41f, -1.41f);
                  pathBuilder.lineTo(7.83f, 13.0f);
                  pathBuilder.horizontalLineTo(20.0f);
                  pathBuilder.horizontalLineToRelative(-2.0f);
                  pathBuilder.close();
                  // Attaches the nodes with the SolidColor fill to the builder. build() must come
                  // after this call, or the icon would not contain the path.
                  ImageVectorBuilder.addPath(builder, pathBuilder.nodes, flags);
                  icon = builder.build();
                  ArrowBackIcons.cache = icon;
               }
               IconViews.Icon(icon, StringResources.getString("Back", new Object[0]), null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 22: {
            final int n5 = (int)n;
            if (composer.shouldExecute(n5 & 0x1, (n5 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Files integration", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 21: {
            final int n6 = (int)n;
            if (composer.shouldExecute(n6 & 0x1, (n6 & 0x3) != 0x2)) {
               // Remove-circle icon, cached in RemoveCircleOutlineIcons.cache on first use in the
               // same way as the back arrow.
               VectorIcon icon2 = RemoveCircleOutlineIcons.cache;
               if (icon2 == null) {
                  final ImageVectorBuilder builder2 = new ImageVectorBuilder("Outlined.RemoveCircleOutline", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  final int fillType2 = ColorConstants2.DEFAULT_FILL_TYPE;
                  final SolidColor flags2 = new SolidColor(ColorConstants.FILL_COLOR);
                  final IconPathBuilder pathBuilder2 = new IconPathBuilder((byte)0);
                  // First subpath: a 2 by 1 rectangle. It starts at (7, 11), goes 2 right to (9,
                  // 11), up to (9, 10), 2 left to (7, 10), then back to (7, 11).
                  pathBuilder2.moveTo(7.0f, 11.0f);
                  pathBuilder2.horizontalLineToRelative(2.0f);
                  pathBuilder2.verticalLineTo(10.0f);
                  pathBuilder2.horizontalLineToRelative(-2.0f);
                  pathBuilder2.lineTo(7.0f, 11.0f);
                  pathBuilder2.close();
                  // Second subpath: a circle of radius 10 centred on (12, 12). One cubic curve
                  // runs from (12, 2) to (2, 12). Three reflective curves then reach (12, 22),
                  // (22, 12) and (12, 2), each mirroring the previous control point.
                  pathBuilder2.moveTo(12.0f, 2.0f);
                  pathBuilder2.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                  pathBuilder2.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                  pathBuilder2.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                  pathBuilder2.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                  pathBuilder2.close();
                  // Third subpath: a circle of radius 8 with the same centre. It starts at (12,
                  // 20) and passes (4, 12), (12, 4) and (20, 12).
                  pathBuilder2.moveTo(12.0f, 20.0f);
                  pathBuilder2.curveToRelative(-4.41f, 0.0f, -8.0f, -3.59f, -8.0f, -8.0f);
                  pathBuilder2.reflectiveCurveToRelative(3.59f, -8.0f, 8.0f, -8.0f);
                  pathBuilder2.reflectiveCurveToRelative(8.0f, 3.59f, 8.0f, 8.0f);
                  pathBuilder2.reflectiveCurveToRelative(-3.59f, 8.0f, -8.0f, 8.0f);
                  pathBuilder2.close();
                  ImageVectorBuilder.addPath(builder2, pathBuilder2.nodes, flags2);
                  icon2 = builder2.build();
                  RemoveCircleOutlineIcons.cache = icon2;
               }
               // Unlike the other icon branches, this one passes onSurfaceVariant, read from
               // ContentColors.LocalColors through composer.consume, as the color. It also uses 4
               // rather than 12 as the last argument.
               IconViews.Icon(icon2, StringResources.getString("Stop syncing this folder", new Object[0]), null, ((ColorPalette)composer.consume(ContentColors.LocalColors)).onSurfaceVariant, composer, 0, 4);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 20: {
            final int n7 = (int)n;
            if (composer.shouldExecute(n7 & 0x1, (n7 & 0x3) != 0x2)) {
               // Auto sync settings icon taken from SyncIcons, with a description and no color
               // override.
               IconViews.Icon(SyncIcons.getSyncSettings(), StringResources.getString("Auto sync settings", new Object[0]), null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 19: {
            final int n8 = (int)n;
            if (composer.shouldExecute(n8 & 0x1, (n8 & 0x3) != 0x2)) {
               // Reuses the delete icon from DeleteIcons with the description 'Backup Trash'. Case
               // 5 shows the same icon with a null description.
               IconViews.Icon(DeleteIcons.getDelete(), StringResources.getString("Backup Trash", new Object[0]), null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 18: {
            final int n9 = (int)n;
            if (composer.shouldExecute(n9 & 0x1, (n9 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Keep this browser paired until it has been inactive for seven days. You can remove its access from My devices at any time.", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 17: {
            final int n10 = (int)n;
            if (composer.shouldExecute(n10 & 0x1, (n10 & 0x3) != 0x2)) {
               // Case 17 is the only label here with a modifier: padding of 7f and 3f applied to
               // ModifierCompanion.Default. It also takes onSurface from LocalColors and textStyle
               // from LocalAppTheme.
               final String string = StringResources.getString("This device", new Object[0]);
               final UiModifier modifier = PaddingModifiers.padding(ModifierCompanion.Default, 7.0f, 3.0f);
               final TextStyle textStyle = ((AppTheme)composer.consume(ThemeLocals.LocalAppTheme)).textStyle;
               // Because a modifier, a color and a style are supplied, the arguments end with 48,
               // 0 and 131064 instead of the plain 0, 0 and 262142.
               TextLabel.Text(string, modifier, ((ColorPalette)composer.consume(ContentColors.LocalColors)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 131064);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 16: {
            final int n11 = (int)n;
            if (composer.shouldExecute(n11 & 0x1, (n11 & 0x3) != 0x2)) {
               // Cases 15 and 16 render the same 'Device name' label, as cases 4 and 7 do with
               // 'Alias'. Switching a caller between either pair changes nothing on screen.
               TextLabel.Text(StringResources.getString("Device name", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 15: {
            final int n12 = (int)n;
            if (composer.shouldExecute(n12 & 0x1, (n12 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Device name", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 14: {
            final int n13 = (int)n;
            if (composer.shouldExecute(n13 & 0x1, (n13 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Adds LePan as a location in Android's file picker, where you can browse, open and save files on your drive. It works independently of Auto sync.", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 13: {
            final int n14 = (int)n;
            if (composer.shouldExecute(n14 & 0x1, (n14 & 0x3) != 0x2)) {
               // Cancel icon from CancelIcons with the description 'Cancel'.
               IconViews.Icon(CancelIcons.getCancel(), StringResources.getString("Cancel", new Object[0]), null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 12: {
            final int n15 = (int)n;
            if (composer.shouldExecute(n15 & 0x1, (n15 & 0x3) != 0x2)) {
               // This label and case 17 are the only ones that read the theme. Here the style
               // comes from AppTheme.titleStyle, and the last argument is 131070 instead of
               // 262142.
               TextLabel.Text(StringResources.getString("New connection", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme)composer.consume(ThemeLocals.LocalAppTheme)).titleStyle, composer, 0, 0, 131070);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 11: {
            final int n16 = (int)n;
            if (composer.shouldExecute(n16 & 0x1, (n16 & 0x3) != 0x2)) {
               // A null description is passed here with 48 as the flags argument, unlike case 24,
               // which draws the same icon with a description and 0.
               IconViews.Icon(DropdownMenu.getRefresh(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 10: {
            final int n17 = (int)n;
            if (composer.shouldExecute(n17 & 0x1, (n17 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Refresh", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 9: {
            final int n18 = (int)n;
            if (composer.shouldExecute(n18 & 0x1, (n18 & 0x3) != 0x2)) {
               // File options icon from FileOptionsIcons, with a description and no color
               // override.
               IconViews.Icon(FileOptionsIcons.getFileOptions(), StringResources.getString("File options", new Object[0]), null, 0L, composer, 0, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 8: {
            final int n19 = (int)n;
            if (composer.shouldExecute(n19 & 0x1, (n19 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Network drive connection", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 7: {
            final int n20 = (int)n;
            if (composer.shouldExecute(n20 & 0x1, (n20 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Alias", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 6: {
            final int n21 = (int)n;
            if (composer.shouldExecute(n21 & 0x1, (n21 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Rename connection", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 5: {
            final int n22 = (int)n;
            if (composer.shouldExecute(n22 & 0x1, (n22 & 0x3) != 0x2)) {
               // Delete icon with no description and the flags value 48, matching the argument
               // pattern of case 11.
               IconViews.Icon(DeleteIcons.getDelete(), null, null, 0L, composer, 48, 12);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 4: {
            final int n23 = (int)n;
            if (composer.shouldExecute(n23 & 0x1, (n23 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Alias", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 3: {
            final int n24 = (int)n;
            if (composer.shouldExecute(n24 & 0x1, (n24 & 0x3) != 0x2)) {
               // 'Delete Connection' with a capital C is a separate string from case 0's question
               // 'Delete connection?', so each is looked up on its own.
               TextLabel.Text(StringResources.getString("Delete Connection", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 2: {
            final int n25 = (int)n;
            if (composer.shouldExecute(n25 & 0x1, (n25 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Share name", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 1: {
            final int n26 = (int)n;
            if (composer.shouldExecute(n26 & 0x1, (n26 & 0x3) != 0x2)) {
               TextLabel.Text(StringResources.getString("Domain (optional)", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 25: {
            final int n27 = (int)n;
            if (composer.shouldExecute(n27 & 0x1, (n27 & 0x3) != 0x2)) {
               // Close icon from DownloadWorkerKt, tinted with ColorConstants.TINT_COLOR. Cases 25
               // to 27 share this tint and the argument pair 3072 and 4.
               IconViews.Icon(DownloadWorkerKt.getCloseIcon(), StringResources.getString("Close preview", new Object[0]), null, ColorConstants.TINT_COLOR, composer, 3072, 4);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 26: {
            final int n28 = (int)n;
            if (composer.shouldExecute(n28 & 0x1, (n28 & 0x3) != 0x2)) {
               // Both chevron branches skip IconPathBuilder. They add path nodes directly to an
               // ArrayList with capacity 32, and addPath accepts that list in the same way as a
               // builder's nodes.
               VectorIcon icon3 = ChevronLeftIcons.cache;
               if (icon3 == null) {
                  final ImageVectorBuilder builder3 = new ImageVectorBuilder("Outlined.ChevronLeft", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  final int fillType3 = ColorConstants2.DEFAULT_FILL_TYPE;
                  final SolidColor flags3 = new SolidColor(ColorConstants.FILL_COLOR);
                  final ArrayList list = new ArrayList(32);
                  // Trace: from (15.41, 7.41) to (14, 6), then (-6, 6) to the tip at (8, 12), and
                  // (6, 6) to (14, 18). The path steps to (15.41, 16.59), goes in to (10.83, 12),
                  // and (4.58, -4.59) returns it to the start.
                  list.add(new MoveTo(15.41f, 7.41f));
                  list.add(new LineTo(14.0f, 6.0f));
                  list.add(new RelativeLineTo(-6.0f, 6.0f));
                  list.add(new RelativeLineTo(6.0f, 6.0f));
                  list.add(new RelativeLineTo(1.41f, -1.41f));
                  list.add(new LineTo(10.83f, 12.0f));
                  list.add(new RelativeLineTo(4.58f, -4.59f));
                  list.add(PathNodes.Close);
                  ImageVectorBuilder.addPath(builder3, list, flags3);
                  icon3 = builder3.build();
                  ChevronLeftIcons.cache = icon3;
               }
               IconViews.Icon(icon3, StringResources.getString("Previous file", new Object[0]), null, ColorConstants.TINT_COLOR, composer, 3072, 4);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 27: {
            final int n29 = (int)n;
            if (composer.shouldExecute(n29 & 0x1, (n29 & 0x3) != 0x2)) {
               VectorIcon icon4 = ChevronRightIcons.cache;
               if (icon4 == null) {
                  final ImageVectorBuilder builder4 = new ImageVectorBuilder("Outlined.ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                  final int fillType4 = ColorConstants2.DEFAULT_FILL_TYPE;
                  final SolidColor flags4 = new SolidColor(ColorConstants.FILL_COLOR);
                  final ArrayList list2 = new ArrayList(32);
                  // Mirror of the left chevron: (10, 6) to (8.59, 7.41), to (13.17, 12), then
                  // (-4.58, 4.59) to (8.59, 16.59). From there it goes to (10, 18), (6, -6)
                  // reaches the tip at (16, 12), and (-6, -6) returns to (10, 6).
                  list2.add(new MoveTo(10.0f, 6.0f));
                  list2.add(new LineTo(8.59f, 7.41f));
                  list2.add(new LineTo(13.17f, 12.0f));
                  list2.add(new RelativeLineTo(-4.58f, 4.59f));
                  list2.add(new LineTo(10.0f, 18.0f));
                  list2.add(new RelativeLineTo(6.0f, -6.0f));
                  list2.add(new RelativeLineTo(-6.0f, -6.0f));
                  list2.add(PathNodes.Close);
                  ImageVectorBuilder.addPath(builder4, list2, flags4);
                  icon4 = builder4.build();
                  ChevronRightIcons.cache = icon4;
               }
               IconViews.Icon(icon4, StringResources.getString("Next file", new Object[0]), null, ColorConstants.TINT_COLOR, composer, 3072, 4);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         case 28: {
            final int n30 = (int)n;
            if (composer.shouldExecute(n30 & 0x1, (n30 & 0x3) != 0x2)) {
               // 'Save as' label, built from plain defaults like the other text branches.
               TextLabel.Text(StringResources.getString("Save as", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
         default: {
            final int n31 = (int)n;
            if (composer.shouldExecute(n31 & 0x1, (n31 & 0x3) != 0x2)) {
               // Reached for any kind outside 0 to 28, so an unexpected kind shows 'Where should
               // it go?' rather than failing.
               TextLabel.Text(StringResources.getString("Where should it go?", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            } else {
               composer.skipToGroupEnding();
            }
            return Unit.INSTANCE;
         }
      }
   }
}
