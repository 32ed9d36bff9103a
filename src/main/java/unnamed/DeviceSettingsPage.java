/*
 * Renders one of several composable blocks for the settings, device and sharing screens, choosing
 * the branch by kind in a single render method. The constructors fill four untyped slots, and each
 * case casts them back to the types it expects, so a slot's meaning depends entirely on kind.
 * render receives a scope as arg0, the Composer as arg1 and the changed-flags integer as arg2.
 * Most cases emit UI and return Unit, while the default case returns a Modifier. Callbacks and
 * state objects are cached in the composer's slot table and are rebuilt only when their inputs
 * change. Cases 1 and 2 nest further instances of this class as child content, using kinds 7 and
 * 8.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.format.DateUtils;
import android.text.format.Formatter;
import android.view.View;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

/**
 * Composable content blocks of the settings, device and sharing screens; {@code kind} selects the block.
 */
public final class DeviceSettingsPage implements ComposeBlock {
    /**
     * Selects the branch in render. Values 0 through 9 each have their own case, and any other
     * value falls through to the default cursor-drawing branch, which returns a Modifier instead
     * of Unit.
     */
    public final byte kind;
    /**
     * The four slots carry different types per kind: an AccountState, a List, SharedPreferences, a
     * Function2 and others. Each case casts them back, so storing the wrong type for a kind fails
     * with a ClassCastException only when render runs.
     */
    public final Object primary;
    public final Object secondary;
    public final Object quaternary;
    public final Object tertiary;

    /**
     * Parameter order matches field order, with tertiary typed as MutableStateHolder. When a call
     * passes a MutableStateHolder third, Java picks this overload over the all-Object one because
     * it is more specific. Case 2's kind-8 call relies on this: renameTarget lands in tertiary and
     * removeTarget in quaternary, which is where case 8 reads them.
     */
    public DeviceSettingsPage(Object primary, Object secondary, MutableStateHolder tertiary, Object quaternary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.quaternary = quaternary;
    }

    /**
     * This overload takes quaternary before tertiary. Case 7 reads its Function1 from
     * quaternary and its dialog holder from tertiary, which is the layout this overload gives the
     * kind-7 call in case 1.
     */
    public DeviceSettingsPage(Object primary, Object secondary, Object quaternary, Object tertiary, byte kind) {
        this.kind = kind;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind to 4. Case 4 reads the label provider from primary, the LabelState from
     * secondary, the child block from quaternary and the click action from tertiary.
     */
    public DeviceSettingsPage(Function2 primary, LabelState secondary, ComposeBlock quaternary, Function0 tertiary) {
        kind = 4;
        this.primary = primary;
        this.secondary = secondary;
        this.quaternary = quaternary;
        this.tertiary = tertiary;
    }

    /**
     * Fixes kind to 2. Note that the argument order is tertiary, then secondary, then quaternary.
     * Case 2 reads tertiary as the rename target, secondary as the remove target and quaternary as
     * the forget target, so swapping the arguments here would swap which dialog each button opens.
     */
    public DeviceSettingsPage(AccountState primary, MutableStateHolder tertiary, MutableStateHolder secondary, MutableStateHolder quaternary) {
        kind = (byte) 2;
        this.primary = primary;
        this.tertiary = tertiary;
        this.secondary = secondary;
        this.quaternary = quaternary;
    }

    @Override
    public final Object render(Object arg0, Object arg1, Object arg2) {
        // The fields are copied into locals once so that every case works from the same snapshot
        // of the slots.
        byte kind = this.kind;
        ComposeNodeFactory flags = SemanticsConfigHolder.nodeFactory;
        Modifier modifier = ModifierCompanion.instance;
        // Only case 0 assigns this, and only when the view already carries a ViewTagHolder tag.
        // Case 2 reads it as the fallback device id when there is no account, and it is still null
        // there.
        Object existing = null;
        // rememberedValue returns this sentinel for a slot that has never been written. Every `==
        // policyKind` test below therefore means "first composition at this position", and the
        // object built in that branch is stored for later passes.
        PolicyKind policyKind = ShortcutDefaults.defaultDetector;
        Unit unit = Unit.INSTANCE;
        Object tertiary = this.tertiary;
        Object quaternary = this.quaternary;
        Object secondary = this.secondary;
        Object primary = this.primary;
        switch (kind) {
            case 0: {
                SyncFolder syncFolder = (SyncFolder) primary;
                Modifier target = (Modifier) secondary;
                FolderFilter folderFilter = (FolderFilter) quaternary;
                MutableStateHolder holder = (MutableStateHolder) tertiary;
                ScopeOwner scopeOwner = (ScopeOwner) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // SyncState is created once per slot and never rebuilt, even if scopeOwner or
                // holder change on later passes. The StateHandler of kind 5 wraps the holder it
                // writes to.
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == policyKind) {
                    rememberedState = new SyncState(scopeOwner, new StateHandler(holder, (byte) 5));
                    composer.updateRememberedValue(rememberedState);
                }
                SyncState syncState = (SyncState) rememberedState;
                // The collector wraps the same remembered SyncState, so both objects stay paired
                // for the lifetime of this slot.
                Object rememberedCollector = composer.rememberedValue();
                if (rememberedCollector == policyKind) {
                    rememberedCollector = new StateCollector(new FlowWrapper(syncState));
                    composer.updateRememberedValue(rememberedCollector);
                }
                StateCollector collector = (StateCollector) rememberedCollector;
                // Every startReplaceGroup must be matched by an end. The two branches use
                // different keys, so switching between a null and a non-null folder replaces the
                // group contents instead of reusing them.
                if (syncFolder != null) {
                    composer.startReplaceGroup(1743490539);
                    composer.startReplaceGroup(887527095);
                    // Under a robolectric build fingerprint there is no real view to tag, so a
                    // PreviewTagHolder is remembered instead of reading LocalView.
                    String fingerprint = Build.FINGERPRINT;
                    ViewTagHolder tagHolder;
                    if (fingerprint != null && fingerprint.equals("robolectric")) {
                        composer.startReplaceGroup(1345548711);
                        Object preview = composer.rememberedValue();
                        if (preview == policyKind) {
                            preview = new PreviewTagHolder();
                            composer.updateRememberedValue(preview);
                        }
                        tagHolder = (PreviewTagHolder) preview;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1345729441);
                        // The holder is looked up again whenever the current View instance
                        // changes, and also on first composition.
                        View view = (View) composer.consume(ViewKey.localView);
                        boolean viewChanged = composer.changed(view);
                        Object holderValue = composer.rememberedValue();
                        if (viewChanged || holderValue == policyKind) {
                            // The holder is stored as a tag on the view itself. Every composable
                            // on the same view that uses this tag id therefore shares one
                            // ViewTagFactory, created by whichever runs first.
                            Object tag = view.getTag(2131230803);
                            if (tag instanceof ViewTagHolder) {
                                existing = (ViewTagHolder) tag;
                            }
                            if (existing == null) {
                                holderValue = new ViewTagFactory(view);
                                view.setTag(2131230803, holderValue);
                            } else {
                                holderValue = existing;
                            }
                            composer.updateRememberedValue(holderValue);
                        }
                        tagHolder = (ViewTagHolder) holderValue;
                        composer.end(false);
                    }
                    ViewTagHolder viewTagHolder = tagHolder;
                    composer.end(false);
                    // The key array and the changed checks cover the same four values. If any of
                    // them changes, the disposable effect disposes its old run and starts a new
                    // TupleHandler.
                    Object[] keys = {syncFolder, syncState, collector, viewTagHolder};
                    // Bitwise | is used instead of || so that all four changed calls always
                    // execute. Each call consumes a composer slot, and skipping one would shift
                    // later slots.
                    boolean changed = composer.changed(syncFolder) | composer.changedInstance(syncState)
                            | composer.changedInstance(collector) | composer.changedInstance(viewTagHolder);
                    Object effect = composer.rememberedValue();
                    if (changed || effect == policyKind) {
                        TupleHandler tupleHandler = new TupleHandler(syncFolder, syncState, collector, viewTagHolder, (byte) 4);
                        composer.updateRememberedValue(tupleHandler);
                        effect = tupleHandler;
                    }
                    Effects.disposableEffect(keys, (Function1) effect, composer);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1744076749);
                    composer.end(false);
                }
                // Read before the modifier chain is built. It is not referenced again in this
                // case.
                int code = SyncFolderDefaults.code;
                if (syncFolder != null) {
                    // Appends a ProgressHandler for the folder to the caller's modifier. The null
                    // check keeps the original target if then returns nothing.
                    Modifier combined = target.then(new ProgressHandler(syncFolder));
                    if (combined != null) {
                        target = combined;
                    }
                }
                // The list content lambda is rebuilt when the remembered SyncState or the folder
                // filter changes identity. Otherwise the cached ListHandler of kind 15 is reused.
                boolean changed = composer.changed(syncState) | composer.changed(folderFilter);
                Object listHandler = composer.rememberedValue();
                if (changed || listHandler == policyKind) {
                    listHandler = new ListHandler(syncState, folderFilter, (byte) 15);
                    composer.updateRememberedValue(listHandler);
                }
                // This renders for every folder, including null. Only the disposable effect and
                // the progress modifier depend on a folder being present.
                SectionLayout.show(collector, target, (Function2) listHandler, composer, 8);
                return unit;
            }
            case 1: {
                // Builds the whole settings column as a vertical stack of cards. secondary is the
                // auto-sync callback, tertiary the rename dialog holder and quaternary the
                // sign-out dialog holder.
                AccountState accountState = (AccountState) primary;
                Function1 onAutoSync = (Function1) secondary;
                MutableStateHolder renameDialog = (MutableStateHolder) tertiary;
                MutableStateHolder signOutDialog = (MutableStateHolder) quaternary;
                ColumnScope cardScope = (ColumnScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                cardScope.getClass();
                // The second argument is false only when bit 4 of the flags is set and bit 0 is
                // clear. For example, 16 & 0x11 is 16, giving false, while 17 & 0x11 is 17, giving
                // true. When shouldExecute returns false the whole column is skipped and its
                // previous output is kept.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // Full-width and vertically scrollable, with 12 top and 24 bottom padding. The
                    // scroll state is remembered, so the scroll position survives recomposition.
                    Modifier scrollModifier = PaddingModifiers.sidesDefault(
                            ScrollModifiers.verticalScroll(ColorPalette.fillWidth(modifier, 1.0F),
                                    ScrollModifiers.rememberScrollState(composer), true),
                            0.0F, 12.0F, 0.0F, 24.0F, 5);
                    LayoutMeasure measure = RowLayout.measure(Alignment.top, Arrangement.start, composer, 0);
                    int hash = Long.hashCode(composer.compoundKeyHash);
                    Measurer localMap = composer.currentCompositionLocalMap();
                    Modifier materialized = Modifiers.materialize(composer, scrollModifier);
                    LayoutNodeFactory.CONSTRUCTOR.getClass();
                    // On first insertion a new layout node is created with the factory. On later
                    // passes the existing node is reused, and the setters below update it in
                    // place.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(flags);
                    } else {
                        composer.useNode();
                    }
                    NodeSetter measureSetter = NodeSetters.SetMeasurePolicy;
                    // The setters run in the order measure policy, composition locals, key hash,
                    // refresh, then modifier. The shared setter objects are reused again for the
                    // footer further down.
                    ComposeUpdater.set(measureSetter, composer, measure);
                    NodeSetter localMapSetter = NodeSetters.SetCompositionLocalMap;
                    ComposeUpdater.set(localMapSetter, composer, localMap);
                    Integer hashValue = hash;
                    NodeSetter hashSetter = NodeSetters.SetCompositeKeyHash;
                    ComposeUpdater.set(hashSetter, composer, hashValue);
                    ComposeUpdater.refresh(composer);
                    NodeSetter modifierSetter = NodeSetters.SetModifier;
                    ComposeUpdater.set(modifierSetter, composer, materialized);
                    // The card sequence depends on whether an account is active. With no account
                    // only the setup card, the device card, the general card and the footer
                    // appear.
                    Account account = accountState.activeAccount();
                    SyncTracker updates = accountState.tracker;
                    if (account == null) {
                        composer.startReplaceGroup(654662534);
                        // Shown in place of the auto-sync card when no account is configured. Its
                        // body comes from SettingsContentLambda kind 5.
                        LifeDriveScreensKt.SettingsCard(StringResources.localize("Set up users", new Object[0]),
                                StringResources.localize("Connect this phone to your node to use files, backups, and device settings. Choose an identity file or paste an invitation in Set up users.",
                                        new Object[0]), false, false,
                                ComposeLambdas.composable(-472691230, new SettingsContentLambda(accountState, (byte) 5), composer),
                                composer, 24576, 12);
                        composer.end(false);
                    } else if (!Equality.areEqual(account.format(), "legacy")) {
                        composer.startReplaceGroup(655044950);
                        ComposableBlock syncBlock = ComposeLambdas.composable(-1203166837, new LifeDriveHandler(onAutoSync, (byte) 8), composer);
                        LifeDriveScreensKt.SettingsCard(null, null, false, false, syncBlock, composer, 24576, 15);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(655181412);
                        composer.end(false);
                    }
                    // The device card always renders, even with a null account. Case 7 handles the
                    // null itself by showing a dash and no rename action.
                    ComposableBlock deviceBlock = ComposeLambdas.composable(1653928583,
                            new DeviceSettingsPage(account, accountState, onAutoSync, renameDialog, (byte) 7), composer);
                    LifeDriveScreensKt.SettingsCard(null, null, false, false, deviceBlock, composer, 24576, 15);
                    if (account != null) {
                        composer.startReplaceGroup(655847044);
                        // The status card appears only when statusSummary is non-empty. The empty
                        // else group keeps the replace-group structure balanced.
                        if (accountState.statusSummary().length() > 0) {
                            composer.startReplaceGroup(1960819879);
                            LifeDriveScreensKt.SettingsCard(null, null, false, false,
                                    ComposeLambdas.composable(1643366196, new SettingsContentLambda(accountState, (byte) 6), composer),
                                    composer, 24576, 15);
                        } else {
                            composer.startReplaceGroup(655913508);
                        }
                        composer.end(false);
                        // Devices waiting to join this person's drive, each with its match code and
                        // Approve (SettingsContentLambda 2); shown only while some are waiting.
                        if (!((List) accountState.getPendingDevices().getValue()).isEmpty()) {
                            composer.startReplaceGroup(1960819880);
                            LifeDriveScreensKt.SettingsCard(null, null, false, false,
                                    ComposeLambdas.composable(1643366197, new SettingsContentLambda(accountState, (byte) 2), composer),
                                    composer, 24576, 15);
                        } else {
                            composer.startReplaceGroup(655913509);
                        }
                        composer.end(false);
                        // The household's members with their state (SettingsContentLambda's last kind); the node lists
                        // them to administrators only, so the card shows for them alone.
                        if (!((List) accountState.members.getValue()).isEmpty()) {
                            composer.startReplaceGroup(1960819881);
                            LifeDriveScreensKt.SettingsCard(StringResources.localize("Members", new Object[0]), null, false, false,
                                    ComposeLambdas.composable(1643366198, new SettingsContentLambda(accountState, (byte) 7), composer),
                                    composer, 24576, 14);
                        } else {
                            composer.startReplaceGroup(655913510);
                        }
                        composer.end(false);
                        // Storage is always shown for an account, and it shares the rename dialog
                        // holder with the device card.
                        LifeDriveScreensKt.SettingsCard(StringResources.localize("Storage", new Object[0]), null, false, false,
                                ComposeLambdas.composable(1909627993, new StorageSettingsLambda(accountState, renameDialog, (byte) 2), composer),
                                composer, 24576, 14);
                        // The Files integration section is hidden for legacy accounts, in the same
                        // way as auto sync.
                        if (!Equality.areEqual(account.format(), "legacy")) {
                            composer.startReplaceGroup(1960850205);
                            LifeDriveScreensKt.FilesIntegrationSection(accountState, composer, 8);
                        } else {
                            composer.startReplaceGroup(656844004);
                        }
                        composer.end(false);
                        // Closes the account-only group opened before the status card.
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(656861860);
                        composer.end(false);
                    }
                    // The Updates card needs an account plus at least one of: update info
                    // available, a check running, a download running, or an error message.
                    updates.getClass();
                    if (account != null && ((UpdateInfo) updates.infoState.getValue() != null
                            || (Boolean) updates.checking.getValue() || (Boolean) updates.downloading.getValue()
                            || (String) updates.errorText.getValue() != null)) {
                        composer.startReplaceGroup(1960859825);
                        LifeDriveScreensKt.SettingsCard(StringResources.localize("Updates", new Object[0]), null, false, false,
                                ComposeLambdas.composable(1515224154, new SettingsContentLambda(accountState, (byte) 0), composer),
                                composer, 24576, 14);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(657960996);
                        composer.end(false);
                    }
                    // This card, built from SettingsContentLambda kind 1, is drawn whether or not
                    // an account exists.
                    LifeDriveScreensKt.SettingsCard(null, null, false, false,
                            ComposeLambdas.composable(1186835390, new SettingsContentLambda(accountState, (byte) 1), composer),
                            composer, 24576, 15);
                    // The sign-out card appears only with an account. Its PlaceholderHandler
                    // writes into the sign-out dialog holder.
                    if (account != null) {
                        composer.startReplaceGroup(1960928619);
                        LifeDriveScreensKt.SettingsCard(null, null, false, false,
                                ComposeLambdas.composable(1120820315, new PlaceholderHandler(signOutDialog, (byte) 1), composer),
                                composer, 24576, 15);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(659380548);
                        composer.end(false);
                    }
                    // The footer is a second layout node nested inside the column, centred
                    // horizontally with 4 spacing between its lines.
                    Modifier footerModifier = PaddingModifiers.symmetricDefault(ColorPalette.filled, 24.0F, 0.0F, 2);
                    HorizontalAlignment centered = Arrangement.centerHorizontally;
                    LayoutMeasure footerMeasure = RowLayout.measure(new Padding(4.0F, true, new DpHolder((byte) 0)), centered, composer, 54);
                    int footerHash = Long.hashCode(composer.compoundKeyHash);
                    Measurer footerLocals = composer.currentCompositionLocalMap();
                    Modifier footerMaterialized = Modifiers.materialize(composer, footerModifier);
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(flags);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(measureSetter, composer, footerMeasure);
                    ComposeUpdater.set(localMapSetter, composer, footerLocals);
                    ComposeNodeHelpers.setCompositeKeyHash(footerHash, composer, hashSetter, composer);
                    ComposeUpdater.set(modifierSetter, composer, footerMaterialized);
                    String appName = StringResources.localize("LifeDrive", new Object[0]);
                    String value = (String) accountState.nodeName.getValue();
                    // An empty node name shows an em dash. For example, a node name "home" gives
                    // the localized app name followed by " home", and "" gives the app name
                    // followed by " —".
                    String title = appName + " " + String.valueOf(value.length() == 0 ? "\u2014" : value);
                    CompositionKey typographyKey = ContentColors.typography;
                    TextStyle caption = ((AppTheme) composer.consume(typographyKey)).caption;
                    CompositionKey colorsKey = TypographyKey.colors;
                    long secondaryColor = ((ColorScheme) composer.consume(colorsKey)).secondaryText;
                    TextLabel.text(title, null, secondaryColor, null, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                            caption, composer, 0, 0, 131066);
                    // The localized label is followed by a fixed version suffix written into the
                    // code.
                    String versionText = StringResources.localize("App version", new Object[0]) + " 0.1.28";
                    TextStyle versionStyle = ((AppTheme) composer.consume(typographyKey)).caption;
                    TextLabel.text(versionText, null, ((ColorScheme) composer.consume(colorsKey)).secondaryText, null, 0L, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, versionStyle, composer, 0, 0, 131066);
                    // The first end(true) closes the footer node and the second closes the
                    // scrolling column node, mirroring the two startReusableNode calls.
                    composer.end(true);
                    composer.end(true);
                } else {
                    // Reached only when shouldExecute reported that nothing changed.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                // Renders one row for a device in the account's device list. arg0 is that device's
                // JSON object.
                AccountState accountState = (AccountState) primary;
                MutableStateHolder renameTarget = (MutableStateHolder) tertiary;
                MutableStateHolder removeTarget = (MutableStateHolder) secondary;
                MutableStateHolder forgetTarget = (MutableStateHolder) quaternary;
                JSONObject device = (JSONObject) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                // This null check throws if the device object is null, before any node is created.
                device.getClass();
                Modifier rowPadding = PaddingModifiers.sides(ColorPalette.filled, 16.0F, 12.0F, 16.0F, 12.0F);
                // An outer row with 5 spacing. Inside it, a title row holds the label and the
                // current-device dot, followed by the status lines and the actions.
                LayoutMeasure measure = RowLayout.measure(new Padding(5.0F, true, new DpHolder((byte) 0)), Arrangement.start, composer, 6);
                int hash = Long.hashCode(composer.compoundKeyHash);
                Measurer localMap = composer.currentCompositionLocalMap();
                Modifier materialized = Modifiers.materialize(composer, rowPadding);
                LayoutNodeFactory.CONSTRUCTOR.getClass();
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(flags);
                } else {
                    composer.useNode();
                }
                NodeSetter measureSetter = NodeSetters.SetMeasurePolicy;
                ComposeUpdater.set(measureSetter, composer, measure);
                NodeSetter localMapSetter = NodeSetters.SetCompositionLocalMap;
                ComposeUpdater.set(localMapSetter, composer, localMap);
                Integer hashValue = hash;
                NodeSetter hashSetter = NodeSetters.SetCompositeKeyHash;
                ComposeUpdater.set(hashSetter, composer, hashValue);
                ComposeUpdater.refresh(composer);
                NodeSetter modifierSetter = NodeSetters.SetModifier;
                ComposeUpdater.set(modifierSetter, composer, materialized);
                VerticalAlignment centerVertically = Arrangement.centerVertically;
                // A nested row that vertically centres the device label and the optional dot.
                ColumnMeasure titleMeasure = ColumnLayout.measure(Alignment.start, centerVertically, composer, 48);
                int titleHash = Long.hashCode(composer.compoundKeyHash);
                Measurer titleLocals = composer.currentCompositionLocalMap();
                ModifierCompanion companion = ModifierCompanion.instance;
                Modifier titleMaterialized = Modifiers.materialize(composer, companion);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(flags);
                } else {
                    composer.useNode();
                }
                ComposeUpdater.set(measureSetter, composer, titleMeasure);
                ComposeUpdater.set(localMapSetter, composer, titleLocals);
                ComposeUpdater.set(hashSetter, composer, titleHash);
                ComposeUpdater.refresh(composer);
                ComposeUpdater.set(modifierSetter, composer, titleMaterialized);
                // A missing "label" key falls back to the localized word "Device". A key present
                // with an empty value stays empty.
                String label = device.optString("label", StringResources.localize("Device", new Object[0]));
                label.getClass();
                // Weight 1 without fill lets the label take the free width, pushing the dot to the
                // row end.
                LayoutWeight fontScale = new LayoutWeight(1.0F, false);
                CompositionKey typographyKey = ContentColors.typography;
                TextStyle body = ((AppTheme) composer.consume(typographyKey)).body;
                TextLabel.text(label, fontScale, 0L, null, 0L, FontWeight.Medium, null, 0L, null, null, 0L, 0, false, 0, 0,
                        body, composer, 1572864, 0, 131004);
                String deviceId = device.optString("id");
                Account account = accountState.activeAccount();
                // The dot marks the row whose id equals the account's node device id. With no
                // account the id is compared against null.
                if (Equality.areEqual(deviceId, account != null ? account.deviceId() : existing)) {
                    composer.startReplaceGroup(1592039883);
                    // The dot is a pill of 50 percent corners in the primary color, drawn only for
                    // the current device.
                    Modifier dotModifier = PaddingModifiers.sidesDefault(companion, 8.0F, 0.0F, 0.0F, 0.0F, 14);
                    RoundedCornerShape roundedShape = RectangleShapes.rounded;
                    CornerSizeValue corner = CornerSizeValue.percent(50);
                    BoxBackground.surface(dotModifier, new RoundedShape(corner, corner, corner, corner),
                            ((ColorScheme) composer.consume(TypographyKey.colors)).primary, 0L, 0.0F, 0.0F,
                            StatusDotContent.content, composer, 12582918, 120);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(2108904600);
                    composer.end(false);
                }
                // Closes the title row. The status lines that follow belong to the outer row.
                composer.end(true);
                String platform = device.optString("platform");
                String state = device.optString("state");
                state.getClass();
                // Example: platform "android" and state "active" give "android · " followed by the
                // localized "active". A missing platform leaves the text starting with the
                // separator.
                String status = platform + " \u00b7 " + StringResources.localize(state, new Object[0]);
                TextStyle statusStyle = ((AppTheme) composer.consume(typographyKey)).body;
                TextLabel.text(status, null, ((ColorScheme) composer.consume(TypographyKey.colors)).secondaryText, null, 0L,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, statusStyle, composer, 0, 0, 131066);
                // last_seen is read as seconds and multiplied by 1000 for the millisecond clock. A
                // missing or zero value hides the line, and the relative text is rounded to whole
                // minutes.
                long lastSeen = device.optLong("last_seen");
                if (lastSeen > 0L) {
                    composer.startReplaceGroup(-1481647134);
                    TextLabel.text(StringResources.localize("Last active: {0}",
                                    new Object[]{DateUtils.getRelativeTimeSpanString(lastSeen * 1000L,
                                            System.currentTimeMillis(), 60000L).toString()}), null, 0L, null, 0L, null, null, 0L,
                            null, null, 0L, 0, false, 0, 0, ((AppTheme) composer.consume(typographyKey)).caption, composer, 0, 0,
                            131070);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(1313882780);
                    composer.end(false);
                }
                // Active devices get the admin action surface built from case 8. Any other state
                // gets only a Forget action. Both paths require an administrator account.
                if (Equality.areEqual(device.optString("state"), "active")) {
                    composer.startReplaceGroup(1313957521);
                    Account current = accountState.activeAccount();
                    if (current != null && current.isAdministrator()) {
                        composer.startReplaceGroup(-1481633236);
                        Surface2.show(null, new Padding(12.0F, true, new DpHolder((byte) 0)), null, null, 0, 0,
                                ComposeLambdas.composable(1328408440,
                                        new DeviceSettingsPage(accountState, device, renameTarget, removeTarget, (byte) 8), composer),
                                composer, 1572912);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1314630748);
                        composer.end(false);
                    }
                    composer.end(false);
                } else {
                    Account current = accountState.activeAccount();
                    if (current != null && current.isAdministrator()) {
                        composer.startReplaceGroup(1314689989);
                        String forget = StringResources.localize("Forget", new Object[0]);
                        // Actions are disabled while the account is busy, which prevents
                        // overlapping requests.
                        boolean enabled = !accountState.isBusy();
                        boolean changed = composer.changedInstance(device);
                        Object onForget = composer.rememberedValue();
                        if (changed || onForget == policyKind) {
                            // The Forget handler is rebuilt only when the device object instance
                            // changes, and it writes into the forget dialog holder.
                            onForget = new ActionHandler2(device, forgetTarget, (byte) 3);
                            composer.updateRememberedValue(onForget);
                        }
                        LifeDriveScreensKt.SectionTitle(forget, enabled, false, (Function0) onForget, composer, 0, 4);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1314773596);
                        composer.end(false);
                    }
                }
                // Closes the outer device row opened at the top of this case.
                composer.end(true);
                return unit;
            }
            case 3: {
                // Renders a list of pending incoming items with Accept and Discard buttons.
                // tertiary receives accepted items and quaternary receives discarded ones.
                List list = (List) primary;
                AccountState accountState = (AccountState) secondary;
                MutableStateHolder acceptTarget = (MutableStateHolder) tertiary;
                MutableStateHolder discardTarget = (MutableStateHolder) quaternary;
                BoxScope boxScope = (BoxScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boxScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    // "Approve all" appears only for two or more items. With a single item its own
                    // Accept button is enough.
                    if (list.size() > 1) {
                        composer.startReplaceGroup(-2046040993);
                        String approveAll = StringResources.localize("Approve all", new Object[0]);
                        boolean changed = composer.changedInstance(accountState) | composer.changedInstance(list);
                        Object onApprove = composer.rememberedValue();
                        if (changed || onApprove == policyKind) {
                            // The bulk handler captures the list instance, so it is rebuilt
                            // whenever a new list object arrives.
                            onApprove = new ActionRunnable(accountState, list, (byte) 22);
                            composer.updateRememberedValue(onApprove);
                        }
                        LifeDriveScreensKt.InfoRow(approveAll, null, false, true, false, false, false, null, null,
                                (Function0) onApprove, composer, 3072, 502);
                    } else {
                        composer.startReplaceGroup(997323227);
                    }
                    composer.end(false);
                    // Rows are emitted positionally without keys. Removing an item shifts the
                    // remembered handlers of the items after it, and the changedInstance checks
                    // then rebuild them.
                    for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
                        JSONObject item = (JSONObject) iterator.next();
                        Modifier itemPadding = PaddingModifiers.symmetric(ColorPalette.filled, 16.0F, 12.0F);
                        LayoutMeasure measure = RowLayout.measure(new Padding(6.0F, true, new DpHolder((byte) 0)), Arrangement.start, composer, 6);
                        int hash = Long.hashCode(composer.compoundKeyHash);
                        Measurer localMap = composer.currentCompositionLocalMap();
                        Modifier materialized = Modifiers.materialize(composer, itemPadding);
                        LayoutNodeFactory.CONSTRUCTOR.getClass();
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(flags);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter measureSetter = NodeSetters.SetMeasurePolicy;
                        ComposeUpdater.set(measureSetter, composer, measure);
                        NodeSetter localMapSetter = NodeSetters.SetCompositionLocalMap;
                        ComposeUpdater.set(localMapSetter, composer, localMap);
                        Integer hashValue = hash;
                        NodeSetter hashSetter = NodeSetters.SetCompositeKeyHash;
                        ComposeUpdater.set(hashSetter, composer, hashValue);
                        ComposeUpdater.refresh(composer);
                        NodeSetter modifierSetter = NodeSetters.SetModifier;
                        ComposeUpdater.set(modifierSetter, composer, materialized);
                        String name = item.optString("display_name");
                        name.getClass();
                        CompositionKey typographyKey = ContentColors.typography;
                        // The name is limited to two lines.
                        TextLabel.text(name, null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                                ((AppTheme) composer.consume(typographyKey)).title, composer, 0, 24576, 114686);
                        Context context = accountState.context;
                        // plaintext_size is taken in bytes and formatted in short form for the
                        // device locale. A missing value reads as 0.
                        String size = Formatter.formatShortFileSize(context, item.optLong("plaintext_size"));
                        String destination = item.optString("destination");
                        destination.getClass();
                        String details;
                        // An empty destination selects the message saying that the sending link is
                        // gone, instead of naming a target.
                        if (destination.length() == 0) {
                            details = StringResources.localize("{0} \u00b7 the link that sent it is gone", new Object[]{size});
                        } else {
                            details = StringResources.localize("{0} \u00b7 for {1}", new Object[]{size, destination});
                        }
                        // discard_at is in seconds, so it is multiplied by 1000 for Date. Zero or
                        // a missing value leaves the details without a discard date.
                        long discardAt = item.optLong("discard_at");
                        if (discardAt > 0L) {
                            Object[] args = new Object[2];
                            args[0] = details;
                            // Style 2 is DateFormat.MEDIUM in the default locale.
                            DateFormat dateInstance = DateFormat.getDateInstance(2);
                            args[1] = dateInstance.format(new Date(discardAt * 1000L));
                            details = StringResources.localize("{0} \u00b7 discarded {1} unless kept", args);
                        }
                        TextStyle caption = ((AppTheme) composer.consume(typographyKey)).caption;
                        CompositionKey colorsKey = TypographyKey.colors;
                        TextLabel.text(details, null, ((ColorScheme) composer.consume(colorsKey)).secondaryText, null, 0L, null,
                                null, 0L, null, null, 0L, 0, false, 0, 0, caption, composer, 0, 0, 131066);
                        // A column holding the two buttons beside the text, with 8 spacing.
                        ColumnMeasure buttonsMeasure = ColumnLayout.measure(new Padding(8.0F, true, new DpHolder((byte) 0)), Arrangement.top, composer, 6);
                        int buttonsHash = Long.hashCode(composer.compoundKeyHash);
                        Measurer buttonsLocals = composer.currentCompositionLocalMap();
                        Modifier buttonsMaterialized = Modifiers.materialize(composer, modifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(flags);
                        } else {
                            composer.useNode();
                        }
                        ComposeUpdater.set(measureSetter, composer, buttonsMeasure);
                        ComposeUpdater.set(localMapSetter, composer, buttonsLocals);
                        ComposeNodeHelpers.setCompositeKeyHash(buttonsHash, composer, hashSetter, composer);
                        ComposeUpdater.set(modifierSetter, composer, buttonsMaterialized);
                        boolean acceptChanged = composer.changedInstance(item) | composer.changedInstance(accountState);
                        Object onAccept = composer.rememberedValue();
                        if (acceptChanged || onAccept == policyKind) {
                            // The accept handler captures the item, the target holder and the
                            // account state. It is rebuilt if the item or the account state
                            // instance changes.
                            onAccept = new PendingPathAcceptor(item, acceptTarget, accountState);
                            composer.updateRememberedValue(onAccept);
                        }
                        DropdownMenu.primaryButton((Function0) onAccept, null, !accountState.isBusy(), null, null, null, null, null,
                                Icons.acceptLabel, composer, 805306368, 506);
                        boolean discardChanged = composer.changedInstance(item);
                        Object onDiscard = composer.rememberedValue();
                        if (discardChanged || onDiscard == policyKind) {
                            // The discard handler depends only on the item. The target holder is
                            // assumed stable for this slot.
                            onDiscard = new ActionHandler2(item, discardTarget, (byte) 4);
                            composer.updateRememberedValue(onDiscard);
                        }
                        Function0 discardAction = (Function0) onDiscard;
                        boolean enabled = !accountState.isBusy();
                        ButtonStyle buttonDefaults = Palette.defaults;
                        DropdownMenu.secondaryButton(discardAction, null, enabled, null,
                                Palette.tinted(((ColorScheme) composer.consume(colorsKey)).danger, composer), null, null,
                                Icons.discardLabel, composer, 805306368, 490);
                        // These close the button column and then the item row, for each item in
                        // turn.
                        composer.end(true);
                        composer.end(true);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Shows a label produced by a provider, together with child content and a click
                // action, inside a LabelScope.
                Function2 labelProvider = (Function2) primary;
                LabelState labelState = (LabelState) secondary;
                ComposeBlock content = (ComposeBlock) quaternary;
                Function0 onClick = (Function0) tertiary;
                LabelScope labelScope = (LabelScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                // If the caller has not already classified arg0, the composer compares the scope
                // itself: 4 means changed and 2 means unchanged. For example, flags 0 with a
                // changed scope become 4.
                if ((changedFlags & 6) == 0) {
                    changedFlags |= composer.changed(labelScope) ? 4 : 2;
                }
                // Here the mask includes bit 1. The body is skipped only for 18, where the scope
                // is unchanged, nothing is forced and bit 4 is set.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x13) != 18)) {
                    String label = (String) labelProvider.invoke(composer, 0);
                    // A blank label only logs a warning, and rendering continues with the blank
                    // text.
                    if (StringsKt.isBlank(label)) {
                        Checks.warn("Label must not be blank");
                    }
                    // This null check fails if no LabelState was supplied.
                    labelState.getClass();
                    Boolean selected = Boolean.TRUE;
                    // Moves the scope's change bits from positions 1 to 3 up to 10 to 12. For
                    // example, flags 4 become 4 << 9 = 0x800, which the mask keeps, and flags 2
                    // become 0x400.
                    Integer shifted = changedFlags << 9 & 0x1c00;
                    LabelField.instance.show(label, selected, labelScope, content, onClick, composer, shifted);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                // Lists each backup folder as a navigation row together with the number of backups
                // in it. tertiary holds the selection written when a row is opened.
                Iterable folders = (List) primary;
                ArrayList backups = (ArrayList) secondary;
                MutableStateHolder selection = (MutableStateHolder) tertiary;
                AccountState accountState = (AccountState) quaternary;
                BoxScope boxScope = (BoxScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boxScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    int index = 0;
                    for (Object entry : folders) {
                        int next = index + 1;
                        // The index check comes from the indexed-iteration pattern. It throws only
                        // if the counter wraps past Integer.MAX_VALUE.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        String folder = (String) entry;
                        // Every row after the first is preceded by a spacer. The first row uses an
                        // empty group so that group keys stay consistent.
                        if (index > 0) {
                            composer.startReplaceGroup(-1087550540);
                            LifeDriveScreensKt.VerticalSpacer(52, composer, 6, 0);
                        } else {
                            composer.startReplaceGroup(645694694);
                        }
                        composer.end(false);
                        folder.getClass();
                        String label = LifeDriveScreensKt.folderTitle(folder);
                        // "Photos" and "Files" get their own icons. Any other folder name uses the
                        // layers icon.
                        IconPainter icon = folder.equals("Photos") ? PhotosIcon.get()
                                : folder.equals("Files") ? FilesIcon.get() : NetworkShareScreensKt.getLayers();
                        int count;
                        // Counts the DriveObjects whose category equals this folder's name. An
                        // empty list short-circuits to 0.
                        if (backups.isEmpty()) {
                            count = 0;
                        } else {
                            int size = backups.size();
                            count = 0;
                            int i = 0;
                            while (i < size) {
                                Object backup = backups.get(i);
                                i++;
                                // Pre-increment means the count increases on every match. The
                                // overflow throw triggers only if it wraps negative.
                                if (Equality.areEqual(((DriveObject) backup).getCategory(), folder) && ++count < 0) {
                                    throw new ArithmeticException("Count overflow has happened.");
                                }
                            }
                        }
                        // Example: a count of 0 gives "No backups listed", 1 gives "1 backup
                        // folder", and 3 gives "3 backup folders".
                        String summary = count == 0 ? StringResources.localize("No backups listed", new Object[0])
                                : StringResources.localize("{0} backup folder{1}",
                                new Object[]{Integer.valueOf(count), count == 1 ? "" : "s"});
                        boolean changed = composer.changed(selection) | composer.changed(folder) | composer.changedInstance(accountState);
                        Object onOpen = composer.rememberedValue();
                        if (changed || onOpen == policyKind) {
                            // Opening a row passes the folder name to BackupFolderHandler along
                            // with the account state and the selection holder.
                            onOpen = new BackupFolderHandler(folder, accountState, selection);
                            composer.updateRememberedValue(onOpen);
                        }
                        LifeDriveScreensKt.NavigationRow(label, icon, summary, null, (Function0) onOpen, composer, 0, 8);
                        index = next;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                // A single Wi-Fi-only toggle whose checked state comes from tertiary.
                SharedPreferences sharedPreferences = (SharedPreferences) primary;
                AccountState accountState = (AccountState) secondary;
                Account account = (Account) quaternary;
                MutableStateHolder wifiOnly = (MutableStateHolder) tertiary;
                BoxScope boxScope = (BoxScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boxScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String title = StringResources.localize("Wi-Fi only", new Object[0]);
                    // The displayed state is read from the holder, not directly from the
                    // preferences.
                    boolean checked = (Boolean) wifiOnly.getValue();
                    boolean changed = composer.changedInstance(sharedPreferences) | composer.changedInstance(accountState)
                            | composer.changedInstance(account);
                    Object onToggle = composer.rememberedValue();
                    if (changed || onToggle == policyKind) {
                        // The toggle handler receives the preferences, the account state, the
                        // account and the holder, and it is rebuilt when any of the first three
                        // instances change.
                        onToggle = new WifiOnlyHandler(sharedPreferences, accountState, account, wifiOnly);
                        composer.updateRememberedValue(onToggle);
                    }
                    FileScreens.toggleRow(title, checked, false, null, (Function1) onToggle, composer, 0, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                // Body of the device card created in case 1. The account may be null.
                Account account = (Account) primary;
                AccountState accountState = (AccountState) secondary;
                Function1 autoSync = (Function1) quaternary;
                MutableStateHolder renameDialog = (MutableStateHolder) tertiary;
                BoxScope boxScope = (BoxScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boxScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String title = StringResources.localize("Device name", new Object[0]);
                    String deviceName;
                    // Falls back to an em dash when there is no account or the account label is
                    // null.
                    if (account == null || (deviceName = account.label()) == null) {
                        deviceName = "\u2014";
                    }
                    Function0 onRename;
                    if (account != null) {
                        composer.startReplaceGroup(321707423);
                        Object remembered = composer.rememberedValue();
                        if (remembered == policyKind) {
                            // The rename handler is built once and is not keyed on renameDialog,
                            // so it keeps the holder seen on first composition.
                            remembered = new ItemClickHandler(renameDialog, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        onRename = (Function0) remembered;
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(321740406);
                        composer.end(false);
                        // With no account the row is given no click action.
                        onRename = null;
                    }
                    LifeDriveScreensKt.InfoRow(title, deviceName, false, false, false, false, false, null, null, onRename, composer, 0, 508);
                    LifeDriveScreensKt.VerticalSpacer(0, composer, 0, 1);
                    // The node row receives the account's base URL, or null when no account is
                    // active.
                    LifeDriveScreensKt.NodeRow(accountState, account != null ? account.baseUrl() : null, composer, 8);
                    if (account != null) {
                        composer.startReplaceGroup(321889331);
                        // The auto-sync row is shown only for non-legacy accounts, matching the
                        // check in case 1.
                        if (!Equality.areEqual(account.format(), "legacy")) {
                            composer.startReplaceGroup(321948231);
                            LifeDriveScreensKt.VerticalSpacer(0, composer, 0, 1);
                            String autoSyncTitle = StringResources.localize("Auto sync", new Object[0]);
                            boolean changed = composer.changed(autoSync);
                            Object onToggle = composer.rememberedValue();
                            if (changed || onToggle == policyKind) {
                                // The toggle wraps the auto-sync callback and is rebuilt whenever
                                // a different callback instance is passed in.
                                onToggle = new SyncToggleHandler(autoSync, (byte) 0);
                                composer.updateRememberedValue(onToggle);
                            }
                            LifeDriveScreensKt.InfoRow(autoSyncTitle, null, true, false, false, false, false, null, null,
                                    (Function0) onToggle, composer, 384, 506);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(322121211);
                            composer.end(false);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(322143035);
                        composer.end(false);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                // The action buttons for an active device row, which case 2 shows to
                // administrators only.
                AccountState accountState = (AccountState) primary;
                JSONObject device = (JSONObject) secondary;
                MutableStateHolder renameTarget = (MutableStateHolder) tertiary;
                MutableStateHolder removeTarget = (MutableStateHolder) quaternary;
                RowScope peerScope = (RowScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                peerScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String rename = StringResources.localize("Rename", new Object[0]);
                    boolean enabled = !accountState.isBusy();
                    boolean changed = composer.changedInstance(device);
                    Object onRename = composer.rememberedValue();
                    if (changed || onRename == policyKind) {
                        // ActionHandler2 of kind 1 writes this device into the rename target.
                        onRename = new ActionHandler2(device, renameTarget, (byte) 1);
                        composer.updateRememberedValue(onRename);
                    }
                    LifeDriveScreensKt.SectionTitle(rename, enabled, false, (Function0) onRename, composer, 0, 4);
                    // "Allow device management" is offered only when the device lacks the
                    // manage_devices flag and its platform is not "browser". A missing flag counts
                    // as false.
                    if (!device.optBoolean("manage_devices") && !Equality.areEqual(device.optString("platform"), "browser")) {
                        composer.startReplaceGroup(995230610);
                        String allow = StringResources.localize("Allow device management", new Object[0]);
                        boolean allowEnabled = !accountState.isBusy();
                        boolean allowChanged = composer.changedInstance(accountState) | composer.changedInstance(device);
                        Object onAllow = composer.rememberedValue();
                        if (allowChanged || onAllow == policyKind) {
                            onAllow = new DeviceToggleHandler(accountState, device, (byte) 1);
                            composer.updateRememberedValue(onAllow);
                        }
                        LifeDriveScreensKt.SectionTitle(allow, allowEnabled, false, (Function0) onAllow, composer, 0, 4);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(787556586);
                        composer.end(false);
                    }
                    String deviceId = device.optString("id");
                    Account account = accountState.activeAccount();
                    // Remove access is hidden for the device whose id matches the account's own
                    // device id. With no account the id is compared to null, and optString never
                    // returns null, so every row would qualify.
                    if (!Equality.areEqual(deviceId, account != null ? account.deviceId() : null)) {
                        composer.startReplaceGroup(995239530);
                        String remove = StringResources.localize("Remove access", new Object[0]);
                        boolean removeEnabled = !accountState.isBusy();
                        boolean removeChanged = composer.changedInstance(device);
                        Object onRemove = composer.rememberedValue();
                        if (removeChanged || onRemove == policyKind) {
                            onRemove = new ActionHandler2(device, removeTarget, (byte) 2);
                            composer.updateRememberedValue(onRemove);
                        }
                        // The third argument, true, is passed only here, setting Remove apart from
                        // the other actions.
                        LifeDriveScreensKt.SectionTitle(remove, removeEnabled, true, (Function0) onRemove, composer, 384, 0);
                    } else {
                        composer.startReplaceGroup(787733162);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                // The sharing block: an "Ask someone" row followed by the list of requests.
                AccountState accountState = (AccountState) primary;
                ArrayList requests = (ArrayList) secondary;
                MutableStateHolder askDialog = (MutableStateHolder) tertiary;
                MutableStateHolder requestTarget = (MutableStateHolder) quaternary;
                BoxScope boxScope = (BoxScope) arg0;
                Composer composer = (Composer) arg1;
                int changedFlags = (Integer) arg2;
                boxScope.getClass();
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
                    String ask = StringResources.localize("Ask someone to send you files", new Object[0]);
                    Object onAsk = composer.rememberedValue();
                    // Both handlers are remembered once without keys, so they keep the holders
                    // captured on first composition.
                    if (onAsk == policyKind) {
                        onAsk = new SendFilesHandler(askDialog, (byte) 6);
                        composer.updateRememberedValue(onAsk);
                    }
                    // A tappable row whose handler, SendFilesHandler of kind 6, writes into the
                    // ask dialog holder.
                    LifeDriveScreensKt.InfoRow(ask, null, false, true, false, false, false, null, null, (Function0) onAsk, composer,
                            805309440, 502);
                    Object onRequest = composer.rememberedValue();
                    if (onRequest == policyKind) {
                        onRequest = new RequestHandler(requestTarget, (byte) 0);
                        composer.updateRememberedValue(onRequest);
                    }
                    // The request list gets a callback that writes the chosen request into
                    // requestTarget.
                    SharingScreens.requestList(accountState, requests, (Function1) onRequest, composer, 392);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Builds a modifier that draws a blinking cursor over base. Its inputs are the
                // cursor color, an activity checker, the selection with its source, and a wrapper
                // used by the draw handler.
                ColorHolder color = (ColorHolder) primary;
                Checker checker = (Checker) secondary;
                LongHolder selection = (LongHolder) quaternary;
                long range = selection.selection;
                Wrapper wrapper = (Wrapper) tertiary;
                Modifier base = (Modifier) arg0;
                Composer composer = (Composer) arg1;
                ((Integer) arg2).getClass();
                composer.startReplaceGroup(-84507373);
                // Whether the cursor should blink comes from a composition local.
                boolean blinkEnabled = (Boolean) composer.consume(LocalsTheme.blinkEnabled);
                // changedFlag compares the new boolean with the value stored at this slot.
                boolean changed = composer.changedFlag(blinkEnabled);
                int one = 1;
                Object remembered = composer.rememberedValue();
                // CursorAnimationState is recreated when blinkEnabled changes, dropping whatever it held.
                if (changed || remembered == policyKind) {
                    remembered = new CursorAnimationState(blinkEnabled);
                    composer.updateRememberedValue(remembered);
                }
                CursorAnimationState booleanState = (CursorAnimationState) remembered;
                // 16L is the unspecified color value
                int visible = color.value == 16L ? 0 : one;
                CompositionKey windowKey = LocalsTheme.windowInfo;
                // The cursor is drawn only when the window has focus, the checker is active, the
                // range is collapsed and the color is specified. If any of these fails, no effect
                // is launched.
                if (((WindowState) (Provider) composer.consume(windowKey)).isFocused() && checker.isActive()
                        && ByteSize.isCollapsed(range) && visible != 0) {
                    composer.startReplaceGroup(-707487962);
                    SizeHolder source = selection.source;
                    ByteSize byteSize = new ByteSize(range);
                    boolean stateChanged = composer.changedInstance(booleanState);
                    Object effect = composer.rememberedValue();
                    if (stateChanged || effect == policyKind) {
                        // The animation continuation captures only the remembered
                        // CursorAnimationState, so it is rebuilt only when that state object is
                        // replaced.
                        effect = new StateMachineContinuation(booleanState, null, (byte) 22);
                        composer.updateRememberedValue(effect);
                    }
                    // Keying on the selection source and the range restarts the animation whenever
                    // either changes, for example when the caret moves.
                    Effects.launchedEffect(source, byteSize, (Function2) effect, composer);
                    boolean drawChanged = composer.changedInstance(booleanState) | composer.changedInstance(wrapper)
                            | composer.changed(selection) | composer.changedInstance(checker) | composer.changed(color);
                    Object onDraw = composer.rememberedValue();
                    if (drawChanged || onDraw == policyKind) {
                        // The draw handler reads the state, the wrapper, the selection, the
                        // checker and the color. It is rebuilt when any of them changes.
                        onDraw = new ChangeHandler(booleanState, wrapper, selection, checker, color, (byte) 9);
                        composer.updateRememberedValue(onDraw);
                    }
                    // Only in this branch is the result built on base. Otherwise modifier still
                    // holds the companion instance assigned at the top of render.
                    modifier = DrawModifiers.draw(base, (Function1) onDraw);
                    composer.end(false);
                } else {
                    composer.startReplaceGroup(-705473241);
                    composer.end(false);
                }
                // Closes the group opened at the start of the default case. Both branches have
                // already closed their own inner group.
                composer.end(false);
                return modifier;
            }
        }
    }
}
