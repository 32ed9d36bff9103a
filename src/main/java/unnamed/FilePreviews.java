/*
 * Holds level-gated wrappers around android.util.Log and three composable screens for previewing
 * drive objects. ContentPreview remembers a preview state and a message state per storage key,
 * starts an effect keyed on the object, and then picks one view: message text, an embedded player
 * for audio or video, a spinner, a bitmap viewer, a PDF viewer or a no-preview label.
 * ThumbnailPreview seeds a produced state from a bitmap cache and falls back to a kind icon while
 * no bitmap exists. FullPreview keeps the browsing state for a share (directory, items, loading
 * flag, error, layout mode, opened item), restarts its load effect whenever the directory or a
 * refresh counter changes, and lays out a top bar, a tool row and a file grid, with a dialog for
 * the opened file. All three follow the composer's restart-group protocol and register themselves
 * for recomposition at the end.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import android.graphics.Bitmap;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public abstract class FilePreviews {

    /**
     * Lowest priority logged regardless of the tag's platform setting; 3 equals Log.DEBUG, so by
     * default debug, info, warn and error messages all pass while verbose ones do not.
     */
    public static byte logLevel = 3;

    /**
     * A message passes when its level is at or above logLevel, or when the platform enables the
     * tag for that level. Example: with logLevel 3, Log.WARN (5) passes because 3 <= 5; with
     * logLevel set to 6, a debug call (3) is logged only if Log.isLoggable(tag, 3) returns true.
     */
    public static boolean isLoggable(String tag, int level) {
        return logLevel <= level || Log.isLoggable(tag, level);
    }

    /**
     * Each wrapper below forwards to Log only after isLoggable passes for its own priority.
     */
    public static void debug(String tag, String message) {
        if (isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message);
        }
    }

    public static void debug(String tag, String message, Throwable throwable) {
        if (isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, throwable);
        }
    }

    public static void info(String tag, String message) {
        if (isLoggable(tag, Log.INFO)) {
            Log.i(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, message);
        }
    }

    public static void warn(String tag, String message, Throwable throwable) {
        if (isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, throwable);
        }
    }

    public static void error(String tag, String message) {
        if (isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message);
        }
    }

    public static void error(String tag, String message, Throwable throwable) {
        if (isLoggable(tag, Log.ERROR)) {
            Log.e(tag, message, throwable);
        }
    }

    /**
     * Shows the full preview of one drive object. dirty merges the caller's flags with
     * per-argument bits: 4 or 2 for previewCache, 32 or 16 for driveObject, 256 or 128 for
     * useCache, the larger value meaning the composer saw a new value.
     */
    public static final void ContentPreview(
            final SharedPreviewCache previewCache,
            final DriveObject driveObject,
            final boolean useCache,
            Composer composer,
            final int changed) {
        composer.startRestartGroup(1261887865);
        int dirty = changed | (composer.changedInstance(previewCache) ? 4 : 2)
                | (composer.changedInstance(driveObject) ? 32 : 16)
                | (composer.changed(useCache) ? 256 : 128);
        // 0x93 keeps bit 0 and the three 'same' bits (2, 16, 128); the body is skipped only when
        // the masked value is exactly 146 and bit 0, also given to shouldExecute, is clear.
        // Example: dirty = 2|16|128 = 146, so the composer jumps to the group end; with
        // previewCache changed, 4|16|128 = 148 masks to 144 and the body runs.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            // Both states are rebuilt when the storage key changes, so a new object starts with no
            // preview and no message instead of showing the previous object's result.
            boolean keyChanged = composer.changed(driveObject.getStorageKey());
            // rememberedValue and updateRememberedValue work on the composer's next slot in call
            // order, so adding, removing or reordering any remember step shifts which stored value
            // each later step reads back.
            Object remembered = composer.rememberedValue();
            // Empty marks a slot that has never been written, which is how the first composition
            // creates each value.
            EmptyMarker empty = ComposerCompanion.Empty;
            if (keyChanged || remembered == empty) {
                remembered = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(remembered);
            }
            MutableState previewState = (MutableState) remembered;
            boolean messageKeyChanged = composer.changed(driveObject.getStorageKey());
            Object rememberedMessage = composer.rememberedValue();
            if (messageKeyChanged || rememberedMessage == empty) {
                rememberedMessage = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedMessage);
            }
            MutableState messageState = (MutableState) rememberedMessage;
            boolean status;
            // The prefix test is case-sensitive, so only types starting with exactly 'video/' or
            // 'audio/' set status to true; 'image/', 'application/pdf' and everything else give
            // false.
            if (!StringsKt.startsWith(driveObject.getMediaType(), "video/", false)
                    && !StringsKt.startsWith(driveObject.getMediaType(), "audio/", false)) {
                status = false;
            } else {
                status = true;
            }
            String storageKey = driveObject.getStorageKey();
            Boolean useCacheValue = useCache;
            // (dirty & 0x380) == 256 is true only when useCache was flagged as changed. The
            // remembered job is recreated when any value it captures changes, by flag or by the
            // composer's own comparison, so it holds the current captures.
            boolean fetchInvalid = (dirty & 0x380) == 256 | composer.changed(status) | composer.changed(previewState);
            int cacheBits = dirty & 0xe;
            boolean fetchInvalidWithCache = fetchInvalid | (cacheBits == 4 || composer.changedInstance(previewCache));
            int objectBits = dirty & 0x70;
            boolean fetchInvalidWithObject = fetchInvalidWithCache
                    | (objectBits == 32 || composer.changedInstance(driveObject)) | composer.changed(messageState);
            Object fetchJob = composer.rememberedValue();
            if (fetchInvalidWithObject || fetchJob == empty) {
                fetchJob = new StateFetchJob(useCache, status, previewState, previewCache, driveObject, messageState, null);
                composer.updateRememberedValue(fetchJob);
            }
            // The effect is keyed on previewCache, storageKey and useCache: a change to any key
            // cancels the running block and starts the current job; a job replaced only because
            // status or a state changed does not run until a key changes.
            Effects.launchedEffect(previewCache, storageKey, useCacheValue, (AsyncBlock) fetchJob, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier modifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
            BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            // startReusableNode opens the box node closed by composer.end(true) after the
            // branches; on first composition (inserting) a node is created, otherwise the existing
            // one is reused and its measure policy, locals, key hash and modifier are passed
            // through NodeUpdater.set.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            // Branch order sets priority: a message wins, then the player for media with useCache,
            // then a spinner while no preview pair exists, then the bitmap, PDF or fallback label.
            // Each branch opens a replace group with its own key so switching branches replaces
            // the old content instead of reusing its slots.
            if ((String) messageState.getValue() != null) {
                composer.startReplaceGroup(-701022733);
                String value = (String) messageState.getValue();
                String message = value == null ? "" : value;
                long textColor = PreviewColors.FOREGROUND;
                TextLabel.text(message, PaddingModifiers.all(emptyModifier, 24.0F), textColor, null, 0L, null, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, composer, 432, 0, 262136);
                composer.end(false);
            } else if (status && useCache) {
                composer.startReplaceGroup(-438251746);
                // The view factory captures previewCache, driveObject and messageState, so it is
                // rebuilt when any of them changes; the update callback captures nothing and is
                // created once.
                boolean factoryInvalid = (cacheBits == 4 || composer.changedInstance(previewCache))
                        | (objectBits == 32 || composer.changedInstance(driveObject)) | composer.changed(messageState);
                Object rememberedFactory = composer.rememberedValue();
                if (factoryInvalid || rememberedFactory == empty) {
                    rememberedFactory = new PlayerViewFactory(previewCache, driveObject, messageState, (byte) 27);
                    composer.updateRememberedValue(rememberedFactory);
                }
                Function1 viewFactory = (Function1) rememberedFactory;
                Modifier playerModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
                Object rememberedUpdate = composer.rememberedValue();
                if (rememberedUpdate == empty) {
                    rememberedUpdate = new ViewCallbacks((byte) 23);
                    composer.updateRememberedValue(rememberedUpdate);
                }
                UiHelpers.androidView(viewFactory, playerModifier, (Function1) rememberedUpdate, null, composer, 3120, 20);
                composer.end(false);
            } else if ((Pair) previewState.getValue() == null) {
                composer.startReplaceGroup(-438245619);
                ProgressSpinner.show(null, PreviewColors.FOREGROUND, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
                composer.end(false);
            } else {
                Pair preview = (Pair) previewState.getValue();
                // Only a pair whose second element is a non-null bitmap reaches the image branch;
                // the getClass calls below throw NullPointerException on null, which this test
                // excludes.
                if ((preview != null ? (Bitmap) preview.getSecond() : null) != null) {
                    composer.startReplaceGroup(-438242687);
                    Pair loaded = (Pair) previewState.getValue();
                    loaded.getClass();
                    Object second = loaded.getSecond();
                    second.getClass();
                    Bitmap bitmap = (Bitmap) second;
                    TransformState transformState = TransformStates.remember(null, composer, 0, 7);
                    Object rememberedTap = composer.rememberedValue();
                    if (rememberedTap == empty) {
                        rememberedTap = new ViewCallbacks((byte) 24);
                        composer.updateRememberedValue(rememberedTap);
                    }
                    // dirty >> 3 & 0xe moves driveObject's flag bits (16/32) into the
                    // first-argument positions (2/4) for imageViewer, whose first argument is
                    // driveObject. Example: a changed driveObject sets 32, which becomes 4.
                    Viewers.imageViewer(driveObject, bitmap, transformState, (Function1) rememberedTap, composer,
                            0xc08 | dirty >> 3 & 0xe);
                    composer.end(false);
                } else if (driveObject.getMediaType().equals("application/pdf")) {
                    composer.startReplaceGroup(-438237989);
                    Pair loaded = (Pair) previewState.getValue();
                    loaded.getClass();
                    Viewers.pdfViewer((File) loaded.getFirst(), composer, 0);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-438236602);
                    TextLabel.text(StringResources.format("This file type does not have a preview.", new Object[0]), null,
                            PreviewColors.FOREGROUND, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                            composer, 384, 0, 262138);
                    composer.end(false);
                }
            }
            // Closes the box node opened by startReusableNode.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // When the composer returns a scope, its block is set to re-invoke this function with the
        // same arguments and the caller's original changed flags rather than dirty, so a later
        // recomposition can restart just this function.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ContentPreviewUpdate(previewCache, driveObject, useCache, changed);
        }
    }

    /**
     * Shows a thumbnail for one drive object, or a 36-unit kind icon while no bitmap is available.
     * The modifier's bits come only from the caller's changed flags, so the body is skipped only
     * when the caller marks modifier unchanged (bit 128) and both other arguments compare
     * unchanged.
     */
    public static final void ThumbnailPreview(
            final SharedPreviewCache previewCache,
            final DriveObject driveObject,
            Modifier modifier,
            Composer composer,
            final int changed) {
        composer.startRestartGroup(1577052340);
        int dirty = changed | (composer.changedInstance(previewCache) ? 4 : 2)
                | (composer.changedInstance(driveObject) ? 32 : 16);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            driveObject.getClass();
            // The cache key is the path followed directly by the content id with no separator; the
            // lookup result, possibly null, becomes the initial value of the produced state.
            Bitmap bitmap = (Bitmap) previewCache.getCache().get(driveObject.getPath() + driveObject.getContentId());
            String sessionId = previewCache.getSessionId();
            String storageKey = driveObject.getStorageKey();
            // Each part is 1 when its flag bit says changed or the composer sees a new instance;
            // either one recreates the producer task so it captures the current object and cache.
            int objectChanged = (dirty & 0x70) != 32 && !composer.changedInstance(driveObject) ? 0 : 1;
            int invalid = ((dirty & 0xe) != 4 && !composer.changedInstance(previewCache) ? 0 : 1) | objectChanged;
            Object rememberedValue = composer.rememberedValue();
            Unit shownImage = null;
            if (invalid != 0 || rememberedValue == ComposerCompanion.Empty) {
                rememberedValue = new CoroutineTask2(driveObject, previewCache, null, (byte) 22);
                composer.updateRememberedValue(rememberedValue);
            }
            // produceState starts from the cached bitmap and restarts its producer whenever
            // sessionId or storageKey changes; reading its value below makes each update recompose
            // this function.
            State thumbnailBitmap = StateProducers.produceState(bitmap, sessionId, storageKey, (AsyncBlock) rememberedValue,
                    composer, 0);
            BoxMeasurePolicy measurePolicy = BoxLayout.measurePolicy(Alignments.boxAlignment, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, modifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(NodeSetters.MEASURE_POLICY, composer, measurePolicy);
            NodeUpdater.set(NodeSetters.LOCAL_MAP, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeUpdater.set(NodeSetters.KEY_HASH, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeUpdater.set(NodeSetters.MODIFIER, composer, materialized);
            // shownImage stays null unless the image branch runs, and that null selects the icon
            // fallback; the empty group keeps the group structure the same when no image is drawn.
            Bitmap value = (Bitmap) thumbnailBitmap.getValue();
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            if (value == null) {
                composer.startReplaceGroup(-901974228);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-901974227);
                ImageViews.image(new BitmapImage(value), driveObject.getDisplayName(),
                        SizeModifiers.fillMaxSize(emptyModifier, 1.0F), ContentScales.fillScale, composer, 24960, 232);
                composer.end(false);
                shownImage = Unit.INSTANCE;
            }
            if (shownImage == null) {
                // No thumbnail: fall back to an icon for the file kind
                composer.startReplaceGroup(-167639328);
                // Checks run in order: folder first, then case-sensitive 'image/' and 'video/'
                // prefixes, else the generic file icon, which audio types also get.
                IconViews.icon(driveObject.isFolder() ? FolderIcon.get()
                        : StringsKt.startsWith(driveObject.getMediaType(), "image/", false) ? ImageIcon.get()
                        : StringsKt.startsWith(driveObject.getMediaType(), "video/", false) ? VideoIcon.get()
                        : FileIcon.get(),
                        driveObject.getDisplayName(), SizeModifiers.size(emptyModifier, 36.0F), 0L, composer, 384, 8);
            } else {
                composer.startReplaceGroup(-167643234);
            }
            composer.end(false);
            // Closes the box node; the two end(false) calls above close the image group and the
            // icon group.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PreviewScopeUpdate(previewCache, driveObject, modifier, changed, (byte) 20);
        }
    }

    /**
     * Browses the share held by previewCache. onBack must be non-null, since its getClass call
     * throws NullPointerException; onDismissMenu may be null, and then no menu button is drawn.
     */
    public static final void FullPreview(
            final SharedPreviewCache previewCache,
            final Function0 onBack,
            final Function0 onDismissMenu,
            Composer composer,
            final int changed) {
        // title starts as the share name and is replaced by the last directory segment when
        // browsing below the root.
        String title = previewCache.getShareName();
        onBack.getClass();
        composer.startRestartGroup(-1701187921);
        int dirty = changed | (composer.changedInstance(previewCache) ? 4 : 2)
                | (composer.changedInstance(onBack) ? 32 : 16) | (composer.changedInstance(onDismissMenu) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            int cacheBits = dirty & 0xe;
            // Directory and items reset when previewCache compares unequal to the previous one
            // (changed uses equality here, unlike the instance checks elsewhere), so a different
            // share starts again at '/' with an empty list.
            int directoryInvalid = cacheBits != 4 && !composer.changed(previewCache) ? 0 : 1;
            Object rememberedValue = composer.rememberedValue();
            EmptyMarker empty = ComposerCompanion.Empty;
            if (directoryInvalid != 0 || rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf("/");
                composer.updateRememberedValue(rememberedValue);
            }
            MutableStateHolder currentDirectory = (MutableStateHolder) rememberedValue;
            Object rememberedCounter = composer.rememberedValue();
            if (rememberedCounter == empty) {
                // The counter is created once and kept when the share changes; its value is one of
                // the load effect's keys.
                rememberedCounter = new Counter(0);
                composer.updateRememberedValue(rememberedCounter);
            }
            Counter fetchTrigger = (Counter) rememberedCounter;
            int itemsInvalid = cacheBits != 4 && !composer.changed(previewCache) ? 0 : 1;
            Object rememberedItems = composer.rememberedValue();
            if (itemsInvalid != 0 || rememberedItems == empty) {
                rememberedItems = StateFactory.mutableStateOf(EmptyList.INSTANCE);
                composer.updateRememberedValue(rememberedItems);
            }
            MutableState items = (MutableState) rememberedItems;
            // The loading, error, layout and opened-item states are created once and are not reset
            // when previewCache changes.
            Object rememberedLoading = composer.rememberedValue();
            if (rememberedLoading == empty) {
                rememberedLoading = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedLoading);
            }
            MutableState isLoadingFromServer = (MutableState) rememberedLoading;
            Object rememberedError = composer.rememberedValue();
            if (rememberedError == empty) {
                rememberedError = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedError);
            }
            MutableState error = (MutableState) rememberedError;
            Object rememberedGridView = composer.rememberedValue();
            if (rememberedGridView == empty) {
                rememberedGridView = StateFactory.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(rememberedGridView);
            }
            MutableStateHolder gridView = (MutableStateHolder) rememberedGridView;
            Object rememberedOpened = composer.rememberedValue();
            if (rememberedOpened == empty) {
                rememberedOpened = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedOpened);
            }
            MutableStateHolder openedItem = (MutableStateHolder) rememberedOpened;
            // The sorted list is recomputed only when the items list compares unequal to the last
            // one; sortedWith returns a new list and leaves items as it was.
            boolean itemsChanged = composer.changed((List) items.getValue());
            Object rememberedSorted = composer.rememberedValue();
            if (itemsChanged || rememberedSorted == empty) {
                List fileItems = (List) items.getValue();
                ComparatorFn fileComparator = new ComparatorFn((byte) 25);
                String.CASE_INSENSITIVE_ORDER.getClass();
                rememberedSorted = CollectionsKt.sortedWith(fileItems, new ComparatorAdapter(fileComparator, (byte) 9));
                composer.updateRememberedValue(rememberedSorted);
            }
            Iterable sortedItems = (List) rememberedSorted;
            // files keeps sorted order but drops folders; it is rebuilt on every run and handed to
            // the opened-item dialog.
            ArrayList files = new ArrayList<>();
            for (Object item : sortedItems) {
                if (!((DriveObject) item).isFolder()) {
                    files.add(item);
                }
            }
            // The disposable effect is keyed on previewCache, so its cleanup runs when the share
            // object changes or this screen leaves composition.
            int disposeInvalid = cacheBits != 4 && !composer.changedInstance(previewCache) ? 0 : 1;
            Object rememberedDispose = composer.rememberedValue();
            if (disposeInvalid != 0 || rememberedDispose == empty) {
                rememberedDispose = new SharedCacheLambda(previewCache, (byte) 1);
                composer.updateRememberedValue(rememberedDispose);
            }
            Effects.disposableEffect(previewCache, (Function1) rememberedDispose, composer);
            // The load effect restarts when previewCache, the current directory or the counter
            // value changes. Example: at '/', a counter change from 0 to 1 restarts it even though
            // the path is the same.
            String path = (String) currentDirectory.getValue();
            Integer trigger = fetchTrigger.getIntValue();
            // The load handler captures the items, loading, error and directory states, so it is
            // recreated when items, the directory or the cache change; a recreated handler is used
            // only once the effect restarts.
            boolean loadInvalid = composer.changed(items) | (cacheBits == 4 || composer.changedInstance(previewCache))
                    | composer.changed(currentDirectory);
            Object rememberedLoad = composer.rememberedValue();
            if (loadInvalid || rememberedLoad == empty) {
                ChangeHandler changeHandler = new ChangeHandler(previewCache, isLoadingFromServer, error, currentDirectory,
                        items, null);
                composer.updateRememberedValue(changeHandler);
                rememberedLoad = changeHandler;
            }
            Effects.launchedEffect(previewCache, path, trigger, (AsyncBlock) rememberedLoad, composer);
            EmptyModifier emptyModifier = EmptyModifier.INSTANCE;
            Modifier fileListModifier = SizeModifiers.fillMaxSize(emptyModifier, 1.0F);
            // The screen is a full-size column: title bar, tool row, optional progress bar and
            // error text, then the grid.
            ColumnPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.columnArrangement,
                    Alignments.columnAlignment, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, fileListModifier);
            ComposeUiNode.COMPANION.getClass();
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = LayoutNodes.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.MEASURE_POLICY;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = NodeSetters.LOCAL_MAP;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = NodeSetters.KEY_HASH;
            NodeUpdater.set(setKeyHash, composer, keyHashValue);
            NodeUpdater.finishKeyHash(composer);
            NodeSetter setModifier = NodeSetters.MODIFIER;
            NodeUpdater.set(setModifier, composer, materialized);
            title.getClass();
            // dirty & 0x70 passes onBack's flag bits on unshifted, because onBack is titleBar's
            // second argument as well.
            TopBars.titleBar(title, onBack, 0L, null, null, composer, dirty & 0x70, 28);
            FillModifier fillMaxWidth = SizeModifiers.FILL_MAX_WIDTH;
            Modifier rowModifier = PaddingModifiers.symmetric(fillMaxWidth, 16.0F, 0.0F, 2);
            RowAlignment rowAlignment = Alignments.rowAlignment;
            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.rowArrangement, rowAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
            LocalValueMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            KeyHashes.apply(rowKeyHash, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The up button appears only for folder shares and is enabled only away from the root
            // while no server load runs; its handler is rebuilt when the directory state changes.
            if (previewCache.getFolderShare()) {
                composer.startReplaceGroup(1395311829);
                boolean directoryChanged = composer.changed(currentDirectory);
                Object rememberedUp = composer.rememberedValue();
                if (directoryChanged || rememberedUp == empty) {
                    rememberedUp = new ItemClickHandler(currentDirectory, (byte) 29);
                    composer.updateRememberedValue(rememberedUp);
                }
                IconButtons.iconButton((Function0) rememberedUp, null,
                        !UiHelpers.areEqual((String) currentDirectory.getValue(), "/")
                                && !(Boolean) isLoadingFromServer.getValue(),
                        null, null, PreviewComposables.navigateUpIcon, composer, 1572864, 58);
            } else {
                composer.startReplaceGroup(305116749);
            }
            composer.end(false);
            // Example: at '/docs/reports' the row title becomes 'reports'; a directory with no '/'
            // stays whole, and at '/' the share name remains.
            if (!UiHelpers.areEqual((String) currentDirectory.getValue(), "/")) {
                String directory = (String) currentDirectory.getValue();
                title = StringsKt.substringAfterLast(directory, '/', directory);
            }
            // Weight 1 with fill makes the title take the row width left over by the buttons.
            TextLabel.text(title, new LayoutWeight(1.0F, true), 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 1,
                    0, null, composer, 0, 24576, 245756);
            if (onDismissMenu == null) {
                composer.startReplaceGroup(305251629);
                composer.end(false);
            } else {
                composer.startReplaceGroup(305251630);
                DropdownMenu.menuButton(onDismissMenu, null, false, null, null, null, PreviewComposables.actionIcon,
                        composer, 805306368, 510);
                composer.end(false);
            }
            Object rememberedToggle = composer.rememberedValue();
            if (rememberedToggle == empty) {
                rememberedToggle = new ItemClickHandler(gridView, (byte) 0);
                composer.updateRememberedValue(rememberedToggle);
            }
            // The toggle's icon content captures gridView, so the icon follows the current layout
            // mode.
            IconButtons.iconButton((Function0) rememberedToggle, null, false, null, null,
                    ComposeLambdas.remember(1040762679, new CoroutineLambda(gridView, (byte) 13), composer), composer,
                    1572870, 62);
            Object rememberedRefresh = composer.rememberedValue();
            if (rememberedRefresh == empty) {
                rememberedRefresh = new PermissionResultLambda(fetchTrigger, (byte) 2);
                composer.updateRememberedValue(rememberedRefresh);
            }
            // Refresh is disabled while isLoadingFromServer is true.
            IconButtons.iconButton((Function0) rememberedRefresh, null, !(Boolean) isLoadingFromServer.getValue(), null,
                    null, PreviewComposables.refreshIcon, composer, 1572870, 58);
            // Closes the tool row node.
            composer.end(true);
            if ((Boolean) isLoadingFromServer.getValue()) {
                composer.startReplaceGroup(-248230583);
                ProgressSpinner.show(fillMaxWidth, 0L, 0L, 0, 0.0F, composer, 6);
            } else {
                composer.startReplaceGroup(894832649);
            }
            composer.end(false);
            String errorMessage = (String) error.getValue();
            if (errorMessage == null) {
                composer.startReplaceGroup(894853046);
                composer.end(false);
            } else {
                composer.startReplaceGroup(894853047);
                Modifier errorModifier = PaddingModifiers.all(emptyModifier, 16.0F);
                // Error text uses the error color from the current palette local and is padded by
                // 16 on each side.
                long errorColor = ((ColorPalette) composer.consume(PaletteLocals.LOCAL_PALETTE)).errorColor;
                TextLabel.text(errorMessage, errorModifier, errorColor, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                        0, 0, null, composer, 48, 0, 262136);
                composer.end(false);
            }
            // true, the initial value, gives adaptive columns at least 112 units wide; false
            // switches to DefaultColumns.
            GridColumns columns = ((Boolean) gridView.getValue()).booleanValue() ? new AdaptiveColumns(112.0F)
                    : new DefaultColumns();
            ContentPadding contentPadding = new ContentPadding(16.0F, 16.0F, 16.0F, 16.0F);
            SpacedArrangement verticalSpacing = new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 0));
            SpacedArrangement horizontalSpacing = new SpacedArrangement(12.0F, true, new SpacingAlignment((byte) 0));
            // The grid content captures sortedItems, so it is rebuilt whenever sorting produced a
            // new list instance, the directory changes or the cache changes.
            boolean gridInvalid = composer.changedInstance(sortedItems) | composer.changed(currentDirectory)
                    | (cacheBits == 4 || composer.changedInstance(previewCache));
            Object rememberedGrid = composer.rememberedValue();
            if (gridInvalid || rememberedGrid == empty) {
                rememberedGrid = new GridItemsLambda(sortedItems, currentDirectory, openedItem, gridView, previewCache,
                        (byte) 6);
                composer.updateRememberedValue(rememberedGrid);
            }
            LazyGrids.verticalGrid(columns, null, null, contentPadding, verticalSpacing, horizontalSpacing, null, false,
                    null, (Function1) rememberedGrid, composer, 1772544, 918);
            // Closes the column node; the dialog below sits outside the column.
            composer.end(true);
            // A non-null openedItem shows a dialog built from the non-folder list and the opened
            // object; the dismiss handler is created once because its only capture, openedItem, is
            // never replaced.
            DriveObject opened = (DriveObject) openedItem.getValue();
            if (opened == null) {
                composer.startReplaceGroup(528094629);
                composer.end(false);
            } else {
                composer.startReplaceGroup(528094630);
                Object rememberedDismiss = composer.rememberedValue();
                if (rememberedDismiss == empty) {
                    rememberedDismiss = new ItemClickHandler(openedItem, (byte) 28);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Dialogs.dialog((Function0) rememberedDismiss,
                        ComposeLambdas.remember(1453172744, new DriveListContent(files, previewCache, opened), composer),
                        composer, 54);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Same restart registration as the other previews, here capturing previewCache, onBack and
        // onDismissMenu.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new PreviewScopeUpdate(previewCache, onBack, onDismissMenu, changed, (byte) 21);
        }
    }
}
