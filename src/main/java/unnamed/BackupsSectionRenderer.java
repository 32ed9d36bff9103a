/*
 * A composable block with two layouts, chosen by the kind byte that each constructor fixes. Kind 0
 * fills a padded box and picks a screen from the title string ("devices", "browser", "sync"). Any
 * other title falls back to a screen picked by an integer counter. Footer-aligned status and
 * details cards are then overlaid. Kind 1 builds a vertically scrolling column that shows a device
 * settings card, or filters the item list by the title as a category and shows an empty message or
 * a list card. Generic fields are cast in invoke according to kind, so a kind-0 object must never
 * reach the kind-1 casts or the reverse.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * The fields content, extra, details, sizeState and headerState hold different types depending on
 * which constructor ran; invoke casts them back using kind.
 */
public final class BackupsSectionRenderer implements ComposeBlock {
    /**
     * 0 for the first constructor and 1 for the second; invoke sends every value other than 0 to
     * the column layout.
     */
    public final byte kind;
    public final AccountState viewModel;
    public final MutableStateHolder titleState;
    /**
     * ContentSwitcher for kind 0, ArrayList of items for kind 1.
     */
    public final Object content;
    /**
     * ColorScheme for kind 0, a second List for kind 1.
     */
    public final Object extra;
    /**
     * JSONObject for kind 0, which may be null and then hides the details card; a
     * MutableStateHolder for kind 1.
     */
    public final Object details;
    /**
     * For kind 0 a Counter whose int value picks the fallback screen (0 to 3); for kind 1 it is
     * only passed through to the list content.
     */
    public final MutableStateHolder sizeState;
    public final MutableStateHolder headerState;
    public final MutableStateHolder onAction;
    public final MutableStateHolder onRestore;

    /**
     * Builds the kind-0 box layout from the insets-driven screen host, the card colors and an
     * optional details JSON.
     */
    public BackupsSectionRenderer(AccountState nodeSyncManager, MutableStateHolder mutableStateHolder, ContentSwitcher contentSwitcher, ColorScheme colorScheme, JSONObject jSONObject, Counter counter, Counter counter1, MutableStateHolder mutableStateHolder1, MutableStateHolder mutableStateHolder2) {
        super();
        this.kind = 0;
        this.viewModel = nodeSyncManager;
        this.titleState = mutableStateHolder;
        this.content = contentSwitcher;
        this.extra = colorScheme;
        this.details = jSONObject;
        this.sizeState = counter;
        this.headerState = counter1;
        this.onAction = mutableStateHolder1;
        this.onRestore = mutableStateHolder2;
    }

    /**
     * Builds the kind-1 column layout; the parameter order differs from the field order (arrayList
     * becomes content, list becomes extra, the third holder becomes details).
     */
    public BackupsSectionRenderer(AccountState nodeSyncManager, ArrayList arrayList, MutableStateHolder mutableStateHolder, List list, MutableStateHolder mutableStateHolder1, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, MutableStateHolder mutableStateHolder4, MutableStateHolder mutableStateHolder5) {
        super();
        this.kind = 1;
        this.viewModel = nodeSyncManager;
        this.content = arrayList;
        this.titleState = mutableStateHolder;
        this.extra = list;
        this.onAction = mutableStateHolder1;
        this.onRestore = mutableStateHolder2;
        this.details = mutableStateHolder3;
        this.sizeState = mutableStateHolder4;
        this.headerState = mutableStateHolder5;
    }

    @Override
    public final Object invoke(Object object1, Object object2, Object object3) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        NodeFactory nodeFactory = LayoutNodes.CONSTRUCTOR;
        ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
        Object details = this.details;
        Object extra = this.extra;
        Object content = this.content;
        switch (kind) {
            case 0: {
                ContentSwitcher contentHost = (ContentSwitcher) content;
                ColorScheme colors = (ColorScheme) extra;
                JSONObject detailsJson = (JSONObject) details;
                Counter sizeCounter = (Counter) this.sizeState;
                Counter headerCounter = (Counter) this.headerState;
                PaddingValues scope = (PaddingValues) object1;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                Alignment footerAlignment = Alignments.FOOTER;
                // Throws NullPointerException before any composition work if the scope is null.
                scope.getClass();
                // When the caller left the scope bits unset, they are computed here: 4 if the
                // scope changed since the last composition, 2 if not.
                if ((flags & 6) == 0) {
                    flags |= composer.changed(scope) ? 4 : 2;
                }
                // The body runs unless flags & 0x13 equals 18, meaning the scope is unchanged and
                // bit 1 is clear; for example flags 18 skips, while 20 (scope changed) runs.
                if (composer.shouldExecute(flags & 1, (flags & 0x13) != 18)) {
                    // The box takes its padding from the scope, records the consumed insets, then
                    // fills the available size at fraction 1.0.
                    Modifier fillModifier = ColorPalette.fillMax(PaddingModifiers.padding(modifierCompanion, scope).then(Mod.record("consumeWindowInsets", new Object[]{scope})), 1.0F);
                    MeasurePolicy boxPolicy = BoxLayouts.measurePolicy(Alignments.CONTENT, false);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier composedModifier = Modifiers.materialize(composer, fillModifier);
                    ComposeUiNode.COMPANION.getClass();
                    // A node is created on the first (inserting) composition and reused
                    // afterwards; the setters below must follow, and end(true) at the bottom
                    // closes this node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, boxPolicy);
                    ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, compositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, keyHashValue);
                    ComposeUpdater.applyCompositeKey(composer);
                    ComposeUpdater.set(NodeSetters.SetModifier, composer, composedModifier);
                    MutableStateHolder title = this.titleState;
                    // The title value drives the section; switching on its hash and then checking
                    // equals keeps a hash collision from picking the wrong screen.
                    String section = (String) title.getValue();
                    int sectionHash = section.hashCode();
                    AccountState manager = this.viewModel;
                    Object empty = ComposerDefaults.EMPTY;
                    // Each named section breaks out of this block after rendering, so any other
                    // string, including one whose hash matches but equals fails, reaches the
                    // counter-driven fallback.
                    sections: {
                        if (sectionHash != 3545755) {
                            if (sectionHash != 150940456) {
                                if (sectionHash == 1559801053 && section.equals("devices")) {
                                    composer.startReplaceGroup(393597077);
                                    // Each callback is remembered and rebuilt only when title
                                    // changed or on first composition (the EMPTY sentinel), so the
                                    // screens receive stable lambdas across recompositions.
                                    boolean changedItem = composer.changed(title);
                                    Object objectByKey = composer.rememberedValue();
                                    if (changedItem || objectByKey == empty) {
                                        objectByKey = new ToggleAction(title, (byte) 6);
                                        composer.updateRememberedValue(objectByKey);
                                    }
                                    Function0 firstAction = (Function0) objectByKey;
                                    boolean changedItem2 = composer.changed(title);
                                    Object objectByKey2 = composer.rememberedValue();
                                    if (changedItem2 || objectByKey2 == empty) {
                                        objectByKey2 = new ToggleAction(title, (byte) 7);
                                        composer.updateRememberedValue(objectByKey2);
                                    }
                                    LifeDriveScreensKt.DevicesScreen(manager, firstAction, (Function0) objectByKey2, composer, 8);
                                    composer.end(false);
                                    break sections;
                                }
                            } else if (section.equals("browser")) {
                                composer.startReplaceGroup(393599908);
                                boolean changedItem = composer.changed(title);
                                Object objectByKey = composer.rememberedValue();
                                if (changedItem || objectByKey == empty) {
                                    objectByKey = new ToggleAction(title, (byte) 8);
                                    composer.updateRememberedValue(objectByKey);
                                }
                                LifeDriveScreensKt.BrowserPairingSection(manager, (Function0) objectByKey, composer, 8);
                                composer.end(false);
                                break sections;
                            }
                        } else if (section.equals("sync")) {
                            composer.startReplaceGroup(393602110);
                            boolean changedItem = composer.changed(title);
                            Object objectByKey = composer.rememberedValue();
                            if (changedItem || objectByKey == empty) {
                                objectByKey = new ToggleAction(title, (byte) 9);
                                composer.updateRememberedValue(objectByKey);
                            }
                            LifeDriveScreensKt.SyncSettingsScreen(manager, (Function0) objectByKey, composer, 8);
                            composer.end(false);
                            break sections;
                        }
                        // Fallback screens by counter value: 0 file browser, 1 the content host
                        // keyed by headerCounter, 2 sharing, 3 settings; any other value opens and
                        // closes an empty group.
                        composer.startReplaceGroup(-683167656);
                        switch (sizeCounter.getIntValue()) {
                            case 0: {
                                composer.startReplaceGroup(393605260);
                                FileScreens.FileBrowser(manager, null, null, false, null, composer, 8, 30);
                                composer.end(false);
                                break;
                            }
                            case 1: {
                                composer.startReplaceGroup(393607118);
                                // The header counter value is handed to the content host together
                                // with a lambda that renders the section header for this manager
                                // and title.
                                contentHost.show(headerCounter.getIntValue(), ComposeLambdas.composableLambda(1020043195, new SectionHeaderContent(manager, title, (byte) 0), composer), composer, 48);
                                composer.end(false);
                                break;
                            }
                            case 2: {
                                composer.startReplaceGroup(393610574);
                                SharingScreens.showSharingScreen(manager, composer, 8);
                                composer.end(false);
                                break;
                            }
                            case 3: {
                                composer.startReplaceGroup(393612062);
                                boolean changed = composer.changed(title);
                                Object objectByKey3 = composer.rememberedValue();
                                if (changed || objectByKey3 == empty) {
                                    // SettingsScreen needs a one-argument callback, so a
                                    // ComposeAction built on title is remembered instead of a
                                    // ToggleAction.
                                    objectByKey3 = new ComposeAction(title, (byte) 8);
                                    composer.updateRememberedValue(objectByKey3);
                                }
                                LifeDriveScreensKt.SettingsScreen(manager, (Function1) objectByKey3, composer, 8);
                                composer.end(false);
                                break;
                            }
                            default: {
                                composer.startReplaceGroup(-682875512);
                                composer.end(false);
                                break;
                            }
                        }
                        // Closes the fallback group opened before the counter switch.
                        composer.end(false);
                    }
                    boolean active = manager.isActive();
                    BoxScope cardScope = RowScopes.INSTANCE;
                    // && binds tighter than ||: the card shows when the manager is active with a
                    // non-empty status message, or whenever pending items exist; for example an
                    // inactive manager with one pending item still shows it.
                    if (active && ((String) manager.statusMessage.getValue()).length() > 0 || !manager.pendingItems().isEmpty()) {
                        composer.startReplaceGroup(393619672);
                        // The status surface is aligned to the footer, fills the width and is
                        // padded by 12, using the theme's medium shape and the card color; its
                        // content renders LoadingContent with the onAction holder.
                        BoxBackground.surface(PaddingModifiers.padding(cardScope.align(modifierCompanion, footerAlignment).then(ColorPalette.FILL_MAX), 12.0F), ((ShapeScheme) composer.consume(ColorSchemes.colorSchemeKey)).medium, colors.cardColor, 0L, 0.0F, 6.0F,
                                ComposeLambdas.composableLambda(-1464576816, new LoadingContent(manager, this.onAction, colors, (byte) 1), composer), composer, 12779520, 88);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-680387576);
                        composer.end(false);
                    }
                    // Both branches open a group with its own key, so composition slots stay
                    // consistent when the details appear or disappear; the shared end below closes
                    // either one.
                    if (detailsJson == null) {
                        composer.startReplaceGroup(-680247395);
                    } else {
                        composer.startReplaceGroup(-680247394);
                        Modifier alignedModifier = cardScope.align(modifierCompanion, footerAlignment);
                        // The details callback is rebuilt when a different JSON instance arrives;
                        // it pairs that JSON with the onRestore holder.
                        boolean changedItem4 = composer.changedInstance(detailsJson);
                        Object objectByKey4 = composer.rememberedValue();
                        if (changedItem4 || objectByKey4 == empty) {
                            objectByKey4 = new ActionHandler2(detailsJson, this.onRestore, (byte) 0);
                            composer.updateRememberedValue(objectByKey4);
                        }
                        FileScreens.detailsCard(detailsJson, alignedModifier, (Function0) objectByKey4, composer, 0);
                    }
                    composer.end(false);
                    // Closes the reusable box node started above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Kind-1 casts: the full item list, the second list and the details holder.
                ArrayList list = (ArrayList) content;
                List list1 = (List) extra;
                MutableStateHolder detailsState = (MutableStateHolder) details;
                ColumnScope columnScope = (ColumnScope) object1;
                Composer composer = (Composer) object2;
                int flags = (Integer) object3;
                columnScope.getClass();
                // Runs unless flags & 0x11 equals 16, the unchanged-scope case with bit 0 clear.
                if (composer.shouldExecute(flags & 1, (flags & 0x11) != 16)) {
                    // The column fills the width, scrolls vertically with remembered scroll state,
                    // and is padded using the 12 and 24 values.
                    Modifier paddedModifier = PaddingModifiers.padding(ScrollModifiers.verticalScroll(ColorPalette.fillMax(modifierCompanion, 1.0F), ScrollModifiers.rememberScrollState(composer), true), 0.0F, 12.0F, 0.0F, 24.0F, 5);
                    ColumnPolicy columnPolicy = RowLayout.measurePolicy(Arrangements.DEFAULT, Alignments.COLUMN, composer, 0);
                    int keyHash = Long.hashCode(composer.compoundKeyHash);
                    PersistentCompositionLocalMap compositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier composedModifier = Modifiers.materialize(composer, paddedModifier);
                    ComposeUiNode.COMPANION.getClass();
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composer, columnPolicy);
                    ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composer, compositionLocalMap);
                    Integer keyHashValue = keyHash;
                    ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composer, keyHashValue);
                    ComposeUpdater.applyCompositeKey(composer);
                    ComposeUpdater.set(NodeSetters.SetModifier, composer, composedModifier);
                    MutableStateHolder title = this.titleState;
                    int length = ((String) title.getValue()).length();
                    AccountState manager = this.viewModel;
                    // An empty title means no folder is selected, so a settings card listing both
                    // lists is shown instead of backups.
                    if (length == 0) {
                        composer.startReplaceGroup(-456374852);
                        LifeDriveScreensKt.SettingsCard(null, null, false, false,
                                ComposeLambdas.composableLambda(-272087242, new DeviceSettingsPage(list1, list, title, manager, (byte) 5), composer), composer, 24576, 15);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(-1262115200);
                        // A non-empty title is treated as a category; the sync section for it is
                        // shown first.
                        LifeDriveScreensKt.FolderSyncSection(manager, (String) title.getValue(), composer, 8);
                        ArrayList matching = new ArrayList<>();
                        int size = list.size();
                        int index = 0;
                        // Keeps the items whose category equals the title, in list order; every
                        // item must be a DriveObject. For example, title "Photos" with categories
                        // Photos, Files, Photos leaves two matches.
                        while (index < size) {
                            Object item = list.get(index);
                            index++;
                            if (Equality.isEqual(((DriveObject) item).getCategory(), (String) title.getValue())) {
                                matching.add(item);
                            }
                        }
                        // With no matches an empty-state message names the folder; the photo icon
                        // is used only when the title is exactly "Photos".
                        if (matching.isEmpty()) {
                            composer.startReplaceGroup(-456352687);
                            FileScreens.emptyState(LifeDriveScreensKt.formatString("No {0} backups listed", new Object[]{LifeDriveScreensKt.folderTitle((String) title.getValue())}),
                                    LifeDriveScreensKt.formatString("Pull to refresh copies saved on your node. To start copying from this phone, open Auto sync in Settings.",
                                    new Object[0]), Equality.isEqual((String) title.getValue(), "Photos") ? PhotosIcon.get() : FilesIcon.get(),
                                    null, composer, 0, 8);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(-456341826);
                            // The filtered list is handed to the list content together with every
                            // state holder the rows need.
                            LifeDriveScreensKt.SettingsCard(null, null, false, false,
                                    ComposeLambdas.composableLambda(-818274461, new BackupListContent(matching, manager, title, this.onAction, this.onRestore, detailsState, this.sizeState, this.headerState), composer), composer,
                                    24576, 15);
                            composer.end(false);
                        }
                        composer.end(false);
                    }
                    // Closes the column node started above.
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
