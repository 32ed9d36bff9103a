/*
 * Composable screens for connecting to network file shares and browsing them through a connected
 * node. Each composable starts a restart group, works out a dirty mask from the caller's changed
 * flags and its own argument checks, and reuses remembered callbacks unless their inputs changed.
 * When the composer reports nothing to run, the function skips its whole group. The setup and
 * connector screens read a ShareConnectViewModel. The browser screen keeps one FolderBrowser per
 * node id in the AccountState's shared browsers map, which dismissNetworkItem empties again once
 * back is pressed at the root. A small vector icon is built lazily and cached in a static field.
 */
package unnamed;

import kotlin.Function;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

/**
 * Abstract and made only of static members, so it acts as a holder for the top-level functions and
 * the icon cache rather than being created directly.
 */
public abstract class NetworkShareScreensKt {
    /**
     * Cache filled by getLayers on its first call; null until then. Each later call returns this
     * same instance.
     */
    public static IconPainter layers;

    /**
     * Lays out the setup screen as one scrolling column holding three SectionHeader sections, plus
     * a fourth when a share name is entered. The dirty mask adds 4 when viewModel is a new
     * instance or 2 when it is not, and 32 when modifier changed or 16 when it did not. The test
     * (dirty & 0x13) != 18 is false only when both report unchanged (2 + 16) and the lowest bit is
     * clear, which lets the composer skip the body.
     */
    public static final void NetworkSetupContent(ShareConnectViewModel viewModel, Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(-63520635);
        int dirty = (composer.changedInstance(viewModel) ? 4 : 2) | changed | (composer.changed(modifier) ? 32 : 16);
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            // The same padding modifier and field style go to both ServerLoginContent lambdas, so
            // the server and shared-folder sections lay out their fields alike.
            Modifier itemPadding = PaddingModifiers.padding(ColorPalette.fillWidth, 16.0F, 8.0F);
            FieldStyle contentPadding = new FieldStyle(0, 124);
            // Full-width column that scrolls vertically with a remembered scroll state. The
            // padding call supplies 32 as its last edge value and zero for the others.
            Modifier columnModifier = PaddingModifiers.paddingEdges(WeightModifiers.scroll(ColorPalette.fillMaxWidth(modifier, 1.0F), WeightModifiers.rememberScrollState(composer), true), 0.0F, 0.0F, 0.0F, 32.0F, 7);
            LayoutMeasure measurePolicy = RowLayout.measurePolicy(Alignment.TOP, Arrangement.START, composer, 0);
            // The compound key hash identifies this position in the composition. It is boxed and
            // stored on the node further down.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ConfigKeys.defaultKeys.getClass();
            // Emitting a layout node: a new node is created while the composer is inserting (first
            // composition here), otherwise the existing node is reused. Its measure policy,
            // composition locals, key hash and modifier are then written in that order.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(SemanticsConfigHolder.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
            ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, boxedKeyHash);
            ComposeUpdater.applyKeyHash(composer);
            ComposeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            // The description depends on getDiscoveryPartial. A partial discovery warns that some
            // devices may be missing and asks for a manual address; otherwise it explains the
            // search. Either text is followed by a blank line and a paragraph about reading files
            // over the node.
            FileScreens.SectionHeader(StringResources.text("Available servers", new Object[0]),
                    (((Boolean) viewModel.getDiscoveryPartial()).booleanValue()
                    ? StringResources.text("Some devices may not appear. Enter their server address manually.", new Object[0])
                    : StringResources.text("Searches your node’s local network. Select a server or enter its address below.",
                    new Object[0])) + "\n\n"
                    + StringResources.text("Read shared files over Wi-Fi or mobile data through your node. Your node must be reachable and able to connect to the server.",
                    new Object[0]), ComposeLambdas.composableLambda(1343749451, new NetworkSetupLambda(viewModel, (byte) 0), composer), composer, 24576, 12);
            // The Server section passes null for its description, so it shows only the title and
            // the login content.
            FileScreens.SectionHeader(StringResources.text("Server", new Object[0]), null, ComposeLambdas.composableLambda(2060505154, new ServerLoginContent(viewModel, itemPadding, contentPadding, (byte) 0), composer), composer, 24576,
                    14);
            FileScreens.SectionHeader(StringResources.text("Shared folder", new Object[0]),
                    StringResources.text("Choose a shared folder. Alias is the name shown in Files. Files remain read-only.",
                    new Object[0]), ComposeLambdas.composableLambda(-2062048061, new ServerLoginContent(viewModel, itemPadding, contentPadding, (byte) 1), composer), composer, 24576, 12);
            // The extra title-less section shows only while the share name is non-empty and no
            // message is being shown. Each branch opens its own replace group, and the shared
            // endGroup below closes whichever one was opened. This way the composer can tell the
            // two shapes of output apart.
            if (((String) viewModel.getShareName()).length() > 0 && !(Boolean) viewModel.getMessage_shown()) {
                composer.startReplaceGroup(-1399615000);
                FileScreens.SectionHeader(null, null, ComposeLambdas.composableLambda(-1656586906, new NetworkSetupLambda(viewModel, (byte) 7), composer), composer, 24576, 15);
            } else {
                composer.startReplaceGroup(-438348793);
            }
            composer.endGroup(false);
            // Closes the column node started above.
            composer.endGroup(true);
        } else {
            // Nothing that affects the output changed, so the previous content of the group is
            // kept as it is.
            composer.skipToGroupEnd();
        }
        // When a restart scope exists, it gets a lambda holding the same view model, modifier and
        // original changed flags. That lets this function be composed again on its own.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartLambda = new ListHandler((byte) 25, changed, viewModel, modifier);
        }
    }

    /**
     * Composes up to three independent dialogs from the holder's state: one for the selected drive
     * entry, one for the pending entry, and one for status text. The dirty mask only tracks the
     * holder, adding 4 for a new instance or 2 for the same one. The body may be skipped only when
     * (dirty & 3) is 2, meaning the holder is unchanged and the lowest bit is clear.
     */
    public static final void ServerEntries(SearchStateHolder holder, Composer composer, int changed) {
        // Dereferences the holder so a null argument fails with NullPointerException before any
        // group is started.
        holder.getClass();
        MutableState selectedState = holder.selectedItem;
        composer.startRestartGroup(-377480347);
        int dirty = changed | (composer.changedInstance(holder) ? 4 : 2);
        if (composer.shouldRun(dirty & 1, (dirty & 3) != 2)) {
            DriveEntry selected = (DriveEntry) selectedState.getValue();
            PolicyKind empty = RememberSentinel.EMPTY;
            // With no selection, an empty replace group is still opened and closed. This keeps the
            // group sequence stable whether or not the dialog appears.
            if (selected == null) {
                composer.startReplaceGroup(-1292517167);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1292517166);
                // The dismiss callback is rebuilt when the holder's slot reads 4 or the holder is
                // a different instance. Otherwise the remembered one is reused, unless nothing was
                // stored yet and the empty sentinel comes back.
                int invalid = (dirty & 0xe) != 4 && !composer.changedInstance(holder) ? 0 : 1;
                Object cached = composer.rememberedValue();
                if (invalid != 0 || cached == empty) {
                    cached = new SearchActions(holder, (byte) 0);
                    composer.updateRememberedValue(cached);
                }
                Function0 onDismiss = (Function0) cached;
                // The confirm content is given the selected entry read above, so it works with the
                // entry selected at this composition.
                ComposableBlock confirmButton = ComposeLambdas.composableLambda(-600366640, new TextFieldContent(holder, selected, (byte) 0), composer);
                ComposableBlock dismissButton = ComposeLambdas.composableLambda(-1073602290, new SearchActionsLambda(holder, (byte) 3), composer);
                ComposableBlock text = ComposeLambdas.composableLambda(-1783455765, new SearchActionsLambda(holder, (byte) 0), composer);
                ButtonKt.Dialog(onDismiss, confirmButton, null, dismissButton, IconConstants.selectedIcon, text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
                composer.endGroup(false);
            }
            // This dialog does not depend on the selection, so the selected and pending dialogs
            // can both be composed in the same pass when both states hold entries.
            DriveEntry pending = (DriveEntry) holder.pendingItem.getValue();
            if (pending == null) {
                composer.startReplaceGroup(-1291479876);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1291479875);
                int invalid = (dirty & 0xe) != 4 && !composer.changedInstance(holder) ? 0 : 1;
                Object cached = composer.rememberedValue();
                if (invalid != 0 || cached == empty) {
                    cached = new SearchActions(holder, (byte) 1);
                    composer.updateRememberedValue(cached);
                }
                Function0 onDismiss = (Function0) cached;
                // The confirm content gets the pending entry, and the text content is built from
                // that entry alone rather than from the holder.
                ComposableBlock confirmButton = ComposeLambdas.composableLambda(-511327111, new TextFieldContent(holder, pending, (byte) 1), composer);
                ComposableBlock dismissButton = ComposeLambdas.composableLambda(-24253385, new SearchActionsLambda(holder, (byte) 4), composer);
                ComposableBlock text = ComposeLambdas.composableLambda(706357204, new NodeLambda(pending, (byte) 0), composer);
                ButtonKt.Dialog(onDismiss, confirmButton, null, dismissButton, IconConstants.pendingIcon, text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
                composer.endGroup(false);
            }
            // The status dialog (the node's refusal of a rename or removal) needs a non-empty
            // status text and no selected drive. The selection is read again here rather than
            // reusing the value read above.
            if (((String) holder.status.getValue()).length() > 0 && (DriveEntry) selectedState.getValue() == null) {
                composer.startReplaceGroup(-1981301074);
                int invalid = (dirty & 0xe) != 4 && !composer.changedInstance(holder) ? 0 : 1;
                Object cached = composer.rememberedValue();
                if (invalid != 0 || cached == empty) {
                    cached = new SearchActions(holder, (byte) 2);
                    composer.updateRememberedValue(cached);
                }
                Function0 onDismiss = (Function0) cached;
                ComposableBlock confirmButton = ComposeLambdas.composableLambda(-1932070798, new SearchActionsLambda(holder, (byte) 5), composer);
                ComposableBlock text = ComposeLambdas.composableLambda(1972945143, new SearchActionsLambda(holder, (byte) 1), composer);
                // A null dismiss-button slot leaves this dialog with only its confirm content.
                ButtonKt.Dialog(onDismiss, confirmButton, null, null, IconConstants.manualIcon, text, null, 0L, 0L, 0L, 0L, null, composer, 1769520, 0, 16284);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-1290567235);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the holder and the caller's original changed flags.
            scope.restartLambda = new SearchActionsLambda(holder, changed);
        }
    }

    /**
     * Runs the connection flow around the view model. It launches an effect keyed on the connected
     * node and another keyed on the active account id, both given the close-connector reference.
     * It hosts the connector content in a dialog host, then adds the loading, share-picker and
     * message dialogs as their view-model flags turn on. Every remembered callback is rebuilt only
     * when the values it captures change.
     */
    public static final void ConnectorSection(AccountState accountState, ShareConnectViewModel viewModel, Composer composer, int changed) {
        accountState.getClass();
        composer.startRestartGroup(854811189);
        int stateDirty;
        // If the caller already supplied accountState's change bits (changed & 6 is non-zero),
        // they are kept. Otherwise accountState is compared with changed, or with changedInstance
        // when bit 8 is set, and 4 (changed) or 2 (same) is added. The view model gets the same
        // treatment in the next slot with 32 or 16, using bit 0x40 to choose the comparison.
        if ((changed & 6) == 0) {
            stateDirty = changed | (((changed & 8) == 0 ? composer.changed(accountState) : composer.changedInstance(accountState)) ? 4 : 2);
        } else {
            stateDirty = changed;
        }
        int dirty = (changed & 0x30) == 0 ? stateDirty | (((changed & 0x40) == 0 ? composer.changed(viewModel) : composer.changedInstance(viewModel)) ? 32 : 16) : stateDirty;
        if (composer.shouldRun(dirty & 1, (dirty & 0x13) != 18)) {
            int stateBits = dirty & 0xe;
            // accountState counts as changed when its slot reads 4, or when bit 8 asks for an
            // instance check and the instance differs.
            int stateInvalid = stateBits != 4 && ((dirty & 8) == 0 || !composer.changedInstance(accountState)) ? 0 : 1;
            Object cachedClose = composer.rememberedValue();
            PolicyKind empty = RememberSentinel.EMPTY;
            if (stateInvalid != 0 || cachedClose == empty) {
                // A method reference to accountState.closeNetworkConnector is remembered, so the
                // same function object is handed to the effects and lambdas below. A new one is
                // made only for a new accountState, and the effects compare against it.
                cachedClose = new MethodReference(0, accountState, AccountState.class, "closeNetworkConnector", "closeNetworkConnector()V", 0, (byte) 18);
                composer.updateRememberedValue(cachedClose);
            }
            Function closeConnector = (Function) cachedClose;
            DriveEntry server = (DriveEntry) viewModel.getConnectedNode();
            // The node effect block is rebuilt when the connected node or the close reference
            // changes. It is launched keyed on the node itself.
            boolean serverInvalid = composer.changedInstance(server) | composer.changed(closeConnector);
            Object serverEffect = composer.rememberedValue();
            if (serverInvalid || serverEffect == empty) {
                serverEffect = new CopyTask(server, closeConnector, null, (byte) 14);
                composer.updateRememberedValue(serverEffect);
            }
            Effects.launchedEffect((Function2) serverEffect, composer, server);
            Account activeIdentity = accountState.getActiveIdentity();
            // accountId is null when no identity is active. The upload effect is keyed on this
            // value, so switching between identities, or between none and one, changes its key.
            String accountId = activeIdentity != null ? activeIdentity.getId() : null;
            boolean accountInvalid = stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountState);
            int modelBits = dirty & 0x70;
            // The upload block captures accountState, viewModel and the close reference. It is
            // rebuilt when accountState changed, when the view model's slot reads 32 or its
            // instance differs under bit 0x40, or when the reference changed.
            boolean uploadInvalid = accountInvalid | (modelBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(viewModel)) | composer.changed(closeConnector);
            Object uploadEffect = composer.rememberedValue();
            if (uploadInvalid || uploadEffect == empty) {
                uploadEffect = new FileUploadCoroutine(accountState, viewModel, closeConnector, null);
                composer.updateRememberedValue(uploadEffect);
            }
            Effects.launchedEffect((Function2) uploadEffect, composer, accountId);
            boolean connecting = viewModel.isLoading();
            // The action lambda captures the loading flag by value, so it must be rebuilt whenever
            // isLoading flips. Otherwise it would keep acting on the old flag.
            boolean connectingInvalid = composer.changedFlag(connecting) | composer.changed(closeConnector);
            Object onConnectorAction = composer.rememberedValue();
            if (connectingInvalid || onConnectorAction == empty) {
                onConnectorAction = new ActionLambda((byte) 3, closeConnector, connecting);
                composer.updateRememberedValue(onConnectorAction);
            }
            // The host's properties take the negated loading flag as their first value. The hosted
            // content also receives the close reference, the loading flag and the view model.
            SheetHost.showDialogHost((Function0) onConnectorAction, new Properties(!connecting, false, false, false, 228), ComposeLambdas.composableLambda(-198820596, new ShareStateLambda(closeConnector, connecting, viewModel, (byte) 0), composer),
                    composer, 384);
            // The loading dialog is composed only while connecting. Its dismiss lambda is
            // remembered against the view model alone.
            if (connecting) {
                composer.startReplaceGroup(1134849191);
                int modelInvalid = modelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object onDismiss = composer.rememberedValue();
                if (modelInvalid != 0 || onDismiss == empty) {
                    onDismiss = new ShareModeLambda(viewModel, (byte) 0);
                    composer.updateRememberedValue(onDismiss);
                }
                ButtonKt.Dialog((Function0) onDismiss, ComposeLambdas.composableLambda(-1273546872, new NetworkSetupLambda(viewModel, (byte) 1), composer), null, null, null,
                        ComposeLambdas.composableLambda(1900462691, new NetworkSetupLambda(viewModel, (byte) 2), composer), null, 0L, 0L, 0L, 0L, null, composer, 1572912, 0, 16316);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(821095885);
                composer.endGroup(false);
            }
            // While the picker flag is set, a share-picker dialog is shown. Its dismiss callback
            // is a remembered method reference to cancelChoosingShare, and its confirm slot takes
            // a fixed IconConstants block instead of a lambda.
            if ((Boolean) viewModel.getPickerVisible()) {
                composer.startReplaceGroup(821149763);
                int modelInvalid = modelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object cachedCancel = composer.rememberedValue();
                if (modelInvalid != 0 || cachedCancel == empty) {
                    cachedCancel = new MethodReference(0, viewModel, ShareConnectViewModel.class, "cancelChoosingShare", "cancelChoosingShare()V", 0, (byte) 16);
                    composer.updateRememberedValue(cachedCancel);
                }
                Function0 onCancel = (Function0) (Function) cachedCancel;
                ComposableBlock dismissButton = ComposeLambdas.composableLambda(-655491203, new NetworkSetupLambda(viewModel, (byte) 3), composer);
                ComposableBlock text = ComposeLambdas.composableLambda(681348186, new NetworkSetupLambda(viewModel, (byte) 4), composer);
                ButtonKt.Dialog(onCancel, IconConstants.chooseShareConfirm, null, dismissButton, IconConstants.chooseShareIcon, text, null, 0L, 0L, 0L, 0L, null, composer, 1772592, 0, 16276);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(821774413);
                composer.endGroup(false);
            }
            // The message dialog uses the same getMessage_shown flag that NetworkSetupContent
            // checks before adding its fourth section. So that section and this dialog are never
            // composed in the same pass.
            if ((Boolean) viewModel.getMessage_shown()) {
                composer.startReplaceGroup(1134888818);
                int modelInvalid = modelBits != 32 && ((dirty & 0x40) == 0 || !composer.changedInstance(viewModel)) ? 0 : 1;
                Object cachedDismiss = composer.rememberedValue();
                if (modelInvalid != 0 || cachedDismiss == empty) {
                    cachedDismiss = new ShareModeLambda(viewModel, (byte) 1);
                    composer.updateRememberedValue(cachedDismiss);
                }
                Function0 onDismiss = (Function0) cachedDismiss;
                ComposableBlock confirmButton = ComposeLambdas.composableLambda(-1398972864, new NetworkSetupLambda(viewModel, (byte) 5), composer);
                ComposableBlock text = ComposeLambdas.composableLambda(-602562981, new NetworkSetupLambda(viewModel, (byte) 6), composer);
                ButtonKt.Dialog(onDismiss, confirmButton, null, null, IconConstants.confirmIcon, text, null, 0L, 0L, 0L, 0L, null, composer, 1769520, 0, 16284);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(822058125);
                composer.endGroup(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps accountState, the view model and the original changed
            // flags.
            scope.restartLambda = new ConnectorLambda((byte) 8, changed, accountState, viewModel);
        }
    }

    /**
     * Browses one connected node. It finds or creates the node's FolderBrowser, starts load and
     * dispose effects for it, and sorts its entries with the spec saved for the current path. It
     * launches a scroll effect keyed on the focused item and the entry order, and routes back
     * presses and title dismissal through the same four values. It then draws title bar,
     * breadcrumbs, error text and a refreshable list, and an info sheet when an entry is held in
     * dialogEntry.
     */
    public static final void NetworkItem(AccountState accountState, DriveEntry node, Function0 onClose, Composer composer, int changed) {
        accountState.getClass();
        // Reading node.id dereferences node before any group starts. The id is also the key into
        // the browsers map.
        String nodeId = node.id;
        onClose.getClass();
        composer.startRestartGroup(-485996553);
        int partialDirty;
        if ((changed & 6) == 0) {
            partialDirty = (((changed & 8) == 0 ? composer.changed(accountState) : composer.changedInstance(accountState)) ? 4 : 2) | changed;
        } else {
            partialDirty = changed;
        }
        if ((changed & 0x30) == 0) {
            partialDirty |= ((changed & 0x40) == 0 ? composer.changed(node) : composer.changedInstance(node)) ? 32 : 16;
        }
        int dirty = (changed & 0x180) == 0 ? partialDirty | (composer.changedInstance(onClose) ? 256 : 128) : partialDirty;
        // The mask 0x93 picks the unchanged bit of each of the three slots (2, 16, 128) plus the
        // lowest bit. It equals 146 only when all three report unchanged and the lowest bit is
        // clear, which is the one case where the body may be skipped.
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            LinkedHashMap browsers = accountState.getBrowsers();
            // The lookup and insert happen during composition and change the shared map. The same
            // browser, with its path and entries, is reused on every recomposition and on later
            // visits to this node id, until dismissNetworkItem removes it at the root.
            Object existing = browsers.get(nodeId);
            if (existing == null) {
                existing = new FolderBrowser(accountState, nodeId);
                browsers.put(nodeId, existing);
            }
            FolderBrowser browser = (FolderBrowser) existing;
            MutableState errorState = browser.errorMessage;
            // The scope string is "network:" followed by the node id. It is passed to sortKey
            // together with the path, so sort lookups for this screen carry the node's id.
            String sortScope = "network:".concat(nodeId);
            LazyGridState repository = SyncRepositoryFactory.current(composer);
            LazyListState session = FileSessionFactory.current(composer);
            Object cachedMenuOpen = composer.rememberedValue();
            PolicyKind empty = RememberSentinel.EMPTY;
            // Three local states are remembered once for this call site and never rebuilt: the
            // sort menu flag (false), the dialog text (empty) and the dialog entry (null).
            if (cachedMenuOpen == empty) {
                cachedMenuOpen = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedMenuOpen);
            }
            MutableStateHolder sortMenuOpen = (MutableStateHolder) cachedMenuOpen;
            Object cachedDialogText = composer.rememberedValue();
            if (cachedDialogText == empty) {
                cachedDialogText = StateFactory.mutableStateOf("");
                composer.updateRememberedValue(cachedDialogText);
            }
            MutableStateHolder dialogText = (MutableStateHolder) cachedDialogText;
            Object cachedDialogEntry = composer.rememberedValue();
            if (cachedDialogEntry == empty) {
                cachedDialogEntry = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(cachedDialogEntry);
            }
            MutableStateHolder dialogEntry = (MutableStateHolder) cachedDialogEntry;
            Boolean connectivity = accountState.connectivity();
            int stateBits = dirty & 0xe;
            // The load block is rebuilt for a new accountState or browser. It is launched keyed on
            // the browser and the current connectivity value, so a change in either key launches
            // it again.
            boolean loadInvalid = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountState)) | composer.changedInstance(browser);
            Object loadEffect = composer.rememberedValue();
            if (loadInvalid || loadEffect == empty) {
                loadEffect = new CopyTask(accountState, browser, null, (byte) 15);
                composer.updateRememberedValue(loadEffect);
            }
            Effects.launchedEffectPair(browser, connectivity, (Function2) loadEffect, composer);
            boolean browserChanged = composer.changedInstance(browser);
            Object disposeEffect = composer.rememberedValue();
            if (browserChanged || disposeEffect == empty) {
                disposeEffect = new ActionHandler(browser, (byte) 0);
                composer.updateRememberedValue(disposeEffect);
            }
            // The disposable effect is keyed on the browser instance, and its callback is rebuilt
            // only for a new browser.
            Effects.disposableEffect(browser, (Function1) disposeEffect, composer);
            String currentPath = browser.getPath();
            currentPath.getClass();
            // Sort settings are looked up per path. With nothing saved, entries fall back to a
            // "Date" spec with the flag false.
            SortSpec sortSpec = (SortSpec) accountState.getFolderSorts().get(accountState.sortKey(currentPath, sortScope, false));
            if (sortSpec == null) {
                sortSpec = new SortSpec("Date", false);
            }
            List entries = (List) browser.entries.getValue();
            // The comparator wraps a handler built from accountState and the sort spec, and is
            // rebuilt only when either changes. sortedWith returns a new list on each composition
            // and leaves browser.entries unchanged.
            boolean comparatorInvalid = (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountState)) | composer.changedInstance(sortSpec);
            Object comparator = composer.rememberedValue();
            if (comparatorInvalid || comparator == empty) {
                ListHandler compare = new ListHandler(accountState, sortSpec, (byte) 24);
                comparator = new SortComparatorLambda(compare, (byte) 1);
                composer.updateRememberedValue(comparator);
            }
            List sorted = CollectionsKt.sortedWith(entries, (Comparator) comparator);
            PagedListState selection = accountState.viewer();
            String focusedName;
            // The focused name prefers the storage key of the viewer's item on its current page.
            // It falls back to the focused id when there is no viewer, when the page index is out
            // of range, or when that item's key is null. Example: a viewer holding 3 items on page
            // 5 gets null from getOrNull, so the focused id is used.
            if (selection != null) {
                List selectionItems = selection.getItems();
                DriveObject focused = (DriveObject) CollectionsKt.getOrNull(selectionItems, selection.counter.getCurrentPage());
                if (focused != null) {
                    focusedName = focused.getStorageKey();
                } else {
                    focusedName = null;
                }
                if (focusedName == null) {
                    focusedName = (String) accountState.getFocusedId().getValue();
                }
            } else {
                focusedName = (String) accountState.getFocusedId().getValue();
            }
            // Builds the list of storage keys in sorted order. It is used only as an effect key,
            // so a different order counts as a change.
            ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(sorted, 10));
            Iterator iterator = sorted.iterator();
            while (iterator.hasNext()) {
                names.add(((DriveObject) iterator.next()).getStorageKey());
            }
            // The scroll effect is keyed on the focused name, the ordered names, the refresh
            // token, and whether a viewer is open. Its block is rebuilt separately from the sorted
            // list, focused name, accountState and the two scroll states.
            Object[] scrollKeys = {focusedName, names, accountState.refreshToken(), accountState.viewer() == null};
            boolean scrollInvalid = composer.changedInstance(sorted) | composer.changed(focusedName) | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountState)) | composer.changed(repository) | composer.changed(session);
            Object scrollEffect = composer.rememberedValue();
            if (scrollInvalid || scrollEffect == empty) {
                scrollEffect = new BackgroundJob(sorted, accountState, repository, session, focusedName);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launchedEffect(scrollKeys, (Function2) scrollEffect, composer);
            // The back callback captures browser, accountState, node and onClose. It is rebuilt if
            // any of them changed; onClose counts only when its slot reads 256, because no
            // instance check is made for it here.
            boolean backInvalid = composer.changedInstance(browser) | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountState));
            int nodeBits = dirty & 0x70;
            boolean backNodeInvalid = backInvalid | (nodeBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(node));
            int closeBits = dirty & 0x380;
            boolean backAllInvalid = backNodeInvalid | closeBits == 256;
            Object onBack = composer.rememberedValue();
            if (backAllInvalid || onBack == empty) {
                onBack = new DispatchTask(browser, accountState, node, onClose, (byte) 10);
                composer.updateRememberedValue(onBack);
            }
            // Back handling is always enabled while this screen is composed. The handler is given
            // the same four values that dismissNetworkItem takes.
            ScopedEffects.BackHandler(true, (Function0) onBack, composer, 6);
            CompositionLocalKey colorsKey = TypographyKey.localColors;
            // The theme's surface color paints both the column background and the title bar, so
            // the two match.
            long surface = ((ColorScheme) composer.consume(colorsKey)).surface;
            Modifier columnModifier = BackgroundKt.background(ColorPalette.fillMaxWidth(ModifierCompanion.INSTANCE, 1.0F), surface, ShapeDefaults.rectangle);
            LayoutMeasure measurePolicy = RowLayout.measurePolicy(Alignment.TOP, Arrangement.START, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            ConfigKeys.defaultKeys.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(SemanticsConfigHolder.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, measurePolicy);
            ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, boxedKeyHash);
            ComposeUpdater.applyKeyHash(composer);
            ComposeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            String title = node.name;
            boolean dismissInvalid = composer.changedInstance(browser) | (stateBits == 4 || (dirty & 8) != 0 && composer.changedInstance(accountState)) | (nodeBits == 32 || (dirty & 0x40) != 0 && composer.changedInstance(node))
                    | closeBits == 256;
            Object onDismiss = composer.rememberedValue();
            if (dismissInvalid || onDismiss == empty) {
                // The title bar's dismiss callback uses the same captures and the same rebuild
                // rule as the back callback above.
                onDismiss = new DismissLambda(browser, accountState, node, onClose);
                composer.updateRememberedValue(onDismiss);
            }
            // The title bar's trailing content gets the browser, the sort menu state and the sort
            // scope and spec, so sort choices there are tied to this node's current path.
            FileScreens.TitleBar(title, (Function0) (Function) onDismiss, surface, null, ComposeLambdas.composableLambda(-232509094, new SortOptionsContent(browser, sortMenuOpen, accountState, repository, session, sortScope, sortSpec), composer),
                    composer, 24576, 8);
            // Breadcrumbs appear only below the root. The value dirty >> 3 & 0xe moves node's slot
            // bits (0x70) down into the first-parameter slot of PathBreadcrumbs. Example: node
            // unchanged gives 16, shifted to 2, so PathBreadcrumbs keeps those bits and does not
            // compare node again.
            if (!Equality.areEqual(browser.getPath(), "/")) {
                composer.startReplaceGroup(1478056482);
                String browserPath = browser.getPath();
                boolean pathBrowserChanged = composer.changedInstance(browser);
                Object onNavigate = composer.rememberedValue();
                if (pathBrowserChanged || onNavigate == empty) {
                    onNavigate = new ActionHandler(browser, (byte) 1);
                    composer.updateRememberedValue(onNavigate);
                }
                PathBreadcrumbs(node, browserPath, (Function1) onNavigate, composer, dirty >> 3 & 0xe);
            } else {
                composer.startReplaceGroup(-1424838379);
            }
            composer.endGroup(false);
            // A non-empty error message from the browser is shown in the theme's error color above
            // the list.
            if (((String) errorState.getValue()).length() > 0) {
                composer.startReplaceGroup(1478059537);
                TextLabel.Text((String) errorState.getValue(), PaddingModifiers.paddingAll(ColorPalette.fillWidth, 16.0F), ((ColorScheme) composer.consume(colorsKey)).error, null, 0L, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262136);
            } else {
                composer.startReplaceGroup(-1424698507);
            }
            composer.endGroup(false);
            boolean refreshing = (Boolean) browser.refreshing.getValue();
            boolean refreshBrowserChanged = composer.changedInstance(browser);
            Object onRefresh = composer.rememberedValue();
            if (refreshBrowserChanged || onRefresh == empty) {
                // The refresh callback is rebuilt only for a new browser. The container's spinner
                // follows browser.refreshing.
                onRefresh = new ToggleCallbackLambda(browser, (byte) 9);
                composer.updateRememberedValue(onRefresh);
            }
            // The list content gets the sorted entries, both scroll states and the two dialog
            // states, so an item can fill dialogEntry and dialogText to open the info sheet below.
            ToggleKt.RefreshContainer(refreshing, (Function0) onRefresh, new FillElement(1.0F, true).then(ColorPalette.fillWidth), null, null, null,
                    ComposeLambdas.composableLambda(-2019704377, new SearchContentLambda(browser, accountState, sorted, repository, session, dialogEntry, dialogText), composer), composer, 1572864);
            // Closes the column; the info sheet is composed after it, outside the column node.
            composer.endGroup(true);
            DriveObject dialogFile = (DriveObject) dialogEntry.getValue();
            if (dialogFile == null) {
                composer.startReplaceGroup(17707603);
            } else {
                composer.startReplaceGroup(17707604);
                // A movable group keyed on the display name starts a new keyed group when a
                // different file's info is opened. The sheet's remembered state is therefore not
                // carried over from another file.
                composer.startMovableGroup(2003620098, dialogFile.getDisplayName());
                String text = (String) dialogText.getValue();
                Object onDismissDialog = composer.rememberedValue();
                if (onDismissDialog == empty) {
                    // The dismiss callback is remembered once and captures only the dialog text
                    // state.
                    onDismissDialog = new ClearLambda(dialogText, (byte) 21);
                    composer.updateRememberedValue(onDismissDialog);
                }
                // accountState's slot bits are passed on, so the sheet can use the change state
                // already worked out here.
                FileScreens.FolderInfoSheet(accountState, dialogFile, text, null, null, (Function0) onDismissDialog, composer, stateBits | 0x30048, 24);
                composer.endGroup(false);
            }
            composer.endGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartLambda = new ComposableLambdaImpl(accountState, node, onClose, changed, (byte) 11);
        }
    }

    /**
     * Handles back navigation for a node. Below the root, the browser moves to the parent of its
     * current path and nothing else happens. At "/", the node's browser is removed from the shared
     * map and cancelled if present, then onClose runs. Because the entry is gone, opening the node
     * again makes NetworkItem create a fresh FolderBrowser.
     */
    public static final void dismissNetworkItem(FolderBrowser browser, AccountState accountState, DriveEntry node, Function0 onClose) {
        if (!Equality.areEqual(browser.getPath(), "/")) {
            browser.navigateTo(FilePathUtilsKt.parentPath(browser.getPath()));
            return;
        }
        String nodeId = node.id;
        FolderBrowser removed = (FolderBrowser) accountState.getBrowsers().remove(nodeId);
        // The map may hold no browser for this id. In that case nothing is cancelled, but onClose
        // is still invoked.
        if (removed != null) {
            removed.cancel();
        }
        onClose.invoke();
    }

    /**
     * Renders one drive entry either as a square tile with an icon and the name (gridLayout) or as
     * a row with icon, name, a host/share subtitle and, when hasActions, a menu button. Both
     * layouts use one clickable modifier whose long-press lambda is built from menuOpen and
     * hasActions. A menu bound to menuOpen follows, and its content receives both action
     * callbacks.
     */
    public static final void ActionsSheet(DriveEntry node, boolean gridLayout, boolean hasActions, boolean enabled, Function0 onClick, Function0 onPrimaryAction, Function0 onSecondaryAction, Composer composer, int changed) {
        node.getClass();
        String name = node.name;
        onClick.getClass();
        onPrimaryAction.getClass();
        onSecondaryAction.getClass();
        composer.startRestartGroup(579510765);
        // Each argument except gridLayout is compared and adds its changed or unchanged bit in its
        // own three-bit slot. gridLayout's slot gets bits only from the incoming changed value.
        int dirty = changed | (composer.changed(node) ? 4 : 2) | (composer.changedFlag(hasActions) ? 256 : 128) | (composer.changedFlag(enabled) ? 2048 : 1024) | (composer.changedInstance(onClick) ? 16384 : 8192)
                | (composer.changedInstance(onPrimaryAction) ? 131072 : 65536) | (composer.changedInstance(onSecondaryAction) ? 1048576 : 524288);
        if (composer.shouldRun(dirty & 1, (0x92493 & dirty) != 599186)) {
            Object cachedMenuOpen = composer.rememberedValue();
            PolicyKind empty = RememberSentinel.EMPTY;
            if (cachedMenuOpen == empty) {
                cachedMenuOpen = StateFactory.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(cachedMenuOpen);
            }
            MutableStateHolder menuOpen = (MutableStateHolder) cachedMenuOpen;
            CompositionLocalKey colorsKey = TypographyKey.localColors;
            long primary = ((ColorScheme) composer.consume(colorsKey)).primary;
            BoxMeasure boxPolicy = BoxLayouts.boxMeasurePolicy(Arrangement.TOP_START, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer locals = composer.currentLocals();
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Modifier materialized = ModifierMaterializer.materialize(composer, modifierCompanion);
            ConfigKeys.defaultKeys.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            ComposeNodeFactory nodeFactory = SemanticsConfigHolder.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdate setMeasurePolicy = NodeSetters.SetMeasurePolicy;
            ComposeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdate setLocals = NodeSetters.SetCompositionLocalMap;
            ComposeUpdater.set(setLocals, composer, locals);
            Integer boxedKeyHash = keyHash;
            NodeUpdate setKeyHash = NodeSetters.SetCompositeKeyHash;
            ComposeUpdater.set(setKeyHash, composer, boxedKeyHash);
            ComposeUpdater.applyKeyHash(composer);
            NodeUpdate setModifier = NodeSetters.SetModifier;
            ComposeUpdater.set(setModifier, composer, materialized);
            FillModifier fillWidth = ColorPalette.fillWidth;
            // The "{0}" placeholder is filled with the entry's name to give the click description.
            String description = StringResources.text("Actions for {0}", new Object[]{name});
            // The long-press lambda captures hasActions by value, so it is rebuilt when that slot
            // reads 256.
            int menuInvalid = (dirty & 0x380) == 256 ? 1 : 0;
            Object onLongClick = composer.rememberedValue();
            if (menuInvalid != 0 || onLongClick == empty) {
                onLongClick = new ActionLambda((byte) 4, menuOpen, hasActions);
                composer.updateRememberedValue(onLongClick);
            }
            // The clickable modifier is built once, before the layout branch, and used by
            // whichever branch runs. Both layouts therefore share the same click, long-press and
            // enabled behavior.
            Modifier clickable = ComposeUpdater.clickableWithLongPress(fillWidth, enabled, description, (Function0) onLongClick, onClick, 230);
            if (gridLayout) {
                composer.startReplaceGroup(844366531);
                HorizontalAlign centerHorizontally = Arrangement.CENTER_HORIZONTALLY;
                // The grid branch is a centered column with 6 of spacing between the tile and the
                // name.
                LayoutMeasure columnPolicy = RowLayout.measurePolicy(new Padding(6.0F, true, new SpacingAlign((byte) 0)), centerHorizontally, composer, 54);
                int columnKeyHash = Long.hashCode(composer.compoundKeyHash);
                Measurer columnLocals = composer.currentLocals();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, clickable);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer, columnPolicy);
                ComposeUpdater.set(setLocals, composer, columnLocals);
                ComposeNodeHelpers.setCompositeKeyHash(columnKeyHash, composer, setKeyHash, composer);
                ComposeUpdater.set(setModifier, composer, columnMaterialized);
                // The tile is a full-width square clipped to the theme's medium shape. It is
                // filled with the primary color at 8% alpha.
                Modifier tileModifier = BackgroundKt.background(ClipModifiers.clip(AspectModifiers.square(fillWidth), ((ShapeScheme) composer.consume(ColorSchemes.colorSchemeKey)).medium), ColorUtils.withAlpha(0.08F, primary), ShapeDefaults.rectangle);
                BoxMeasure tilePolicy = BoxLayouts.boxMeasurePolicy(Arrangement.CENTER, false);
                int tileKeyHash = Long.hashCode(composer.compoundKeyHash);
                Measurer tileLocals = composer.currentLocals();
                Modifier tileMaterialized = ModifierMaterializer.materialize(composer, tileModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer, tilePolicy);
                ComposeUpdater.set(setLocals, composer, tileLocals);
                ComposeNodeHelpers.setCompositeKeyHash(tileKeyHash, composer, setKeyHash, composer);
                ComposeUpdater.set(setModifier, composer, tileMaterialized);
                // The icon takes 42% of the tile's width and is tinted primary.
                IconKt.Icon(IconTints.shareIcon(), null, ColorPalette.fillMaxWidth(modifierCompanion, 0.42F), primary, composer, 432, 0);
                composer.endGroup(true);
                TextStyle nameStyle = ((AppTheme) composer.consume(ContentColors.localTypography)).small;
                TextLabel.Text(name, fillWidth, 0L, null, 0L, null, null, 0L, null, new TextAlign(3), 0L, 2, false, 2, 2, nameStyle, composer, 48, 221568,
                        76796);
                composer.endGroup(true);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(1135635948);
                // The list branch pads the clickable modifier vertically by 8 and centers its
                // children vertically in a row.
                Modifier rowModifier = PaddingModifiers.paddingDefaulted(clickable, 0.0F, 8.0F, 1);
                VerticalAlign centerVertically = Arrangement.CENTER_VERTICALLY;
                ColumnMeasure rowPolicy = ColumnLayout.measurePolicy(Alignment.START, centerVertically, composer, 48);
                int rowKeyHash = Long.hashCode(composer.compoundKeyHash);
                Measurer rowLocals = composer.currentLocals();
                Modifier rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer, rowPolicy);
                ComposeUpdater.set(setLocals, composer, rowLocals);
                ComposeNodeHelpers.setCompositeKeyHash(rowKeyHash, composer, setKeyHash, composer);
                ComposeUpdater.set(setModifier, composer, rowMaterialized);
                IconKt.Icon(IconTints.shareIcon(), null, PaddingModifiers.paddingAll(ColorPalette.size(modifierCompanion, 38.0F), 7.0F), primary, composer, 432, 0);
                // The text column takes the remaining width after the icon, padded 12 at the
                // start, with 2 between name and subtitle.
                Modifier textColumnModifier = PaddingModifiers.paddingDefaulted(new FillElement(1.0F, true), 12.0F, 0.0F, 2);
                LayoutMeasure textColumnPolicy = RowLayout.measurePolicy(new Padding(2.0F, true, new SpacingAlign((byte) 0)), Arrangement.START, composer, 6);
                int textKeyHash = Long.hashCode(composer.compoundKeyHash);
                Measurer textLocals = composer.currentLocals();
                Modifier textMaterialized = ModifierMaterializer.materialize(composer, textColumnModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(setMeasurePolicy, composer, textColumnPolicy);
                ComposeUpdater.set(setLocals, composer, textLocals);
                ComposeNodeHelpers.setCompositeKeyHash(textKeyHash, composer, setKeyHash, composer);
                ComposeUpdater.set(setModifier, composer, textMaterialized);
                CompositionLocalKey typographyKey = ContentColors.localTypography;
                TextLabel.Text(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((AppTheme) composer.consume(typographyKey)).title, composer, 0,
                        24960, 110590);
                // The subtitle joins the node's host and share with " / ".
                String subtitle = PathBuilderKt.join(node.host, " / ", node.share);
                TextStyle subtitleStyle = ((AppTheme) composer.consume(typographyKey)).small;
                TextLabel.Text(subtitle, null, ((ColorScheme) composer.consume(colorsKey)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0,
                        24960, 110586);
                composer.endGroup(true);
                // The menu button appears only when hasActions is true. Its open callback is
                // remembered once, since it captures only the menuOpen state.
                if (hasActions) {
                    composer.startReplaceGroup(-733602870);
                    Object onOpenMenu = composer.rememberedValue();
                    if (onOpenMenu == empty) {
                        onOpenMenu = new ClearLambda(menuOpen, (byte) 24);
                        composer.updateRememberedValue(onOpenMenu);
                    }
                    // The value dirty >> 3 & 0x380 moves enabled's slot (0x1c00) into IconButton's
                    // third-parameter slot, which is where enabled is passed. Example: enabled
                    // unchanged gives 1024, shifted to 128.
                    ChipKt.IconButton((Function0) onOpenMenu, null, enabled, null, null, ComposeLambdas.composableLambda(-833567546, new NodeLambda(node, (byte) 1), composer), composer,
                            dirty >> 3 & 0x380 | 0x180006, 58);
                    composer.endGroup(false);
                } else {
                    composer.startReplaceGroup(-1266657405);
                    composer.endGroup(false);
                }
                composer.endGroup(true);
                composer.endGroup(false);
            }
            // The menu is composed in both layouts. Its visibility is read from menuOpen, and its
            // dismiss callback is remembered once.
            boolean menuVisible = (Boolean) menuOpen.getValue();
            Object onDismissMenu = composer.rememberedValue();
            if (onDismissMenu == empty) {
                onDismissMenu = new ClearLambda(menuOpen, (byte) 25);
                composer.updateRememberedValue(onDismissMenu);
            }
            SwitchKt.Menu(menuVisible, (Function0) onDismissMenu, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeLambdas.composableLambda(705894626, new MenuContentLambda(onPrimaryAction, onSecondaryAction, menuOpen, (byte) 4), composer), composer, 48);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartLambda = new ActionsSheetScope(node, gridLayout, hasActions, enabled, onClick, onPrimaryAction, onSecondaryAction, changed);
        }
    }

    /**
     * Shows the path as a horizontally scrolling row of tappable crumbs. Each crumb calls
     * onNavigate with its cumulative path. The crumb equal to the current path is bold in
     * onSurface, and the others use primary. Its caller passes node's slot bits directly, which is
     * why the first slot is compared only when (changed & 6) is zero.
     */
    public static final void PathBreadcrumbs(DriveEntry node, String path, Function1 onNavigate, Composer composer, int changed) {
        composer.startRestartGroup(37821707);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (((changed & 8) == 0 ? composer.changed(node) : composer.changedInstance(node)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(path) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onNavigate) ? 256 : 128;
        }
        if (composer.shouldRun(dirty & 1, (dirty & 0x93) != 146)) {
            // The crumb list is rebuilt only when the path's slot reads 32. If the caller left the
            // slot empty, the path is compared just above, so the check still applies.
            int pathInvalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object crumbs = composer.rememberedValue();
            PolicyKind empty = RememberSentinel.EMPTY;
            if (pathInvalid != 0 || crumbs == empty) {
                // Pairs of (label, cumulative path), starting at the root
                List builder = CollectionsKt.createListBuilder();
                builder.add(new Pair("/", "/"));
                // Empty pieces are dropped, so repeated or trailing slashes add no crumbs.
                // Example: "/docs//reports/" gives ("/","/"), ("docs","/docs") and
                // ("reports","/docs/reports"). A path of "/" or "" gives only the root crumb.
                Iterable parts = StringsKt.split(path, new char[]{'/'}, false, 0);
                ArrayList segments = new ArrayList<>();
                for (Object part : parts) {
                    if (((String) part).length() > 0) {
                        segments.add(part);
                    }
                }
                int size = segments.size();
                String prefix = "";
                int index = 0;
                while (index < size) {
                    Object segmentObject = segments.get(index);
                    index++;
                    String segment = (String) segmentObject;
                    prefix = prefix + "/" + segment;
                    builder.add(new Pair(segment, prefix));
                }
                crumbs = CollectionsKt.build(builder);
                composer.updateRememberedValue(crumbs);
            }
            Iterable crumbList = (List) crumbs;
            ScrollStateHolder scrollState = WeightModifiers.rememberScrollState(composer);
            // The scroll effect is keyed on the path and the state's current maximum scroll value,
            // so it launches again when either changes. Its block is rebuilt only for a new scroll
            // state.
            Integer maxScroll = scrollState.maxValue.getIntValue();
            boolean scrollChanged = composer.changed(scrollState);
            Object scrollEffect = composer.rememberedValue();
            if (scrollChanged || scrollEffect == empty) {
                scrollEffect = new StateMachineContinuation(scrollState, null, (byte) 16);
                composer.updateRememberedValue(scrollEffect);
            }
            Effects.launchedEffectPair(path, maxScroll, (Function2) scrollEffect, composer);
            // The row has a surfaceVariant background, scrolls horizontally with the remembered
            // state, has a height bound of 44 and horizontal padding of 12.
            Modifier rowModifier = PaddingModifiers.paddingDefaulted(ColorPalette.heightRange(WeightModifiers.scroll(BackgroundKt.background(ColorPalette.fillWidth, ((ColorScheme) composer.consume(TypographyKey.localColors)).surfaceVariant, ShapeDefaults.rectangle), scrollState, false), 44.0F, 0.0F, 2), 12.0F,
                    0.0F, 2);
            VerticalAlign centerVertically = Arrangement.CENTER_VERTICALLY;
            ColumnMeasure rowPolicy = ColumnLayout.measurePolicy(Alignment.START, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            Measurer locals = composer.currentLocals();
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            ConfigKeys.defaultKeys.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(SemanticsConfigHolder.nodeFactory);
            } else {
                composer.useNode();
            }
            ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, rowPolicy);
            ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, locals);
            Integer boxedKeyHash = keyHash;
            ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, boxedKeyHash);
            ComposeUpdater.applyKeyHash(composer);
            ComposeUpdater.set(NodeSetters.SetModifier, composer, materialized);
            composer.startReplaceGroup(1648608787);
            int index = 0;
            for (Object item : crumbList) {
                int nextIndex = index + 1;
                // The index is checked for overflow past the int range. throwIndexOverflow throws
                // an ArithmeticException, so the throw null after it is never reached.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                Pair crumb = (Pair) item;
                String label = (String) crumb.getFirst();
                String target = (String) crumb.getSecond();
                // Separators start at the third crumb. The root crumb is itself "/", so the first
                // named segment follows it directly. Example: "/docs/reports" renders as "/",
                // "docs", "/", "reports".
                if (index >= 2) {
                    composer.startReplaceGroup(-1863412524);
                    TextLabel.Text("/", null, ((ColorScheme) composer.consume(TypographyKey.localColors)).onSurfaceVariant, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            ((AppTheme) composer.consume(ContentColors.localTypography)).label, composer, 6, 0, 131066);
                } else {
                    composer.startReplaceGroup(-1931111528);
                }
                composer.endGroup(false);
                boolean current = Equality.areEqual(target, path);
                Modifier widthLimited = ColorPalette.maxWidth(ModifierCompanion.INSTANCE, 160.0F);
                // The click lambda captures the target and onNavigate. It is rebuilt when the
                // target changes or onNavigate's slot reads 256.
                boolean callbackChanged = (dirty & 0x380) == 256;
                boolean clickInvalid = composer.changed(target) | callbackChanged;
                Object onCrumbClick = composer.rememberedValue();
                if (clickInvalid || onCrumbClick == empty) {
                    onCrumbClick = new ActionRunnable(onNavigate, target, (byte) 9);
                    composer.updateRememberedValue(onCrumbClick);
                }
                // Each crumb is capped at 160 wide before the click and padding are applied. That
                // keeps one long folder name from taking over the row.
                Modifier clickableCrumb = PaddingModifiers.padding(ComposeUpdater.clickable(widthLimited, false, null, null, (Function0) onCrumbClick, 15), 4.0F, 12.0F);
                // The semantics block captures the target and the node. It is rebuilt when the
                // target changes or node counts as changed by its slot or instance.
                boolean semanticsInvalid = composer.changed(target) | ((dirty & 0xe) == 4 || (dirty & 8) != 0 && composer.changedInstance(node));
                Object crumbSemantics = composer.rememberedValue();
                if (semanticsInvalid || crumbSemantics == empty) {
                    crumbSemantics = new ClickLambda(target, node, (byte) 1);
                    composer.updateRememberedValue(crumbSemantics);
                }
                Modifier crumbModifier = ClickableKt.semantics(clickableCrumb, false, (Function1) crumbSemantics);
                long color;
                if (current) {
                    composer.startReplaceGroup(-1863396045);
                    color = ThemeAccess.colors(composer).onSurface;
                } else {
                    composer.startReplaceGroup(-1863394735);
                    color = ThemeAccess.colors(composer).primary;
                }
                composer.endGroup(false);
                // Only the current crumb is bold, matching the color choice above.
                TextLabel.Text(label, crumbModifier, color, null, 0L, current ? FontWeight.Bold : FontWeight.Normal, null, 0L, null, null, 0L, 2, false, 1, 0, ThemeAccess.typography(composer).label, composer,
                        0, 28032, 102328);
                index = nextIndex;
            }
            composer.endGroup(false);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.restartLambda = new ComposableLambdaImpl(node, path, onNavigate, changed, (byte) 12);
        }
    }

    /**
     * Builds a 24 by 24 outlined layers icon on its first call and returns the cached instance
     * afterwards. The first subpath draws a lower chevron band. The second draws an upper diamond,
     * and the third traces an inner diamond in the opposite direction, so the nonzero fill leaves
     * it as a hole.
     */
    public static final IconPainter getLayers() {
        IconPainter cached = NetworkShareScreensKt.layers;
        if (cached != null) {
            return cached;
        }
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Layers", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int fillType = ColorConstants2.NonZero;
        SolidColor fill = new SolidColor(ColorConstants.BLACK);
        PathBuilder path = new PathBuilder((byte) 0);
        path.moveTo(11.99F, 18.54F);
        path.lineToRelative(-7.37F, -5.73F);
        path.lineTo(3.0F, 14.07F);
        path.lineToRelative(9.0F, 7.0F);
        path.lineToRelative(9.0F, -7.0F);
        path.lineToRelative(-1.63F, -1.27F);
        path.close();
        path.moveTo(12.0F, 16.0F);
        path.lineToRelative(7.36F, -5.73F);
        path.lineTo(21.0F, 9.0F);
        path.lineToRelative(-9.0F, -7.0F);
        path.lineToRelative(-9.0F, 7.0F);
        path.lineToRelative(1.63F, 1.27F);
        path.lineTo(12.0F, 16.0F);
        path.close();
        path.moveTo(12.0F, 4.53F);
        path.lineTo(17.74F, 9.0F);
        path.lineTo(12.0F, 13.47F);
        path.lineTo(6.26F, 9.0F);
        path.lineTo(12.0F, 4.53F);
        path.close();
        ImageVectorBuilder.addPath(builder, path.nodes, fill);
        // Stores the built icon in the static cache and returns it in one step.
        return NetworkShareScreensKt.layers = builder.build();
    }
}
