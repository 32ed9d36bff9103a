/*
 * Composable body for a full-screen pager over a list of DriveObject items, chosen by kind. Kind 0
 * emits a box with a background layer and the pager. It then adds optional layers chosen from
 * shared state holders: an item sheet while selectedItem is set, a delete dialog while
 * pendingDelete is set, an error alert while listState.message is non-null, and a top row with a
 * close button and preview while controls are shown. Any other kind draws a surface whose content
 * is a new instance with kind 0 and the same fields. Callbacks sit in the composer's remembered
 * slots and are rebuilt only when their inputs change.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.collections.CollectionsKt;
import java.util.List;

public final class TrashScreenContent implements Function2 {
    /**
     * 0 selects the viewer body; any other value selects the surface wrapper that re-creates this
     * class with 0.
     */
    public final byte kind;
    public final Counter counter;
    public final boolean disabled;
    public final PageSource pageSource;
    /**
     * Looked up by page index; an entry whose progress is above 0.001 blocks swiping.
     */
    public final SortOrderMap sortOrders;
    /**
     * Index of the current page; it picks the sortOrders entry that gates swiping and the item
     * shown in the top preview.
     */
    public final ReadableState currentIndex;
    public final MutableStateHolder showControls;
    public final Function1 tapHandler;
    public final ProgressSource progress;
    public final MutableStateHolder gestureActive;
    /**
     * Non-null while the delete dialog is shown; a value here also blocks swiping.
     */
    public final MutableStateHolder pendingDelete;
    /**
     * Non-null while the item sheet is shown; a value here also blocks swiping.
     */
    public final MutableStateHolder selectedItem;
    /**
     * When true, hides the top row even if showControls is true.
     */
    public final MutableStateHolder hideControls;
    public final ProgressSource overlayProgress;
    /**
     * Holds a SessionKey whose packed offset must equal 0L for swiping to be enabled.
     */
    public final MutableStateHolder panOffset;
    public final List items;
    /**
     * Its message holder drives the error alert: a non-null string shows it.
     */
    public final PagedListState listState;
    public final AccountState syncManager;
    public final MediaPreloader preloader;
    public final MutableStateHolder pageState;
    public final MutableStateHolder sheetState;
    public final Function2 onAction;
    public final MutableStateHolder deleteResult;
    public final Function0 onClose;

    /**
     * Stores every argument unchanged; kind comes last so the default branch can re-create the
     * same body with kind 0.
     */
    public TrashScreenContent(Counter counter, boolean disabled, PageSource pageSource, SortOrderMap sortOrders, ReadableState currentIndex,
            MutableStateHolder showControls, Function1 tapHandler, ProgressSource progress, MutableStateHolder gestureActive,
            MutableStateHolder pendingDelete, MutableStateHolder selectedItem, MutableStateHolder hideControls, ProgressSource overlayProgress,
            MutableStateHolder panOffset, List items, PagedListState listState, AccountState syncManager, MediaPreloader preloader,
            MutableStateHolder pageState, MutableStateHolder sheetState, Function2 onAction, MutableStateHolder deleteResult,
            Function0 onClose, byte kind) {
        this.kind = kind;
        this.counter = counter;
        this.disabled = disabled;
        this.pageSource = pageSource;
        this.sortOrders = sortOrders;
        this.currentIndex = currentIndex;
        this.showControls = showControls;
        this.tapHandler = tapHandler;
        this.progress = progress;
        this.gestureActive = gestureActive;
        this.pendingDelete = pendingDelete;
        this.selectedItem = selectedItem;
        this.hideControls = hideControls;
        this.overlayProgress = overlayProgress;
        this.panOffset = panOffset;
        this.items = items;
        this.listState = listState;
        this.syncManager = syncManager;
        this.preloader = preloader;
        this.pageState = pageState;
        this.sheetState = sheetState;
        this.onAction = onAction;
        this.deleteResult = deleteResult;
        this.onClose = onClose;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        boolean z = false;
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                        UiModifier baseModifier = ModifierOps.wrap(ColorPalette.fill(modifierCompanion, 1.0F));
                        // Each rememberedValue call reads the next remembered slot in turn.
                        // Adding, dropping, reordering or making one of these calls conditional
                        // shifts which cached object every later call gets. EMPTY marks an
                        // unfilled slot; this callback has no key and is built once from the first
                        // progress.
                        Object progressCallback = composer.rememberedValue();
                        ProgressSource progress = this.progress;
                        EmptyMarker empty = ComposerConstants.EMPTY;
                        if (progressCallback == empty) {
                            progressCallback = new ViewerLayerBlock(progress, (byte) 1);
                            composer.updateRememberedValue(progressCallback);
                        }
                        UiModifier withProgress = InputModifiers.attach(baseModifier, (Function1) progressCallback);
                        Counter counter = this.counter;
                        // Rebuilt only when counter changed since the last pass, so the cached
                        // callback follows the current counter.
                        boolean counterChanged = composer.changed(counter);
                        Object counterCallback = composer.rememberedValue();
                        if (counterChanged || counterCallback == empty) {
                            counterCallback = new ViewerInput(counter, (byte) 0);
                            composer.updateRememberedValue(counterCallback);
                        }
                        Function0 onCounter = (Function0) counterCallback;
                        UiModifier withCounter = Modifiers.combine(withProgress, new ViewerInput(onCounter, (byte) 1));
                        boolean disabled = this.disabled;
                        // Bitwise | rather than || makes every changed() comparison run on each
                        // pass, so the sequence of composer calls is the same whichever input
                        // changed.
                        boolean disabledChanged = composer.changedFlag(disabled);
                        PageSource pageSource = this.pageSource;
                        boolean pageChanged = disabledChanged | composer.changed(pageSource);
                        SortOrderMap sortOrders = this.sortOrders;
                        boolean ordersChanged = pageChanged | composer.changed(sortOrders);
                        ReadableState currentIndex = this.currentIndex;
                        boolean indexChanged = ordersChanged | composer.changed(currentIndex);
                        Object gestureCallback = composer.rememberedValue();
                        MutableStateHolder gestureActive = this.gestureActive;
                        MutableStateHolder pendingDelete = this.pendingDelete;
                        MutableStateHolder selectedItem = this.selectedItem;
                        // Keyed on disabled, pageSource, sortOrders and currentIndex only; a
                        // change in the three state holders passed alongside does not rebuild it.
                        if (indexChanged || gestureCallback == empty) {
                            gestureCallback = new ViewerDragAction(disabled, pageSource, sortOrders, gestureActive, pendingDelete, selectedItem, currentIndex);
                            composer.updateRememberedValue(gestureCallback);
                        }
                        Function0 onGesture = (Function0) gestureCallback;
                        MutableStateHolder showControls = this.showControls;
                        boolean controlsChanged = composer.changed(showControls);
                        Object controlsCallback = composer.rememberedValue();
                        MutableStateHolder hideControls = this.hideControls;
                        ProgressSource overlayProgress = this.overlayProgress;
                        MutableStateHolder panOffset = this.panOffset;
                        // Keyed on showControls alone; the other captured values are refreshed
                        // only when showControls changes.
                        if (controlsChanged || controlsCallback == empty) {
                            ViewerDragAction controlsToggle = new ViewerDragAction(hideControls, showControls, progress, overlayProgress, panOffset);
                            composer.updateRememberedValue(controlsToggle);
                            controlsCallback = controlsToggle;
                        }
                        Function1 onControls = (Function1) controlsCallback;
                        // The gesture, controls and tap handlers go into one input modifier,
                        // layered after the progress and counter modifiers.
                        UiModifier contentModifier = Modifiers.combine(withCounter, new ViewerInput(onGesture, onControls, this.tapHandler, (byte) 2));
                        BoxAlignment boxDefault = Alignments.BOX_DEFAULT;
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(boxDefault, false);
                        // Long.hashCode folds the 64-bit compound key to an int as (int)(v ^ (v
                        // >>> 32)); for example 0x1_0000_0002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKey);
                        LocalsMap locals = composer.currentLocals();
                        UiModifier materialized = Modifiers.materialize(composer, contentModifier);
                        // Node emission order: startNode, then createNode on first insertion or
                        // useNode to reuse the existing node, then the policy, locals, key-hash
                        // and modifier setters. The final composer.end(true) closes this box.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        NodeFactory nodeFactory = NodeConstructors.LAYOUT_NODE;
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setPolicy = NodeSetters.SetMeasurePolicy;
                        ComposeUpdater.set(setPolicy, composer, boxPolicy);
                        NodeSetter setLocals = NodeSetters.SetCompositionLocalMap;
                        ComposeUpdater.set(setLocals, composer, locals);
                        Integer keyValue = keyHash;
                        NodeSetter setKey = NodeSetters.SetCompositeKeyHash;
                        ComposeUpdater.set(setKey, composer, keyValue);
                        ComposeUpdater.finishSetup(composer);
                        NodeSetter setModifier = NodeSetters.SetModifier;
                        ComposeUpdater.set(setModifier, composer, materialized);
                        RowScopes boxScope = RowScopes.INSTANCE;
                        // Background layer filling the box, drawn in the overlay colour with the
                        // default shape; its layer callback from overlayProgress is built once.
                        UiModifier fillParent = boxScope.fillParent();
                        Object backgroundCallback = composer.rememberedValue();
                        if (backgroundCallback == empty) {
                            backgroundCallback = new ViewerLayerBlock(overlayProgress, (byte) 2);
                            composer.updateRememberedValue(backgroundCallback);
                        }
                        BoxLayout.content(BackgroundModifiers.background(ModifierHooks.attach(fillParent, (Function1) backgroundCallback), ColorConstants.OVERLAY, ShapeDefaults.DEFAULT), composer, 0);
                        // A movable group keyed on pageSource holds the pager so its remembered
                        // state follows that object; the composer.end(false) right after the pager
                        // renders closes it.
                        composer.startMovableGroup(-1554822554, pageSource);
                        UiModifier pagerBase = ColorPalette.fill(modifierCompanion, 1.0F);
                        Object pagerCallback = composer.rememberedValue();
                        if (pagerCallback == empty) {
                            // Pager layer callback over panOffset and progress, built once and
                            // never rebuilt.
                            pagerCallback = new ViewerLayerBlock(panOffset, progress, (byte) 26);
                            composer.updateRememberedValue(pagerCallback);
                        }
                        UiModifier pagerModifier = ModifierHooks.attach(pagerBase, (Function1) pagerCallback);
                        // Decay animation remembered with pageSource and handed to the pager.
                        DecayAnimation decay = ComposeHelpers.rememberDecayAnimation(pageSource, new DecayOptions(), composer, 196608, 28);
                        List items = this.items;
                        // Swiping is enabled only while no gesture, dialog or sheet is active and the current page has settled.
                        boolean scrollEnabled;
                        if (!disabled && !(Boolean) gestureActive.getValue() && SessionKey.offsetsEqual(((SessionKey) panOffset.getValue()).packed, 0L)
                                && (DriveObject) pendingDelete.getValue() == null && (DriveObject) selectedItem.getValue() == null && items.size() > 1) {
                            // A missing entry or a null progress counts as 0. The page counts as
                            // settled at progress 0.001 or less, so 0.0005 enables swiping and 0.2
                            // disables it. A list with one item or none never swipes.
                            ScrollEntry entry = (ScrollEntry) sortOrders.get(((Number) currentIndex.getValue()).intValue());
                            Float offsetValue;
                            float floatValue;
                            if (entry != null && (offsetValue = (Float) entry.progress.getValue()) != null) {
                                floatValue = offsetValue;
                            } else {
                                floatValue = 0.0F;
                            }
                            if (floatValue <= 0.001F) {
                                scrollEnabled = true;
                            } else {
                                scrollEnabled = false;
                            }
                        } else {
                            scrollEnabled = false;
                        }
                        // Page keys come from PageKey over items; the callback is rebuilt when
                        // changedInstance reports items changed.
                        boolean itemsChanged = composer.changedInstance(items);
                        Object keyCallback = composer.rememberedValue();
                        if (itemsChanged || keyCallback == empty) {
                            keyCallback = new PageKey(items, (byte) 0);
                            composer.updateRememberedValue(keyCallback);
                        }
                        Function1 itemKey = (Function1) keyCallback;
                        AccountState syncManager = this.syncManager;
                        MutableStateHolder sheetState = this.sheetState;
                        // Page content is a ViewerPage built from the same state holders that gate
                        // swiping and the sheet here, so pages and this body read one shared
                        // state; scrollEnabled goes last.
                        PagerLayout.render(1, 24624, 14956, null, null,
                                ComposeLambdas.composableLambda(820142186,
                                new ViewerPage(items, sortOrders, syncManager, preloader, pageSource, pageState, currentIndex, gestureActive, panOffset, sheetState, selectedItem), composer),
                                itemKey, composer, pagerModifier, null, null, null, pageSource, decay, null, scrollEnabled);
                        composer.end(false);
                        // Each optional part opens a group whose key differs between its present
                        // and absent branch, with an empty group when absent. This keeps
                        // remembered slots of one branch from being handed to the other.
                        DriveObject selected = (DriveObject) selectedItem.getValue();
                        if (selected == null) {
                            composer.startGroup(-952859355);
                            composer.end(false);
                        } else {
                            composer.startGroup(-952859354);
                            Object sheetCallback = composer.rememberedValue();
                            if (sheetCallback == empty) {
                                sheetCallback = new ViewerLayerBlock(sheetState, (byte) 12);
                                composer.updateRememberedValue(sheetCallback);
                            }
                            // Sheet box: its graphics layer reads sheetState through a callback
                            // built once, and extent 1.0 fills the parent.
                            UiModifier sheetModifier = ColorPalette.extent(LayerModifiers.graphicsLayer((Function1) sheetCallback), 1.0F);
                            LayoutPolicy sheetPolicy = BoxLayout.measurePolicy(boxDefault, false);
                            int sheetKeyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap sheetLocals = composer.currentLocals();
                            UiModifier sheetMaterialized = Modifiers.materialize(composer, sheetModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(setPolicy, composer, sheetPolicy);
                            ComposeUpdater.set(setLocals, composer, sheetLocals);
                            ComposeNodeHelpers.setCompositeKeyHash(sheetKeyHash, composer, setKey, composer);
                            ComposeUpdater.set(setModifier, composer, sheetMaterialized);
                            Object dismissCallback = composer.rememberedValue();
                            if (dismissCallback == empty) {
                                // Dismiss callback over selectedItem, built once.
                                dismissCallback = new Function0Block(selectedItem, (byte) 20);
                                composer.updateRememberedValue(dismissCallback);
                            }
                            Function0 onDismiss = (Function0) dismissCallback;
                            // Rebuilt when the selected item or onAction changes; it also holds
                            // pendingDelete.
                            boolean selectionChanged = composer.changedInstance(selected);
                            Function2 onAction = this.onAction;
                            boolean actionChanged = selectionChanged | composer.changed(onAction);
                            Object actionCallback = composer.rememberedValue();
                            if (actionChanged || actionCallback == empty) {
                                actionCallback = new DispatchTask2(selected, onAction, pendingDelete, (byte) 17);
                                composer.updateRememberedValue(actionCallback);
                            }
                            Function1 onItemAction = (Function1) actionCallback;
                            FileScreens.itemSheet(syncManager, selected, true, onDismiss, onItemAction, composer, 3528);
                            // end(true) closes the sheet node and end(false) the group opened for
                            // a selected item.
                            composer.end(true);
                            composer.end(false);
                        }
                        DriveObject deleting = (DriveObject) pendingDelete.getValue();
                        PagedListState listState = this.listState;
                        if (deleting == null) {
                            composer.startGroup(-952245462);
                            composer.end(false);
                        } else {
                            composer.startGroup(-952245461);
                            // An item that already has a trash path is offered "Delete
                            // permanently"; otherwise it gets "Delete".
                            String title = deleting.getTrashPath() != null ? "Delete permanently" : "Delete";
                            // Confirm is rebuilt when syncManager, listState, the item being
                            // deleted or deleteResult changes; the secondary action below uses
                            // only the first three.
                            boolean deleteChanged = composer.changedInstance(syncManager) | composer.changedInstance(listState) | composer.changedInstance(deleting);
                            MutableStateHolder deleteResult = this.deleteResult;
                            boolean confirmChanged = deleteChanged | composer.changed(deleteResult);
                            Object confirmCallback = composer.rememberedValue();
                            if (confirmChanged || confirmCallback == empty) {
                                confirmCallback = new DispatchTask(syncManager, listState, deleting, deleteResult, (byte) 7);
                                composer.updateRememberedValue(confirmCallback);
                            }
                            Function0 onConfirm = (Function0) confirmCallback;
                            boolean secondaryChanged = composer.changedInstance(syncManager) | composer.changedInstance(listState) | composer.changedInstance(deleting);
                            Object secondaryCallback = composer.rememberedValue();
                            if (secondaryChanged || secondaryCallback == empty) {
                                secondaryCallback = new ViewerDelete(syncManager, listState, deleting, (byte) 14);
                                composer.updateRememberedValue(secondaryCallback);
                            }
                            Function0 onSecondary = (Function0) secondaryCallback;
                            Object cancelCallback = composer.rememberedValue();
                            if (cancelCallback == empty) {
                                // Cancel callback over pendingDelete, built once.
                                cancelCallback = new Function0Block(pendingDelete, (byte) 19);
                                composer.updateRememberedValue(cancelCallback);
                            }
                            FileScreens.deleteDialog(syncManager, deleting, title, onConfirm, onSecondary, (Function0) cancelCallback, composer, 196680, 0);
                            composer.end(false);
                        }
                        // Shown while the message holder has a string. The OK button and dismissal
                        // share one clear callback, rebuilt when listState changes, and the title
                        // is "Error".
                        if ((String) listState.message.getValue() != null) {
                            composer.startGroup(-1554707168);
                            boolean listChanged = composer.changedInstance(listState);
                            Object clearCallback = composer.rememberedValue();
                            if (listChanged || clearCallback == empty) {
                                clearCallback = new Function0Block(listState.message, (byte) 0);
                                composer.updateRememberedValue(clearCallback);
                            }
                            Function0 onClear = (Function0) clearCallback;
                            ComposableBlock confirmButton = FileScreens.button(1551387051, onClear, "OK");
                            ComposableBlock messageText = FileScreens.label(2098947654, (String) listState.message.getValue());
                            Dialogs.alert(onClear, confirmButton, null, null, FileScreens.label(-1554707169, "Error"), messageText, null, 0L, 0L, 0L, 0L, null, composer, 1769520, 0, 16284);
                            composer.end(false);
                        } else {
                            composer.startGroup(-951028246);
                            composer.end(false);
                        }
                        // The top row appears only when hideControls is false and showControls is
                        // true; hideControls true wins over showControls.
                        if (!(Boolean) hideControls.getValue() && (Boolean) showControls.getValue()) {
                            composer.startGroup(-1554696305);
                            // Anchored at OVERLAY_ANCHOR on the BASE modifier, inside the default
                            // insets, with 5.0 padding on every side.
                            UiModifier overlayModifier = PaddingModifiers.padAll(InsetModifiers.apply(boxScope.aligned(modifierCompanion, Alignments.OVERLAY_ANCHOR).then(ColorPalette.BASE), InsetModifiers.DEFAULT_INSETS), 5.0F);
                            RowAlignment rowAlign = Alignments.ROW_ALIGN;
                            RowPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.DEFAULT, rowAlign, composer, 48);
                            int rowKeyHash = Long.hashCode(composer.compoundKey);
                            LocalsMap rowLocals = composer.currentLocals();
                            UiModifier rowMaterialized = Modifiers.materialize(composer, overlayModifier);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposeUpdater.set(setPolicy, composer, rowPolicy);
                            ComposeUpdater.set(setLocals, composer, rowLocals);
                            ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKey, composer);
                            ComposeUpdater.set(setModifier, composer, rowMaterialized);
                            UiModifier buttonModifier = ColorPalette.extent(modifierCompanion, 60.0F);
                            // Close button of extent 60 with onClose as its action.
                            Buttons.iconButton(onClose, buttonModifier, false, null, null, ActionBarStyles.PRIMARY, composer, 1572912, 60);
                            // getOrNull gives null for an index outside items, e.g. index 3 with
                            // three items, and then the preview is left out and its group stays
                            // empty.
                            DriveObject current = (DriveObject) CollectionsKt.getOrNull(items, ((Number) currentIndex.getValue()).intValue());
                            if (current == null) {
                                composer.startGroup(-1396439814);
                            } else {
                                composer.startGroup(-1396439813);
                                FilePreviewKt.filePreview(current, new WeightModifier(1.0F, false), composer, 8);
                            }
                            // end(false) closes whichever preview group was opened, end(true) the
                            // row node, and the last end(false) the overlay group.
                            composer.end(false);
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startGroup(-950338806);
                            composer.end(false);
                        }
                        // Closes the outer box node opened before the background.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    Composer composer = (Composer) first;
                    int changedFlags = (Integer) second;
                    // Same skip test as kind 0; z is false, so the condition passes through
                    // unchanged.
                    if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2 ? true : z)) {
                        // Full-size surface in the surface and on-surface colours whose content is
                        // a new instance with kind 0, built from the current fields each time this
                        // branch runs.
                        SurfaceLayout.surface(ColorPalette.fill(modifierCompanion, 1.0F), null, ColorConstants.SURFACE, ColorConstants.ON_SURFACE, 0.0F, 0.0F,
                                ComposeLambdas.composableLambda(-72133102,
                                new TrashScreenContent(this.counter, this.disabled, this.pageSource, this.sortOrders, this.currentIndex, this.showControls,
                                this.tapHandler, this.progress, this.gestureActive, this.pendingDelete, this.selectedItem, this.hideControls,
                                this.overlayProgress, this.panOffset, this.items, this.listState, this.syncManager, this.preloader, this.pageState,
                                this.sheetState, this.onAction, this.deleteResult, this.onClose, (byte) 0), composer), composer, 12586374, 114);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
