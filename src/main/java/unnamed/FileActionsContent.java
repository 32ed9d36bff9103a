/*
 * Composable content with two modes chosen by kind. Kind 0 fills a column with action menu items
 * for a DriveObject: the action list depends on whether the item is on a network path, in the
 * trash, a folder, or in the files or backups area, and each item gets colors, a remembered click
 * lambda and an enabled state that follows the account's busy state. Kind 1 sizes a canvas from
 * the layout constraints and draws a bitmap through remembered draw lambdas and a pointer handler
 * that share the image state and two MutableFloats.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import java.util.List;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

public final class FileActionsContent implements Function3 {
    /**
     * 0 selects the menu mode set by the first constructor; invoke treats every other value as the
     * canvas mode.
     */
    public final byte kind;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;
    /**
     * Kind 0 reads it as the item being in the trash; kind 1 hands it to the pointer handler and
     * uses it as a pointer-input key.
     */
    public final boolean flag;
    public final Object quaternary;

    /**
     * Keeps the order item, state, onDismiss, onAction, which the kind 0 branch of invoke casts
     * back.
     */
    public FileActionsContent(DriveObject item, boolean inTrash, AccountState state, Function0 onDismiss, Function1 onAction) {
        this.kind = 0;
        this.primary = item;
        this.flag = inTrash;
        this.secondary = state;
        this.tertiary = onDismiss;
        this.quaternary = onAction;
    }

    /**
     * In kind 1 (the avatar crop canvas: offset state, scale, container width), secondary holds the bitmap and
     * tertiary and quaternary hold the two MutableFloats, unlike the kind 0 layout.
     */
    public FileActionsContent(MutableState imageState, MutableFloat primaryState, MutableFloat secondaryState, Bitmap bitmap, boolean flag) {
        this.kind = 1;
        this.primary = imageState;
        this.secondary = bitmap;
        this.tertiary = primaryState;
        this.flag = flag;
        this.quaternary = secondaryState;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        // Compared with rememberedValue to tell a slot that holds nothing yet; each remembered
        // object below is rebuilt then or when its inputs changed.
        PolicyKind empty = ComposerDefaults.EMPTY;
        Object quaternary = this.quaternary;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0:
                {
                    DriveObject item = (DriveObject) primary;
                    AccountState state = (AccountState) secondary;
                    Function0 onDismiss = (Function0) tertiary;
                    Function1 onAction = (Function1) quaternary;
                    ColumnScope scope = (ColumnScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // The body runs unless the changed bits masked with 0x11 equal 16; otherwise
                    // the group is skipped below.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        boolean networkItem = NetworkPaths.hasNetworkPrefix(item);
                        String area = item.area;
                        Iterable iterable;
                        // Network-path items get a short list: Share, Copy to Files, and Download
                        // for non-folders only.
                        if (networkItem) {
                            List builder = CollectionsKt.createListBuilder();
                            builder.add(new Pair("Share", LinkIcons.getLinkIcon()));
                            builder.add(new Pair("Copy to Files", CopyIcons.getCopyIcon()));
                            if (!item.isFolder()) {
                                builder.add(new Pair("Download", DownloadIcons.getDownloadIcon()));
                            }
                            iterable = CollectionsKt.build(builder);
                        } else if (this.flag) {
                            Pair[] pairs = new Pair[2];
                            pairs[0] = new Pair("Restore", CameraCompatUtils.getRestoreIcon());
                            pairs[1] = new Pair("Delete permanently", DeletePermanentlyIcons.getDeletePermanentlyIcon());
                            iterable = CollectionsKt.listOf(pairs);
                        } else {
                            // Default list: Share, Request files for folders in the files area,
                            // Download for non-folders, Rename, Move, Copy, Copy to Files in
                            // backups, then Delete; e.g. a folder in files gets six entries and a
                            // file in backups seven.
                            List builder = CollectionsKt.createListBuilder();
                            builder.add(new Pair("Share", LinkIcons.getLinkIcon()));
                            if (item.isFolder() && Equality.areEqual(area, "files")) {
                                // the upload icon is built once and cached
                                IconPainter uploadIcon = UpdateManager.ContextHolder;
                                if (uploadIcon == null) {
                                    // 24 by 24 viewport and size; the first subpath outlines the
                                    // base tray and the second the upward arrow.
                                    ImageVectorBuilder iconBuilder = new ImageVectorBuilder("Outlined.FileUpload", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false,
                                            96);
                                    int fillType = FillTypes.DEFAULT;
                                    SolidFill fill = new SolidFill(ColorConstants.BLACK);
                                    PathBuilder path = new PathBuilder((byte) 0);
                                    path.moveTo(18.0F, 15.0F);
                                    path.verticalLineToRelative(3.0F);
                                    path.horizontalLineTo(6.0F);
                                    path.verticalLineToRelative(-3.0F);
                                    path.horizontalLineTo(4.0F);
                                    path.verticalLineToRelative(3.0F);
                                    path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                    path.horizontalLineToRelative(12.0F);
                                    path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                    path.verticalLineToRelative(-3.0F);
                                    path.horizontalLineTo(18.0F);
                                    path.close();
                                    path.moveTo(7.0F, 9.0F);
                                    path.lineToRelative(1.41F, 1.41F);
                                    path.lineTo(11.0F, 7.83F);
                                    path.verticalLineTo(16.0F);
                                    path.horizontalLineToRelative(2.0F);
                                    path.verticalLineTo(7.83F);
                                    path.lineToRelative(2.59F, 2.58F);
                                    path.lineTo(17.0F, 9.0F);
                                    path.lineToRelative(-5.0F, -5.0F);
                                    path.lineTo(7.0F, 9.0F);
                                    path.close();
                                    ImageVectorBuilder.addPath(iconBuilder, path.nodes, fill);
                                    uploadIcon = iconBuilder.build();
                                    UpdateManager.ContextHolder = uploadIcon;
                                }
                                builder.add(new Pair("Request files", uploadIcon));
                            }
                            if (!item.isFolder()) {
                                builder.add(new Pair("Download", DownloadIcons.getDownloadIcon()));
                            }
                            builder.add(new Pair("Rename", Outlined.Edit));
                            builder.add(new Pair("Move", Outlined.DriveFileMove));
                            builder.add(new Pair("Copy", CopyIcons.getCopyIcon()));
                            if (Equality.areEqual(area, "backups")) {
                                builder.add(new Pair("Copy to Files", CopyIcons.getCopyIcon()));
                            }
                            builder.add(new Pair("Delete", DeleteIcons.getDeleteIcon()));
                            iterable = CollectionsKt.build(builder);
                        }
                        // Each list entry emits one menu item, in list order.
                        for (Pair entry : (Iterable<Pair>) iterable) {
                            String label = (String) entry.getFirst();
                            IconPainter icon = (IconPainter) entry.getSecond();
                            ActionColors colors;
                            // Case-sensitive prefix test, so both Delete and Delete permanently
                            // get error colors.
                            if (StringsKt.startsWith(label, "Delete", false)) {
                                // Each branch opens a group with its own key, keeping its slots
                                // apart from the other branch; endGroup below closes whichever was
                                // opened.
                                composer.startGroup(1933903968);
                                float dimension = ItemDefaults.DEFAULT_DIMENSION;
                                LocalKey schemeKey = TypographyKey.key;
                                // The theme's error color goes in as both color arguments.
                                colors = ItemDefaults.deleteColors(((ThemeColors) composer.consume(schemeKey)).errorColor,
                                        ((ThemeColors) composer.consume(schemeKey)).errorColor, composer);
                            } else {
                                composer.startGroup(1933907905);
                                float dimension = ItemDefaults.DEFAULT_DIMENSION;
                                colors = ItemDefaults.colors((ThemeColors) composer.consume(TypographyKey.key));
                            }
                            composer.endGroup(false);
                            // Items are disabled while the account state reports busy.
                            boolean enabled = !state.isBusy();
                            ComposableContent text = LambdaFactory.remember(1771840293, new LabelLambda(label, (byte) 6), composer);
                            // The click lambda is rebuilt only when onDismiss, onAction or the
                            // label changed, so recomposition otherwise keeps the same instance.
                            boolean argsChanged = composer.changed(onDismiss) | composer.changed(onAction) | composer.changed(label);
                            Object onClick = composer.rememberedValue();
                            if (argsChanged || onClick == empty) {
                                onClick = new ClickLambda(onDismiss, onAction, label, (byte) 10);
                                composer.updateRememberedValue(onClick);
                            }
                            // Text and icon are remembered lambdas over the label and icon; the
                            // trailing ints are passed as fixed constants.
                            MenuItems.item(text, (Function0) onClick, null,
                                    LambdaFactory.remember(650297704, new IconLambda(icon, (byte) 1), composer), null, enabled,
                                    colors, null, composer, 3078, 404);
                        }
                    } else {
                        // A skipped composition keeps this group's existing content.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    MutableState imageState = (MutableState) primary;
                    Bitmap bitmap = (Bitmap) secondary;
                    MutableFloat primaryState = (MutableFloat) tertiary;
                    MutableFloat secondaryState = (MutableFloat) quaternary;
                    ConstraintScope scope = (ConstraintScope) receiver;
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    scope.getClass();
                    // When the caller sent no change bits for the scope, the composer is asked: 4
                    // marks it changed, 2 unchanged.
                    if ((changed & 6) == 0) {
                        changed |= composer.changed(scope) ? 4 : 2;
                    }
                    // Skips only when the masked bits equal 0x12, meaning the scope is unchanged
                    // and no forcing bit is set.
                    if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
                        // width minus 32dp, capped by the bounded height minus 16dp and by 440dp, at least 1dp
                        DpValue width = new DpValue(scope.maxWidth() - 32.0F);
                        ScreenDensity density = scope.density;
                        long constraints = scope.constraints;
                        // Unbounded height becomes infinity, so only the 440dp cap limits the
                        // width then.
                        float maxHeight = ConstraintsUtils.hasBoundedHeight(constraints)
                                ? density.toDp(ConstraintsUtils.maxHeight(constraints))
                                : Float.POSITIVE_INFINITY;
                        DpValue limit = new DpValue(maxHeight - 16.0F);
                        DpValue cap = new DpValue(440.0F);
                        // E.g. maxWidth 400 and a bounded height of 300dp give width 368 and limit
                        // 284, so size 284; with unbounded height the limit is 440 and size 368.
                        if (limit.compareTo(cap) > 0) {
                            limit = cap;
                        }
                        if (width.compareTo(limit) > 0) {
                            width = limit;
                        }
                        DpValue minimum = new DpValue(1.0F);
                        // The 1dp floor keeps size positive when the width is 32dp or less, e.g.
                        // maxWidth 20 gives -12, raised to 1.
                        float size = (width.compareTo(minimum) < 0 ? minimum : width).value;
                        UiModifier sized = SizeModifiers.size(ModifierRoot.INSTANCE, size);
                        // The content-draw lambda is keyed on the image state, the bitmap instance
                        // and primaryState.
                        boolean drawChanged = composer.changed(imageState) | composer.changedInstance(bitmap) | composer.changed(primaryState);
                        Object drawLambda = composer.rememberedValue();
                        if (drawChanged || drawLambda == empty) {
                            drawLambda = new BitmapDrawLambda(secondaryState, imageState, primaryState, bitmap);
                            composer.updateRememberedValue(drawLambda);
                        }
                        UiModifier drawn = DrawModifiers.drawWithContent(sized, (Function1) drawLambda);
                        boolean flag = this.flag;
                        Boolean flagKey = flag;
                        // The pointer handler is keyed on the flag too, since it is built with it.
                        boolean handlerChanged = composer.changedFlag(flag) | composer.changed(primaryState) | composer.changed(imageState)
                                | composer.changedInstance(bitmap);
                        Object handlerValue = composer.rememberedValue();
                        if (handlerChanged || handlerValue == empty) {
                            BitmapPointerHandler pointerHandler = new BitmapPointerHandler(imageState, primaryState, secondaryState, bitmap, flag);
                            composer.updateRememberedValue(pointerHandler);
                            handlerValue = pointerHandler;
                        }
                        PointerInputEventHandler handler = (PointerInputEventHandler) handlerValue;
                        PointerDefault pointerDefault = PointerInputSupport.DEFAULT;
                        // The bitmap and flag go in as keys alongside the handler.
                        UiModifier withInput = drawn.then(new PointerInputElement(bitmap, flagKey, handler, 4));
                        boolean canvasChanged = composer.changedInstance(bitmap) | composer.changed(primaryState) | composer.changed(imageState);
                        Object canvasLambda = composer.rememberedValue();
                        if (canvasChanged || canvasLambda == empty) {
                            // The second lambda takes the same values in another order; Canvas
                            // draws with it, while the first wraps the content through
                            // drawWithContent.
                            canvasLambda = new BitmapDrawLambda(bitmap, primaryState, imageState, secondaryState);
                            composer.updateRememberedValue(canvasLambda);
                        }
                        Canvas.draw(withInput, (Function1) canvasLambda, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
