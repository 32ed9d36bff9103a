/*
 * Renders several unrelated Compose pieces of the app's screens, plus one channel cleanup
 * callback, through a single three-argument function object. Its classId picks the branch inside
 * invoke. Each constructor stores three captured values in first, second and third, and invoke
 * casts them and its three call arguments to the types that branch needs. The composable branches
 * share one pattern: they read the change flags, then either run the body or skip the group. Click
 * handlers are cached with rememberedValue/updateRememberedValue, so they are rebuilt only when
 * their inputs change. Any Throwable raised in a branch leaves invoke unchanged through
 * sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.collections.SetsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.internal.OnUndeliveredElementKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function3;

import org.json.JSONObject;

public final class ContentLambda4 implements Function3 {
    /**
     * Branch selector for invoke: 0 to 6 pick their own case, and any other value falls through to
     * the share-links default branch.
     */
    public final byte classId;
    /**
     * Captured values whose meaning depends on classId. For example, in branch 0 first is the
     * download list, third the scope string and second the AccountState.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Note the crossed order: obj2 is stored in third and obj3 in second, and the casts in invoke
     * expect that layout.
     */
    public ContentLambda4(Object obj, Object obj2, Object obj3, byte b) {
        this.classId = b;
        this.first = obj;
        this.third = obj2;
        this.second = obj3;
    }

    /**
     * Fixed to branch 5. The preference store supplies the folder set, accountState supplies the
     * context and busy flag, and close is wrapped into the handler of the choose row.
     */
    public ContentLambda4(SharedPreferences savedSelection, AccountState accountState, Function1 close) {
        this.classId = 5;
        this.first = savedSelection;
        this.second = accountState;
        this.third = close;
    }

    /**
     * Puts accountState in second, which is where branches 0, 6 and the default read it.
     */
    public ContentLambda4(AccountState accountState, Object obj, Object obj2, byte b) {
        this.classId = b;
        this.second = accountState;
        this.first = obj;
        this.third = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        try {
            byte kind = this.classId;
            ModifierCompanion modifierCompanion = ModifierCompanion.instance;
            // Compared against rememberedValue to detect that nothing has been cached yet in the
            // current slot.
            EmptyMarker emptyMarker = ShortcutDefaults.defaultDetector;
            Unit unit = Unit.INSTANCE;
            switch (kind) {
                case 0:
                    {
                        Iterable downloads = (List) this.first;
                        String folderUri = (String) this.third; // the account scope (user id) the jobs are stored under
                        AccountState service = (AccountState) this.second;
                        BoxScope scope = (BoxScope) obj;
                        Composer $composer = (Composer) obj2;
                        int $dirty = (Integer) obj3;
                        // The body runs only when the change flags ask for it; otherwise
                        // skipToGroupEnd keeps the previous output of this group.
                        if ($composer.shouldExecute($dirty & 1, ($dirty & 17) != 16)) {
                            for (JSONObject row : (Iterable<JSONObject>) downloads) {
                                // Each row is a movable group keyed by its id, so its remembered
                                // handlers and progress lambda follow the download when the list
                                // is reordered. getString throws JSONException when id is missing,
                                // and that exception leaves invoke through sneakyThrow.
                                $composer.startMovableGroup(-267330258, row.getString("id"));
                                String id = row.getString("id");
                                JSONObject item = row.getJSONObject("item");
                                String statusKey = row.optString("state");
                                long size = item.optLong("plaintext_size");
                                // A negative plaintext_size is treated as 0. That also pins done
                                // to 0 and progress to 0.
                                if (size < 0) size = 0;
                                // offset is clamped into [0, size]. With size 200, offset 50 gives
                                // done 50 and progress 0.25, and offset 300 gives done 200 and
                                // progress 1.0. A missing offset reads as 0.
                                long done = RangesKt.coerceIn(row.optLong("offset"), 0, size);
                                // A zero size yields progress 0 instead of dividing by zero.
                                float progress = size > 0 ? (float) done / (float) size : 0.0f;
                                Mod fillWidth = SizeModifiers.fillWidth;
                                Modifier rowModifier = PaddingModifiers.padding(fillWidth, 16.0f, 12.0f);
                                RowMeasure rowMeasure = RowLayout.measurePolicy(new SpacedArrangement(6.0f, true, new SpacingAlignment((byte) 0)), Arrangement.centerVertically, $composer, 6);
                                int rowKeyHash = Long.hashCode($composer.compoundKeyHash);
                                Measurer rowLocals = $composer.currentCompositionLocalMap();
                                Modifier rowMaterialized = Modifiers.materialize($composer, rowModifier);
                                ConfigKeys.defaultKeys.getClass();
                                // Opens the row's layout node: a new node is created while
                                // inserting, otherwise the existing one is reused. The setters
                                // below then push the measure policy, locals, key hash and
                                // modifier onto it. The node stays open until the end(true) calls
                                // after the action buttons.
                                $composer.startReusableNode();
                                boolean inserting = $composer.inserting;
                                NodeFactory nodeFactory = SemanticsConfigHolder.nodeConstructor;
                                if (inserting) $composer.createNode(nodeFactory);
                                else $composer.useNode();
                                UpdatePolicy measurePolicyKey = NodeSetters.SetMeasurePolicy;
                                ComposeUpdater.set(measurePolicyKey, $composer, rowMeasure);
                                UpdatePolicy localsKey = NodeSetters.SetCompositionLocalMap;
                                ComposeUpdater.set(localsKey, $composer, rowLocals);
                                Integer keyHash = rowKeyHash;
                                UpdatePolicy keyHashKey = NodeSetters.SetCompositeKeyHash;
                                ComposeUpdater.set(keyHashKey, $composer, keyHash);
                                ComposeUpdater.markUpdated($composer);
                                UpdatePolicy modifierKey = NodeSetters.SetModifier;
                                ComposeUpdater.set(modifierKey, $composer, rowMaterialized);
                                String title = item.optString("display_name");
                                CompositionLocalKey typography = ContentColors.local;
                                TextLabel.render(title, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 2, 0, ((AppTheme) $composer.consume(typography)).titleMedium, $composer, 0, 24960, 110590);
                                // Rows flagged toDevice get an extra caption naming the fixed
                                // device folder. The else branch opens and closes an empty group,
                                // so both paths leave the slot table the same shape.
                                if (row.optBoolean("toDevice")) {
                                    $composer.startReplaceGroup(1215639837);
                                    TextLabel.render("Downloads/LifeDrive", null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, ((AppTheme) $composer.consume(typography)).bodySmall, $composer, 6, 0, 131070);
                                    $composer.end(false);
                                } else {
                                    $composer.startReplaceGroup(-969802484);
                                    $composer.end(false);
                                }
                                // paused maps to Paused and failed to Stopped. Every other state,
                                // including a missing one (optString gives an empty string), shows
                                // Downloading….
                                String statusText = StringResources.text(Equality.areEqual(statusKey, "paused") ? "Paused"
                                        : Equality.areEqual(statusKey, "failed") ? "Stopped" : "Downloading…", new Object[0]);
                                String doneText = FileScreens.formatFileSize(done);
                                String sizeText = FileScreens.formatFileSize(size);
                                // Example: Paused with done 50 and size 200 gives "Paused · 25% ·
                                // " followed by both formatted sizes joined by " / ". The
                                // percentage is truncated by the int cast, not rounded, so 0.999
                                // shows 99%.
                                TextLabel.render(Hasher.concat(new StringBuilder().append(statusText).append(" · ").append((int) (100.0f * progress))
                                        .append("% · ").append(doneText), " / ", sizeText), null, 0L, null, 0L, null, null, 0L,
                                        null, null, 0L, 0, false, 0, 0, ((AppTheme) $composer.consume(typography)).bodySmall, $composer, 0, 0, 131070);
                                // The progress lambda is cached and rebuilt only when the float
                                // changes, so the indicator receives a stable function between
                                // recompositions.
                                boolean progressChanged = $composer.changedFloat(progress);
                                Object progressLambda = $composer.rememberedValue();
                                if (progressChanged || progressLambda == emptyMarker) {
                                    progressLambda = new ProgressLambda(progress);
                                    $composer.updateRememberedValue(progressLambda);
                                }
                                ProgressSpinner.show((Function0) progressLambda, fillWidth, 0L, 0L, 0, 0.0f, null, $composer, 48);
                                // Second layout node, a column holding the action icons; it uses
                                // the bare modifier companion.
                                ColumnMeasure actionsMeasure = ColumnLayout.measurePolicy(HorizontalArrangements.start, Arrangement.top, $composer, 0);
                                int actionsKeyHash = Long.hashCode($composer.compoundKeyHash);
                                Measurer actionsLocals = $composer.currentCompositionLocalMap();
                                Modifier actionsModifier = Modifiers.materialize($composer, modifierCompanion);
                                $composer.startReusableNode();
                                if ($composer.inserting) $composer.createNode(nodeFactory);
                                else $composer.useNode();
                                ComposeUpdater.set(measurePolicyKey, $composer, actionsMeasure);
                                ComposeUpdater.set(localsKey, $composer, actionsLocals);
                                ComposeNodeHelpers.setCompositeKeyHash(actionsKeyHash, $composer, keyHashKey, $composer);
                                ComposeUpdater.set(modifierKey, $composer, actionsModifier);
                                // Resume is offered only for paused or failed jobs.
                                if (SetsKt.setOf(new String[]{"paused", "failed"}).contains(statusKey)) {
                                    $composer.startReplaceGroup(-1110473314);
                                    // A change to the scope, the service or the id rebuilds the
                                    // handler, so a click acts on the current entry.
                                    boolean resumeChanged = $composer.changed(folderUri) | $composer.changedInstance(service) | $composer.changed(id);
                                    Object onResume = $composer.rememberedValue();
                                    if (resumeChanged || onResume == emptyMarker) {
                                        // Kind 0 is the handler attached to the resume icon; kinds
                                        // 1 and 2 below go to pause and cancel.
                                        onResume = new DownloadAction(folderUri, service, id, (byte) 0);
                                        $composer.updateRememberedValue(onResume);
                                    }
                                    DropdownMenu.iconButton((Function0) onResume, null, false, null, null, null, Icons.resumeIcon, $composer, 805306368, 510);
                                    $composer.end(false);
                                } else {
                                    $composer.startReplaceGroup(-64615312);
                                    $composer.end(false);
                                }
                                // Pause is offered only for queued or running jobs. Each branch
                                // opens its own replace group, and the single end(false) after the
                                // if/else closes whichever one was opened.
                                if (SetsKt.setOf(new String[]{"queued", "running"}).contains(statusKey)) {
                                    $composer.startReplaceGroup(-1110460859);
                                    boolean pauseChanged = $composer.changed(folderUri) | $composer.changedInstance(service) | $composer.changed(id);
                                    Object onPause = $composer.rememberedValue();
                                    if (pauseChanged || onPause == emptyMarker) {
                                        onPause = new DownloadAction(folderUri, service, id, (byte) 1);
                                        $composer.updateRememberedValue(onPause);
                                    }
                                    DropdownMenu.iconButton((Function0) onPause, null, false, null, null, null, Icons.pauseIcon, $composer, 805306368, 510);
                                } else {
                                    $composer.startReplaceGroup(-64406992);
                                }
                                $composer.end(false);
                                // Cancel is shown in every state and is keyed on the same three
                                // inputs as the other actions.
                                boolean cancelChanged = $composer.changed(folderUri) | $composer.changedInstance(service) | $composer.changed(id);
                                Object onCancel = $composer.rememberedValue();
                                if (cancelChanged || onCancel == emptyMarker) {
                                    onCancel = new DownloadAction(folderUri, service, id, (byte) 2);
                                    $composer.updateRememberedValue(onCancel);
                                }
                                DropdownMenu.iconButton((Function0) onCancel, null, false, null, null, null, Icons.cancelIcon, $composer, 805306368, 510);
                                // Closes, in order, the actions node, the row node and the movable
                                // group for this id. Reordering these calls would unbalance the
                                // composer's groups.
                                $composer.end(true);
                                $composer.end(true);
                                $composer.end(false);
                            }
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return unit;
                    }

                case 1:
                    {
                        ChannelBuffer queue = (ChannelBuffer) this.third;
                        ElementHolder holder = (ElementHolder) this.second;
                        Throwable cause = (Throwable) obj;
                        CoroutineContext context = (CoroutineContext) obj3;
                        // Only a real element is passed to the channel's undelivered-element
                        // callback, together with the holder's context. The NO_ELEMENT sentinel
                        // means no element was held, so nothing is reported.
                        if (this.first != ChannelSymbols.NO_ELEMENT) {
                            OnUndeliveredElementKt.callUndeliveredElement(queue.onUndelivered, this.first, holder.context);
                        }
                        return unit;
                    }

                case 2:
                    {
                        Function0 onStart = (Function0) this.first;
                        Function1 onDrag = (Function1) this.third;
                        Function1 onEnd = (Function1) this.second;
                        Modifier modifier = (Modifier) obj;
                        Composer $composer = (Composer) obj2;
                        $composer.startReplaceGroup(-1080766694);
                        // rememberUpdatedState lets the gesture handler read the newest callbacks
                        // through state holders instead of capturing the values from the first
                        // composition.
                        MutableStateHolder value2 = StateHelpers.rememberUpdatedState(onStart, $composer);
                        MutableStateHolder value3 = StateHelpers.rememberUpdatedState(onDrag, $composer);
                        MutableStateHolder value4 = StateHelpers.rememberUpdatedState(onEnd, $composer);
                        boolean statesChanged = $composer.changed(value2) | $composer.changed(value3) | $composer.changed(value4);
                        Object handler = $composer.rememberedValue();
                        if (statesChanged || handler == emptyMarker) {
                            handler = new DragGestureHandler(value2, value3, value4, (byte) 1);
                            $composer.updateRememberedValue(handler);
                        }
                        // The constant Unit is the key, so a change of callbacks does not by
                        // itself restart the pointer input block; the block sees new callbacks
                        // through the state holders.
                        Modifier pointerModifier = PointerInputs.pointerInput(modifier, unit, (PointerInputEventHandler) handler);
                        $composer.end(false);
                        // Unlike the other branches, this one returns the built Modifier instead
                        // of Unit.
                        return pointerModifier;
                    }

                case 3:
                    {
                        DriveObject object = (DriveObject) this.first;
                        IconPainter icon = (IconPainter) this.third;
                        ValueState thumb = (ValueState) this.second;
                        ConstraintsScope constraints = (ConstraintsScope) obj;
                        Composer $composer = (Composer) obj2;
                        int $changed = (Integer) obj3;
                        // When the caller left the constraints flag bits unset, they are computed
                        // here by comparing constraints with the previous composition.
                        if (($changed & 6) == 0) $changed |= $composer.changed(constraints) ? 4 : 2;
                        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
                            // A loaded bitmap is drawn full width and cropped. While the state
                            // holds null, the preview scaffold with the file icon is shown
                            // instead.
                            if ((Bitmap) thumb.getValue() != null) {
                                $composer.startReplaceGroup(-485001642);
                                Bitmap bitmap = (Bitmap) thumb.getValue();
                                Images.image(new BitmapImage(bitmap), object.getDisplayName(), SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), ContentScales.crop, $composer, 24960, 232);
                                $composer.end(false);
                            } else {
                                $composer.startReplaceGroup(-484998045);
                                FilePreviewKt.PreviewScaffold(object, icon, SizeModifiers.fillMaxWidth(modifierCompanion, 1.0f), $composer, 392);
                                $composer.end(false);
                            }
                            // Media types starting with "video/" get a play badge on top. The
                            // prefix check is case-sensitive.
                            if (StringsKt.startsWith(object.getMediaType(), "video/", false)) {
                                $composer.startReplaceGroup(-484994866);
                                // Play badge icon is built once and cached
                                IconPainter playIcon = IconCaches.playCircle;
                                // The path draws a circle of radius 10 centred at (12, 12) in the
                                // 24 by 24 viewport, then a triangle from (9.5, 16.5) up to (9.5,
                                // 7.5) and across to (16.5, 12).
                                if (playIcon == null) {
                                    IconBuilder builder = new IconBuilder("Filled.PlayCircle", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                                    int fillType = VectorDefaults.defaultFillType;
                                    SolidFill fill = new SolidFill(ColorConstants.black);
                                    IconPathBuilder path = new IconPathBuilder((byte) 0);
                                    path.moveTo(12.0f, 2.0f);
                                    path.curveTo(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f);
                                    path.reflectiveCurveToRelative(4.48f, 10.0f, 10.0f, 10.0f);
                                    path.reflectiveCurveToRelative(10.0f, -4.48f, 10.0f, -10.0f);
                                    path.reflectiveCurveTo(17.52f, 2.0f, 12.0f, 2.0f);
                                    path.close();
                                    path.moveTo(9.5f, 16.5f);
                                    path.verticalLineToRelative(-9.0f);
                                    path.lineToRelative(7.0f, 4.5f);
                                    path.lineTo(9.5f, 16.5f);
                                    path.close();
                                    IconBuilder.addPath(builder, path.nodes, fill);
                                    playIcon = builder.build();
                                    IconCaches.playCircle = playIcon;
                                }
                                String label = StringResources.text("Video", new Object[0]);
                                // The badge side is 28% of the maximum width, with a floor of 20.
                                // Width 100 gives 28; width 50 gives 14, which is raised to 20.
                                float badgeSize = constraints.maxWidth() * 0.28f;
                                DpValue scaled = new DpValue(badgeSize);
                                DpValue minimum = new DpValue(20.0f);
                                // The icon is drawn in white over a black circle at 35% alpha.
                                IconView.icon(playIcon, label,
                                        Backgrounds.background(SizeModifiers.size(modifierCompanion, (scaled.compareTo(minimum) < 0 ? minimum : scaled).value), ColorUtils.withAlpha(0.35f, ColorConstants.black),
                                        CircleShapes.circle), ColorConstants.white, $composer, 3072, 0);
                                $composer.end(false);
                            } else {
                                $composer.startReplaceGroup(2145239760);
                                $composer.end(false);
                            }
                        } else $composer.skipToGroupEnd();
                        return unit;
                    }

                case 4:
                    {
                        Function0 setNodeSize = (Function0) this.first;
                        Function0 setExternalGapSize = (Function0) this.third;
                        MutableStateHolder isExpanded = (MutableStateHolder) this.second;
                        BoxScope scope = (BoxScope) obj;
                        Composer $composer = (Composer) obj2;
                        int $changed = (Integer) obj3;
                        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                            // Each button's action is cached and keyed only on its own callback;
                            // isExpanded is captured by the action but is not part of the key.
                            boolean firstChanged = $composer.changed(setNodeSize);
                            Object firstAction = $composer.rememberedValue();
                            if (firstChanged || firstAction == emptyMarker) {
                                firstAction = new ButtonAction(setNodeSize, isExpanded, (byte) 0);
                                $composer.updateRememberedValue(firstAction);
                            }
                            Function0 onFirst = (Function0) firstAction;
                            Buttons.button(DialogContents.firstIcon, onFirst, null, DialogContents.firstLabel, null, false, null, null, $composer, 3078, 500);
                            float defaultHeight = ButtonStyles.defaultHeight;
                            CompositionLocalKey colorsKey = TypographyKey.local;
                            // The second button uses a palette built from the theme's primary
                            // colour for both colour arguments.
                            ButtonPalette outlined = ButtonStyles.colors(((ColorScheme) $composer.consume(colorsKey)).primary, ((ColorScheme) $composer.consume(colorsKey)).primary, $composer);
                            boolean secondChanged = $composer.changed(setExternalGapSize);
                            Object secondAction = $composer.rememberedValue();
                            if (secondChanged || secondAction == emptyMarker) {
                                secondAction = new ButtonAction(setExternalGapSize, isExpanded, (byte) 1);
                                $composer.updateRememberedValue(secondAction);
                            }
                            Function0 onSecond = (Function0) secondAction;
                            Buttons.button(DialogContents.secondIcon, onSecond, null, DialogContents.secondLabel, null, false, outlined, null, $composer, 3078, 436);
                        } else $composer.skipToGroupEnd();

                        return unit;
                    }

                case 5:
                    {
                        SharedPreferences preferences = (SharedPreferences) this.first;
                        AccountState service = (AccountState) this.second;
                        Function1 close = (Function1) this.third;
                        BoxScope scope = (BoxScope) obj;
                        Composer $composer = (Composer) obj2;
                        int $changed = (Integer) obj3;
                        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                            $composer.startReplaceGroup(1196279061);
                            Set emptyFolders = EmptySet.INSTANCE;
                            // Folders are stored as a string set of URIs. A null result from the
                            // store falls back to the empty set, so the loop then draws nothing.
                            Set<String> folders = preferences.getStringSet("folders", emptyFolders);
                            for (String uriString : (Set<String>) (folders != null ? folders : emptyFolders)) {
                                // Each URI is resolved to a document and its display name is
                                // queried. A missing name shows the generic Folder label.
                                DocumentNode folderDoc = DocumentNode.from(service.context, Uri.parse(uriString));
                                String name = DocumentQueries.queryString(folderDoc.context, folderDoc.getUri(), "_display_name");
                                if (name == null) {
                                    name = StringResources.text("Folder", new Object[0]);
                                }
                                LifeDriveScreensKt.InfoRow(name, null, false, false, false, false, false, null, null, null, $composer, 0, 1022);
                            }
                            $composer.end(false);
                            String chooseLabel = StringResources.text("Choose folders…", new Object[0]);
                            // The choose row is disabled while the service reports busy. Its
                            // handler below is rebuilt only when close changes.
                            boolean enabled = !service.isBusy();
                            boolean closeChanged = $composer.changed(close);
                            Object onChoose = $composer.rememberedValue();
                            if (closeChanged || onChoose == emptyMarker) {
                                onChoose = new SyncToggleHandler(close, (byte) 3);
                                $composer.updateRememberedValue(onChoose);
                            }
                            LifeDriveScreensKt.InfoRow(chooseLabel, null, false, true, false, enabled, false, null, null, (Function0) onChoose, $composer, 3072, 470);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return unit;
                    }

                case 6:
                    {
                        AccountState state = (AccountState) this.second;
                        Account account = (Account) this.first;
                        String basePath = (String) this.third;
                        BoxScope scope = (BoxScope) obj;
                        Composer $composer = (Composer) obj2;
                        int $changed = (Integer) obj3;
                        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                            String userLabel = StringResources.text("User", new Object[0]);
                            String displayName = state.profileJson().optString("display_name");
                            // An empty display_name shows an em dash instead of a blank value.
                            LifeDriveScreensKt.SettingRow(userLabel, displayName.isEmpty() ? "—" : displayName, false, false, false, $composer, 0, 28);
                            String deviceLabel = StringResources.text("This device", new Object[0]);
                            String deviceName = account.label();
                            LifeDriveScreensKt.SettingRow(deviceLabel, deviceName, false, false, false, $composer, 0, 28);
                            LifeDriveScreensKt.NodeRow(state, account.baseUrl(), $composer, 8);
                            // The Photos and Android Files rows show paths built by appending to
                            // basePath: "/x" gives "/x/Photos" and "/x/Files".
                            LifeDriveScreensKt.SettingRow(StringResources.text("Photos", new Object[0]), basePath.concat("/Photos"), false, true, false, $composer, 3072, 20);
                            LifeDriveScreensKt.SettingRow(StringResources.text("Android Files", new Object[0]), basePath.concat("/Files"), false, true, false, $composer,
                                    3072, 20);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return unit;
                    }

                default:
                    {
                        AccountState service = (AccountState) this.second;
                        ArrayList links = (ArrayList) this.first;
                        MutableStateHolder selected = (MutableStateHolder) this.third;
                        BoxScope scope = (BoxScope) obj;
                        Composer $composer = (Composer) obj2;
                        int $changed = (Integer) obj3;
                        if ($composer.shouldExecute($changed & 1, ($changed & 17) != 16)) {
                            // The selection handler has no keys, so it is created on first
                            // composition and kept afterwards. It captures the selected state
                            // holder.
                            Object onSelect = $composer.rememberedValue();
                            if (onSelect == emptyMarker) {
                                onSelect = new RequestHandler(selected, (byte) 29);
                                $composer.updateRememberedValue(onSelect);
                            }
                            SharingScreens.showShareList(service, links, (Function1) onSelect, $composer, 392);

                            // When links is empty, a placeholder row follows the list. Both
                            // branches share the end(false) below.
                            if (links.isEmpty()) {
                                $composer.startReplaceGroup(-1839426203);
                                LifeDriveScreensKt.InfoRow(StringResources.text("No links yet", new Object[0]), null, false, false, false, false, false,
                                        null, null, null, $composer, 0, 1022);
                            } else {
                                $composer.startReplaceGroup(-1187604769);
                            }
                            $composer.end(false);
                        } else {
                            $composer.skipToGroupEnd();
                        }
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            // Whatever is caught is rethrown as is. sneakyThrow never returns normally; the throw
            // keyword here only satisfies the compiler's flow analysis.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so no ClassCastException occurs and the original
        // Throwable propagates.
        throw (T) thrown;
    }

}
