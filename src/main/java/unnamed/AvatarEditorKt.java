/*
 * Builds a profile-picture feature from Compose-style composable functions. It has three parts: a
 * 48-size avatar button that shows a loaded picture, an initial or a person icon; a dialog sheet
 * that keeps upload state and launches a picker; and an editor with picker and apply buttons, a
 * preview area and a zoom slider. The editor owns scale and pan offset as remembered state and
 * hands them to the apply action, the zoom handler and the preview content. The two plain helpers,
 * clampOffset and computeImageBounds, hold the geometry for an image cover-scaled into a square
 * whose side is the container width. Each composable follows the same protocol: open a restart
 * group, fold parameter change bits into $dirty, then either emit children or skip to the group
 * end, and finally register a block that reruns it with the same arguments.
 */
package unnamed;

import kotlin.ranges.ClosedFloatingPointRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.Locale;

/**
 * Profile picture editor: a zoomable, pannable image preview, the editor sheet and the avatar button.
 */
public abstract class AvatarEditorKt {
    /**
     * Draws the editor in this order: a node with the picker button, the title and the apply
     * button, then a weighted preview area, then a Zoom label and slider, then optional error text
     * and a progress spinner. error must be non-null because its length is read. While uploading
     * is true, both buttons and the slider are disabled.
     */
    public static final void ProfilePictureEditor(
        final Bitmap bitmap,
        final boolean uploading,
        final String error,
        final Function0 onImagePicked,
        final Function1 onApply,
        Composer $composer,
        final int $changed
    ) {
        $composer.startRestartGroup(1618755059);
        // Each parameter owns a 3-bit slot in $dirty. The values 4, 32, 256, 2048 and 16384 mark
        // bitmap, uploading, error, onImagePicked and onApply as changed; 2, 16, 128, 1024 and
        // 8192 mark them as the same.
        int $dirty = $changed
            | ($composer.changedInstance(bitmap) ? 4 : 2)
            | ($composer.changed(uploading) ? 32 : 16)
            | ($composer.changed(error) ? 256 : 128)
            | ($composer.changedInstance(onImagePicked) ? 2048 : 1024)
            | ($composer.changedInstance(onApply) ? 16384 : 8192);
        // The mask 9363 keeps bit 0 plus each slot's 'same' bit. The result is exactly 9362 only
        // when all five parameters reported the same and bit 0 is clear; in that case
        // shouldExecute may skip the whole body.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 9363) != 9362)) {
            // Scale is remembered under the bitmap, so a new bitmap replaces it with 1.0 and zoom
            // restarts at 1x for each picture.
            boolean $composer2 = $composer.changed(bitmap);
            Object value$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if ($composer2 || value$iv == empty) {
                value$iv = new MutableFloat(1.0f);
                $composer.updateRememberedValue(value$iv);
            }
            MutableFloat scale$delegate = (MutableFloat) value$iv;
            // The pan offset is also keyed on the bitmap and resets to packed 0 (x = 0, y = 0), so
            // a pan from an earlier image is never applied to a new one.
            boolean $composer3 = $composer.changed(bitmap);
            Object value$iv2 = $composer.rememberedValue();
            if ($composer3 || value$iv2 == empty) {
                value$iv2 = MutableStateKt.mutableStateOf(new Offset(0L));
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState offset$delegate = (MutableState) value$iv2;
            // Container width is remembered once, not keyed on the bitmap, and starts at 1.0. The
            // apply action, the zoom handler and the preview content all receive this same holder.
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == empty) {
                value$iv3 = new MutableFloat(1.0f);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableFloat containerWidth$delegate = (MutableFloat) value$iv3;
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier modifierFillMaxWidth = ModifierDecorations.apply(SizeKt.fillMaxWidth(modifier, 1.0f), ModifierDecorations.DEFAULT);
            VerticalAlignment verticalCenter = Alignments.CENTER_VERTICALLY;
            RowMeasurePolicy rowMeasurePolicy = RowLayout.rowMeasure(Arrangements.CENTER, verticalCenter, $composer, 48);
            int hash$iv = Long.hashCode($composer.compositionId);
            CompositionLocalMap map$iv = $composer.getCompositionLocalMap();
            Modifier modifier$iv = Modifiers.materialize($composer, modifierFillMaxWidth);
            // Node emission follows a fixed order: startReusableNode, then create the node when
            // inserting or reuse the existing one, then set the measure policy, the locals, the
            // key hash and the modifier on it.
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, rowMeasurePolicy);
            NodeSetter setCompositionLocal = NodeSetters.SetCompositionLocalMap;
            Updater.set(setCompositionLocal, $composer, map$iv);
            Integer hashValue = hash$iv;
            NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            Updater.set(setCompositeKeyHash, $composer, hashValue);
            Updater.applyKeyHash($composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            Updater.set(setModifier, $composer, modifier$iv);
            FillModifier fillMaxWidth = SizeKt.FILL_MAX_WIDTH;
            HorizontalAlignment horizontalStart = Alignments.START;
            VerticalArrangement verticalTop = Arrangements.TOP;
            ColumnMeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasure(verticalTop, horizontalStart, $composer, 48);
            int hash$iv2 = Long.hashCode($composer.compositionId);
            CompositionLocalMap map$iv2 = $composer.getCompositionLocalMap();
            Modifier modifier$iv2 = Modifiers.materialize($composer, fillMaxWidth);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, columnMeasurePolicy);
            Updater.set(setCompositionLocal, $composer, map$iv2);
            ComposeNodeHelpers.setCompositeKeyHash(hash$iv2, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifier$iv2);
            ComposableBlock leadingButton = EditorIcons.LEADING_BUTTON;
            // A single flag drives all three controls, so none of them can change picture, scale
            // or offset while an upload is running.
            boolean enabled = !uploading;
            // $dirty >> 9 & 14 shifts onImagePicked's slot (bits 10 and 11) down to bits 1 and 2,
            // the slot the button reads for its first argument.
            IconButtons.iconButton(onImagePicked, null, enabled, null, null, null, leadingButton, $composer, 805306368 | ($dirty >> 9 & 14), 506);
            String text = StringResources.getString("Adjust profile picture", new Object[0]);
            // Weight 1 is checked to be positive and capped at Float.MAX_VALUE before the title is
            // given that weight beside the two buttons.
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            TextLabel.Text(text, new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 0L, null, 0L, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, ((AppTheme) $composer.consume(AppThemeLocal.LOCAL)).titleStyle, $composer, 0, 0, 131068);
            // The apply action is rebuilt when the bitmap instance, either state holder, or
            // onApply changes. ($dirty & 57344) == 16384 tests onApply's slot (bits 13 to 15) for
            // the 'changed' value. The width holder is not a key because it is remembered only
            // once.
            boolean $composer5 = $composer.changedInstance(bitmap) | $composer.changed(scale$delegate) | $composer.changed(offset$delegate) | ($dirty & 57344) == 16384;
            Object value$iv4 = $composer.rememberedValue();
            if ($composer5 || value$iv4 == empty) {
                ApplyCropAction applyAction = new ApplyCropAction(onApply, bitmap, scale$delegate, offset$delegate, containerWidth$delegate, (byte) 3);
                $composer.updateRememberedValue(applyAction);
                value$iv4 = applyAction;
            }
            // This button reuses the enabled flag, so apply is blocked during an upload just as
            // picking is.
            IconButtons.iconButton((Function0) value$iv4, null, enabled, null, null, null, EditorIcons.TRAILING_BUTTON, $composer, 805306368, 506);
            // Closes the node holding the buttons and title, so the preview container that follows
            // is not one of its children.
            $composer.end(true);
            // The preview takes weight 1 and full width and centers its content. The content
            // lambda is remembered under a fixed key and captures offset, scale, container width,
            // bitmap and uploading.
            Containers.container(new WeightModifier(1.0f, true).then(fillMaxWidth), Alignments.CENTER,
                    ComposeLambdas.rememberLambda(-1276751681, new FileActionsContent(offset$delegate, scale$delegate, containerWidth$delegate, bitmap, uploading), $composer),
                    $composer, 3120, 4);
            // The Zoom label and slider sit in their own node, padded 24 horizontally.
            Modifier modifierPadding = PaddingModifiers.paddingSymmetric(fillMaxWidth, 24.0f, 0.0f, 2);
            ColumnMeasurePolicy columnMeasurePolicy2 = ColumnLayout.columnMeasure(verticalTop, horizontalStart, $composer, 48);
            int hash$iv3 = Long.hashCode($composer.compositionId);
            CompositionLocalMap map$iv3 = $composer.getCompositionLocalMap();
            Modifier modifier$iv3 = Modifiers.materialize($composer, modifierPadding);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, columnMeasurePolicy2);
            Updater.set(setCompositionLocal, $composer, map$iv3);
            ComposeNodeHelpers.setCompositeKeyHash(hash$iv3, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifier$iv3);
            TextLabel.Text(StringResources.getString("Zoom", new Object[0]), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                    null, $composer, 0, 0, 262142);
            float zoom = scale$delegate.getValue();
            // The range 0.25 to 5.0 bounds the scale the slider can report. The starting value of
            // 1.0 from the remembered state lies inside it.
            ClosedFloatingPointRange zoomRange = RangesKt.rangeTo(0.25f, 5.0f);
            if (!(1.0f > 0.0)) {
                Checks.fail("invalid weight; must be greater than zero");
            }
            Modifier sliderModifier = PaddingModifiers.paddingSides(new WeightModifier(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true), 12.0f, 0.0f, 0.0f, 0.0f, 14);
            // The zoom handler is rebuilt when scale, offset or the bitmap instance changes. It
            // also receives the shared container-width holder.
            boolean $composer8 = $composer.changed(scale$delegate) | $composer.changed(offset$delegate) | $composer.changedInstance(bitmap);
            Object value$iv5 = $composer.rememberedValue();
            if ($composer8 || value$iv5 == empty) {
                value$iv5 = new ZoomChangeHandler(scale$delegate, offset$delegate, bitmap, containerWidth$delegate);
                $composer.updateRememberedValue(value$iv5);
            }
            SliderKt.Slider(zoom, (Function1) value$iv5, sliderModifier, enabled, zoomRange, null, null, null, $composer, 0, 480);
            $composer.end(true);
            // An empty message shows nothing. Each branch opens its own replaceable group key, so
            // the composition can tell the two shapes apart across runs.
            if (error.length() > 0) {
                $composer.startReplaceableGroup(771236223);
                long errorColor = ((ColorScheme) $composer.consume(ColorSchemeLocal.LOCAL)).error;
                // $dirty >> 6 & 14 shifts error's slot (bits 7 and 8) into the slot for the text
                // argument; 48 is ORed in beside it.
                TextLabel.Text(error, PaddingModifiers.paddingAll(modifier, 16.0f), errorColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, $composer,
                        $dirty >> 6 & 14 | 48, 0, 262136);
            } else {
                $composer.startReplaceableGroup(771322713);
            }
            $composer.end(false);
            // The spinner appears only while uploading, padded 12 and drawn in white. The empty
            // branch again uses its own group key.
            if (uploading) {
                $composer.startReplaceableGroup(-806401936);
                ProgressSpinner.show(PaddingModifiers.paddingAll(modifier, 12.0f), ColorConstants.white, 0.0f, 0L, 0, 0.0f, $composer, 54, 60);
            } else {
                $composer.startReplaceableGroup(771411993);
            }
            $composer.end(false);
            // Closes the outermost node opened at the top of the body.
            $composer.end(true);
        } else {
            // Nothing changed and recomposition was not forced, so the output from the previous
            // run is kept.
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        // When a scope is returned, its block reruns this function with the same arguments and the
        // original $changed.
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentSlot(bitmap, uploading, error, onImagePicked, onApply, $changed);
        }
    }

    // Offsets are packed as two floats in a long: x in the high 32 bits, y in the low 32 bits.
    public static final long clampOffset(Bitmap bitmap, MutableFloat containerWidth, long offset, float scale) {
        // Cover scale is the larger of the two fit ratios times the zoom, so at zoom 1 the shorter
        // bitmap side fills a square of containerWidth. Example: a 200x100 bitmap with width 300
        // and scale 1 gives max(1.5, 3) = 3.
        float displayScale = Math.max(containerWidth.getValue() / bitmap.getWidth(), containerWidth.getValue() / bitmap.getHeight()) * scale;
        // The largest allowed pan is half the overhang on each axis. Continuing the example, the
        // shown image is 600 by 300, so maxDx = 150 and maxDy = 0. abs keeps the bound
        // non-negative when a zoom below 1 leaves the image smaller than the square.
        float maxDx = Math.abs(bitmap.getWidth() * displayScale - containerWidth.getValue()) / 2.0f;
        float maxDy = Math.abs(bitmap.getHeight() * displayScale - containerWidth.getValue()) / 2.0f;
        // Each axis is clamped into its own range, so an offset of (400, 20) becomes (150, 0) in
        // the example.
        float dx = MathUtils.coerceIn(Float.intBitsToFloat((int) (offset >> 32)), -maxDx, maxDx);
        float dy = MathUtils.coerceIn(Float.intBitsToFloat((int) (offset & 0xffffffffL)), -maxDy, maxDy);
        // The low word is masked before the OR, so the sign-extended bits of a negative y do not
        // overwrite x.
        return (long) Float.floatToRawIntBits(dx) << 32 | Float.floatToRawIntBits(dy) & 0xffffffffL;
    }

    /**
     * Places the preview state onto a square of side containerW and returns the image rectangle
     * there after cover scaling, zoom and pan. containerWidth must be non-zero, because the offset
     * is divided by it.
     */
    public static final RectF computeImageBounds(Bitmap bitmap, MutableFloat scale, MutableState offset$delegate, MutableFloat containerWidth, float containerW) {
        // Uses the same cover scale as clampOffset, but measured against containerW instead of the
        // preview width.
        float baseScale = Math.max(containerW / bitmap.getWidth(), containerW / bitmap.getHeight());
        float displayScale = scale.getValue() * baseScale;
        // centerX is the left edge of the image when it is centered with no pan; it is negative
        // when the image is wider than the square.
        float centerX = (containerW - bitmap.getWidth() * displayScale) / 2.0f;
        // The stored offset is in preview units, so it is rescaled by containerW / containerWidth.
        // Example: bitmap 200x100, containerWidth 300, containerW 600, zoom 1 and offset x 150
        // give displayScale 6, width 1200, centerX -300, and startX = 150 * 2 - 300 = 0.
        float startX = Float.intBitsToFloat((int) (((Offset) offset$delegate.getValue()).packed >> 32)) * containerW / containerWidth.getValue() + centerX;
        float centerY = (containerW - bitmap.getHeight() * displayScale) / 2.0f;
        // y is handled the same way. In the example the height is 600, so centerY is 0; offset y
        // is clamped to 0, so startY is 0 and the rectangle is (0, 0, 1200, 600).
        float startY = Float.intBitsToFloat((int) (((Offset) offset$delegate.getValue()).packed & 0xffffffffL)) * containerW / containerWidth.getValue() + centerY;
        return new RectF(startX, startY, bitmap.getWidth() * displayScale + startX, bitmap.getHeight() * displayScale + startY);
    }

    /**
     * Hosts the avatar sheet as a dialog. It keeps the coroutine scope, the shown bitmap, the
     * error, the uploading flag and the status text in remembered state. It wires a launcher whose
     * result goes to a callback over that state and renders the sheet content with all of it.
     * Slots in $changed are 4/2 for profile, 32/16 for initialBitmap and 256/128 for onDismiss.
     */
    public static final void ProfileAvatarSheet(
        final AccountState profile,
        final Bitmap initialBitmap,
        final Function0 onDismiss,
        Composer $composer,
        final int $changed
    ) {
        $composer.startRestartGroup(-1203506390);
        int $dirty = $changed
            | ($composer.changedInstance(profile) ? 4 : 2)
            | ($composer.changedInstance(initialBitmap) ? 32 : 16)
            | ($composer.changedInstance(onDismiss) ? 256 : 128);
        // 147 holds bit 0 plus the three 'same' bits, and 146 means all three parameters reported
        // the same.
        if ($composer.shouldExecute($dirty & 1, ($dirty & 147) != 146)) {
            // Remembered once for the life of this group, so the launcher callback and the content
            // share one scope.
            Object value$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if (value$iv == empty) {
                value$iv = RememberHelpers.newStateHolder($composer);
                $composer.updateRememberedValue(value$iv);
            }
            CoroutineScope avatarScope = (CoroutineScope) value$iv;
            Object value$iv2 = $composer.rememberedValue();
            if (value$iv2 == empty) {
                // Seeded from initialBitmap only on first composition; a later initialBitmap does
                // not reseed it here.
                value$iv2 = MutableStateKt.mutableStateOf(initialBitmap);
                $composer.updateRememberedValue(value$iv2);
            }
            MutableState displayBitmap$delegate = (MutableState) value$iv2;
            Object value$iv3 = $composer.rememberedValue();
            if (value$iv3 == empty) {
                // The error starts as null, the uploading flag as false and the status as an empty
                // string.
                value$iv3 = MutableStateKt.mutableStateOf(null);
                $composer.updateRememberedValue(value$iv3);
            }
            MutableState error$delegate = (MutableState) value$iv3;
            Object value$iv4 = $composer.rememberedValue();
            if (value$iv4 == empty) {
                value$iv4 = MutableStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value$iv4);
            }
            MutableState uploading$delegate = (MutableState) value$iv4;
            Object value$iv5 = $composer.rememberedValue();
            if (value$iv5 == empty) {
                value$iv5 = MutableStateKt.mutableStateOf("");
                $composer.updateRememberedValue(value$iv5);
            }
            MutableState status$delegate = (MutableState) value$iv5;
            // Rebuilt when initialBitmap changes, then passed to rememberNode with initialBitmap
            // as the key, together with the displayBitmap state.
            boolean $composer2 = $composer.changedInstance(initialBitmap);
            Object value$iv6 = $composer.rememberedValue();
            if ($composer2 || value$iv6 == empty) {
                value$iv6 = new CacheManagerLambda(initialBitmap, displayBitmap$delegate, null, (byte) 17);
                $composer.updateRememberedValue(value$iv6);
            }
            RememberHelpers.rememberNode((Function2) value$iv6, $composer, initialBitmap);
            // The active account name, null when there is no account, is the key handed to
            // rememberNode together with the session lambda.
            Account account = profile.getActiveIdentity();
            String key1 = account != null ? account.getName() : null;
            // profileBits == 4 means the caller already flagged profile as changed, which
            // short-circuits the changedInstance check.
            int profileBits = $dirty & 14;
            boolean $composer3 = profileBits == 4 || $composer.changedInstance(profile);
            Object value$iv7 = $composer.rememberedValue();
            if ($composer3 || value$iv7 == empty) {
                value$iv7 = new SessionLambda(profile, null, (byte) 3);
                $composer.updateRememberedValue(value$iv7);
            }
            RememberHelpers.rememberNode((Function2) value$iv7, $composer, key1);
            ResultContract contract = new ResultContract((byte) 0);
            // The launcher callback is rebuilt when the scope or the profile changes. It captures
            // the scope, uploading, status, profile and error state.
            boolean $composer4 = $composer.changedInstance(avatarScope) | (profileBits == 4 || $composer.changedInstance(profile));
            Object value$iv8 = $composer.rememberedValue();
            if ($composer4 || value$iv8 == empty) {
                SheetCallback callback = new SheetCallback(avatarScope, uploading$delegate, status$delegate, profile, error$delegate, (byte) 5);
                $composer.updateRememberedValue(callback);
                value$iv8 = callback;
            }
            Launcher launcher = Launchers.rememberLauncher(contract, (Function1) value$iv8, $composer, 0);
            // ($dirty & 896) == 256 is true only when onDismiss was flagged as changed. The
            // dismiss lambda also captures the uploading and error state.
            boolean $composer5 = ($dirty & 896) == 256;
            Object value$iv9 = $composer.rememberedValue();
            if ($composer5 || value$iv9 == empty) {
                value$iv9 = new DismissLambda(onDismiss, uploading$delegate, error$delegate);
                $composer.updateRememberedValue(value$iv9);
            }
            // The content lambda receives the scope, the profile, all five state holders,
            // onDismiss and the launcher, so the sheet body can read and write the same state the
            // callbacks use.
            SheetHost.showDialogHost((Function0) value$iv9, new Properties(false, false, false, false, 231),
                    ComposeLambdas.rememberLambda(-1969398783, new AvatarSheetContent(avatarScope, profile, error$delegate, uploading$delegate, status$delegate, displayBitmap$delegate, onDismiss, launcher, (byte) 1), $composer),
                    $composer, 432);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns the sheet with the same arguments when its scope is invalidated.
            endRestartGroup.block = new SheetSlot(profile, initialBitmap, onDismiss, $changed, (byte) 16);
        }
    }

    public static final void setFlag(MutableState flag$delegate, boolean value) {
        // Writes the value boxed into the state. A state read during composition makes its readers
        // recompose after such a write.
        flag$delegate.setValue(Boolean.valueOf(value));
    }

    /**
     * Renders a 48-size clickable avatar button. While sheetOpen is true, it also renders the
     * avatar sheet for the same profile.
     */
    public static final void AvatarContent(final AccountState profile, Composer $composer, final int changed) {
        $composer.startRestartGroup(-821350530);
        int $dirty = changed | ($composer.changedInstance(profile) ? 4 : 2);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 3) != 2)) {
            Account account = profile.getActiveIdentity();
            // sheetOpen is keyed on the active account name. Switching accounts recreates it as
            // false, which removes any open sheet.
            boolean $composer2 = $composer.changed(account != null ? account.getName() : null);
            Object value$iv = $composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.EMPTY;
            if ($composer2 || value$iv == empty) {
                value$iv = MutableStateKt.mutableStateOf(Boolean.FALSE);
                $composer.updateRememberedValue(value$iv);
            }
            MutableState sheetOpen$delegate = (MutableState) value$iv;
            // optString returns an empty string for a missing key, so profileKey and name are
            // never null.
            String profileKey = profile.profileJson().optString("avatar_cid");
            String name = profile.profileJson().optString("display_name");
            // Example: a display name of "  ada " trims to "ada".
            String profileInitials = StringsKt.trim((CharSequence) name).toString();
            String key1 = account != null ? account.getName() : null;
            boolean $composer3 = $composer.changedInstance(account) | $composer.changed(profileKey);
            int profileBits = $dirty & 14;
            // The avatar loader is rebuilt when the account instance, the avatar id or the profile
            // changes.
            boolean $composer4 = (profileBits == 4 || $composer.changedInstance(profile)) | $composer3;
            Object value$iv2 = $composer.rememberedValue();
            if ($composer4 || value$iv2 == empty) {
                AvatarLambda avatarLambda = new AvatarLambda(account, profileKey, profile, null, (byte) 7);
                $composer.updateRememberedValue(avatarLambda);
                value$iv2 = avatarLambda;
            }
            // Starts as null and is keyed on the account name and the avatar id, so a new id
            // yields a fresh value.
            ImageState avatarImage = ValueProducers.rememberValueSuspend(null, key1, profileKey, (Function2) value$iv2, $composer, 6);
            ModifierCompanion modifier = ModifierCompanion.INSTANCE;
            Modifier modifierSize = SizeKt.size(modifier, 48.0f);
            boolean $composer5 = $composer.changed(sheetOpen$delegate);
            Object value$iv3 = $composer.rememberedValue();
            if ($composer5 || value$iv3 == empty) {
                value$iv3 = new ClickHandler(sheetOpen$delegate, (byte) 27);
                $composer.updateRememberedValue(value$iv3);
            }
            // The 48-size box is the touch target, and its click handler is built over sheetOpen.
            Modifier modifierClick = Updater.clickable(modifierSize, false, null, null, (Function0) value$iv3, 15);
            Alignment contentAlignment = Alignments.CENTER;
            BoxMeasurePolicy boxMeasurePolicy = BoxKt.boxMeasure(contentAlignment, false);
            int hash$iv = Long.hashCode($composer.compositionId);
            CompositionLocalMap map$iv = $composer.getCompositionLocalMap();
            Modifier modifier$iv = Modifiers.materialize($composer, modifierClick);
            $composer.startReusableNode();
            boolean inserting = $composer.inserting;
            NodeConstructor nodeConstructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            Updater.set(setMeasurePolicy, $composer, boxMeasurePolicy);
            NodeSetter setCompositionLocal = NodeSetters.SetCompositionLocalMap;
            Updater.set(setCompositionLocal, $composer, map$iv);
            Integer hashValue = hash$iv;
            NodeSetter setCompositeKeyHash = NodeSetters.SetCompositeKeyHash;
            Updater.set(setCompositeKeyHash, $composer, hashValue);
            Updater.applyKeyHash($composer);
            NodeSetter setModifier = NodeSetters.SetModifier;
            Updater.set(setModifier, $composer, modifier$iv);
            // An inner circle of size 32 with the surface color sits centered inside the 48 touch
            // target.
            Modifier modifierClip = ClipKt.clip(SizeKt.size(modifier, 32.0f), CircleShapes.CIRCLE);
            CompositionKey colorSchemeKey = ColorSchemeLocal.LOCAL;
            Modifier modifierBackground = BackgroundKt.background(modifierClip, ((ColorScheme) $composer.consume(colorSchemeKey)).surface, RectShapes.RECTANGLE);
            boolean $composer8 = $composer.changed(profileInitials);
            Object value$iv4 = $composer.rememberedValue();
            if ($composer8 || value$iv4 == empty) {
                value$iv4 = new InitialsLambda(profileInitials, (byte) 10);
                $composer.updateRememberedValue(value$iv4);
            }
            // Semantics are built from the trimmed initials string and rebuilt when it changes.
            Modifier cBox = SemanticsModifiers.semantics(modifierBackground, false, (Function1) value$iv4);
            BoxMeasurePolicy boxMeasurePolicy2 = BoxKt.boxMeasure(contentAlignment, false);
            int hash$iv2 = Long.hashCode($composer.compositionId);
            CompositionLocalMap map$iv2 = $composer.getCompositionLocalMap();
            Modifier modifier$iv2 = Modifiers.materialize($composer, cBox);
            $composer.startReusableNode();
            if ($composer.inserting) {
                $composer.createNode(nodeConstructor);
            } else {
                $composer.useNode();
            }
            Updater.set(setMeasurePolicy, $composer, boxMeasurePolicy2);
            Updater.set(setCompositionLocal, $composer, map$iv2);
            ComposeNodeHelpers.setCompositeKeyHash(hash$iv2, $composer, setCompositeKeyHash, $composer);
            Updater.set(setModifier, $composer, modifier$iv2);
            // Display priority is the loaded bitmap first, then the first initial, then a person
            // icon of size 19.
            if ((Bitmap) avatarImage.getValue() != null) {
                $composer.startReplaceableGroup(-470632440);
                Bitmap value = (Bitmap) avatarImage.getValue();
                ImageKt.Image(new BitmapPainter(value), null, SizeKt.fillMaxWidth(modifier, 1.0f), ContentScales.CROP, $composer, 25008, 232);
                $composer.end(false);
            } else if (profileInitials.length() > 0) {
                $composer.startReplaceableGroup(-1704567691);
                // codePointAt keeps a surrogate pair whole, so a first character outside the basic
                // plane is not split. Locale.ROOT uppercases the same way on every device locale,
                // turning "ada" into "A".
                char[] charArray = Character.toChars(profileInitials.codePointAt(0));
                String text = new String(charArray).toUpperCase(Locale.ROOT);
                TextStyle textStyle = ((AppTheme) $composer.consume(AppThemeLocal.LOCAL)).initialsStyle;
                TextLabel.Text(text, null, ((ColorScheme) $composer.consume(colorSchemeKey)).onSurface, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, textStyle, $composer, 0,
                        0, 131066);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-470622314);
                IconKt.Icon(PersonIcons.getPerson(), null, SizeKt.size(modifier, 19.0f), ((ColorScheme) $composer.consume(colorSchemeKey)).onSurface, $composer, 432, 0);
                $composer.end(false);
            }
            // These two ends close the inner circle node and then the outer clickable box.
            $composer.end(true);
            $composer.end(true);
            // The sheet is emitted after the box closes, so it is not a child of the avatar
            // button.
            if ((Boolean) sheetOpen$delegate.getValue()) {
                $composer.startReplaceableGroup(-426709756);
                // A movable group keyed by the account name ties the sheet's remembered state to
                // one account.
                $composer.startMovableGroup(956184357, account != null ? account.getName() : null);
                // The current avatar, which may still be null, becomes the sheet's initial bitmap.
                Bitmap value = (Bitmap) avatarImage.getValue();
                boolean $composer10 = $composer.changed(sheetOpen$delegate);
                Object value$iv6 = $composer.rememberedValue();
                if ($composer10 || value$iv6 == empty) {
                    value$iv6 = new ClickHandler(sheetOpen$delegate, (byte) 28);
                    $composer.updateRememberedValue(value$iv6);
                }
                // 8 | profileBits forwards the profile change bits computed here to the sheet's
                // first slot.
                ProfileAvatarSheet(profile, value, (Function0) value$iv6, $composer, 8 | profileBits);
                $composer.end(false);
            } else {
                $composer.startReplaceableGroup(-422987772);
            }
            // Closes whichever replaceable group the branch above opened.
            $composer.end(false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AvatarSlot(profile, changed, (byte) 16);
        }
    }

    /**
     * Renders one item through ctaOwner. ctaOwner must be a ScopeOwner, or the cast throws
     * ClassCastException. The content lambda captures the index, the receiver and the item.
     */
    public static final void ItemSlot(final ColumnCell $receiver, Object ctaOwner, final int ownerIndex, Object item, Composer $composer, final int changed) {
        $composer.startRestartGroup(1439843069);
        // Unlike the other composables, the receiver and the item are compared with changed rather
        // than changedInstance. Mask 1171 covers bit 0 and the four 'same' bits.
        int $dirty = ($composer.changed($receiver) ? 4 : 2) | changed | ($composer.changed(ctaOwner) ? 32 : 16) | ($composer.changed(ownerIndex) ? 256 : 128) | ($composer.changed(item) ? 2048 : 1024);
        if ($composer.shouldExecute($dirty & 1, ($dirty & 1171) != 1170)) {
            ((ScopeOwner) ctaOwner).renderContent(item, ComposeLambdas.rememberLambda(980966366, new ItemContent(ownerIndex, $receiver, item), $composer), $composer, 48);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns this slot with the same receiver, owner, index, item and flags when
            // invalidated.
            endRestartGroup.block = new ContentSlotBlock($receiver, ctaOwner, ownerIndex, item, changed);
        }
    }
}
