/*
 * Composes one of two sync settings panels inside a box, chosen by kind. Each panel runs only when
 * the composer allows it and shows a toggle backed by syncSelected with a remembered SyncHandler.
 * It then adds rows whose click actions are remembered and rebuilt when their captured inputs
 * change, and it ends with status and folder sync sections labelled Files or Photos. The folder
 * panel reads selectedFolders as a Set of folder URI strings and the photo panel reads it as a
 * Boolean, so the holder passed in must match kind.
 */
package unnamed;

import androidx.core.content.PermissionChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;

import java.util.Iterator;
import java.util.Set;

public final class SyncSettingsContent implements ComposeBlock {
    /**
     * Only 0 is tested; every other value shows the photo panel.
     */
    public final byte kind;
    public final Function1 owner;
    public final SharedPreferences preferences;
    public final AccountState context;
    public final Account permissions;
    public final ResultLauncher navigator;
    public final MutableStateHolder syncSelected;
    /**
     * Holds a Set of URI strings for kind 0 and a Boolean for other kinds; the wrong type fails
     * with ClassCastException at the cast.
     */
    public final MutableStateHolder selectedFolders;

    public SyncSettingsContent(Function1 owner, SharedPreferences preferences, AccountState context,
                               Account permissions, ResultLauncher navigator, MutableStateHolder syncSelected,
                               MutableStateHolder selectedFolders, byte kind) {
        this.kind = kind;
        this.owner = owner;
        this.preferences = preferences;
        this.context = context;
        this.permissions = permissions;
        this.navigator = navigator;
        this.syncSelected = syncSelected;
        this.selectedFolders = selectedFolders;
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        Unit result = Unit.INSTANCE;
        // Marker that counts as nothing remembered yet; every remember check below compares the
        // slot value against it.
        PolicyKind empty = ShortcutDefaults.defaultDetector;

        ResultLauncher navigatorValue = this.navigator;

        // kind 0 shows the folder sync settings, any other kind the photo sync settings.
        switch (this.kind) {
            case 0: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composerValue = (Composer) composer;
                int changedValue = ((Integer) changed).intValue();
                // Forces a NullPointerException for a null scope; the scope is not used otherwise.
                boxScope.getClass();

                int mask = changedValue & 17;
                // When shouldExecute returns false, the whole body is skipped through
                // skipToGroupEnd in the else branch.
                if (composerValue.shouldExecute(changedValue & 1, mask != 16)) {
                    String label = StringResources.getString("Sync selected folders", new Object[0]);
                    MutableStateHolder enabled = this.syncSelected;
                    boolean enabledValue = ((Boolean) enabled.getValue()).booleanValue();

                    Function1 owner = this.owner;
                    boolean changedOwner = composerValue.changed(owner);
                    SharedPreferences preferences = this.preferences;
                    boolean changedPreferences = composerValue.changedInstance(preferences);
                    // The non-short-circuit | runs every changed call on each pass, so the
                    // composer reads its slots in the same order every time.
                    boolean changedA = changedOwner | changedPreferences;
                    AccountState context = this.context;
                    boolean changedContext = composerValue.changedInstance(context);
                    boolean changedB = changedA | changedContext;
                    Account permissions = this.permissions;
                    boolean changedPermissions = composerValue.changedInstance(permissions);
                    boolean changedC = changedB | changedPermissions;

                    Object cached = composerValue.rememberedValue();
                    MutableStateHolder holder;
                    // A new SyncHandler is built and stored on first composition or when owner,
                    // preferences, context or permissions changed; otherwise the stored one is
                    // reused.
                    if (changedC || cached == empty) {
                        holder = enabled;
                        // The byte is 0 here and 1 in the photo panel, and that is the only
                        // difference between the two handlers.
                        cached = new SyncHandler(owner, preferences, context, permissions, enabled, (byte) 0);
                        composerValue.updateRememberedValue(cached);
                    } else {
                        holder = enabled;
                    }

                    FileScreens.AboutSection(label, enabledValue, false, null,
                            (Function1) cached, composerValue, 0, 12);

                    // One replace group wraps the whole folder loop and is closed after it,
                    // whatever the set size; an empty set leaves an empty group.
                    composerValue.startReplaceGroup(513350383);
                    Iterator iterator = ((Set) this.selectedFolders.getValue()).iterator();

                    while (iterator.hasNext()) {
                        String folderUri = (String) iterator.next();

                        // Each folder becomes one column node, and its measure policy, locals, key
                        // hash and modifier are set after the node is created or reused.
                        Modifier padding = PaddingModifiers.padding(ColorPalette.Default, 16.0F, 0.0F, 4.0F, 0.0F, 10);
                        VerticalArrangement top = Arrangement.Top;

                        ColumnMeasure measure = ColumnLayout.measurePolicy(Alignment.Start, top, composerValue, 48);
                        // Long.hashCode folds the 64-bit key into an int as the high half XOR the
                        // low half, so a key of 0x0000000100000002 gives 3.
                        int hash = Long.hashCode(composerValue.compositeKeyHash);
                        Measurer measurer = composerValue.currentMeasurer();
                        Modifier modifier = Modifiers.composed(composerValue, padding);
                        CacheManager keys = ConfigKeys.defaultKeys;
                        keys.getClass();

                        composerValue.startNode();
                        // A first composition creates the node; later passes reuse the existing
                        // one.
                        if (composerValue.inserting) {
                            composerValue.createNode(SemanticsConfigHolder.nodeFactory);
                        } else {
                            composerValue.useNode();
                        }

                        ComposeUpdater.set(NodeSetters.SetMeasurePolicy, composerValue, measure);
                        ComposeUpdater.set(NodeSetters.SetCompositionLocalMap, composerValue, measurer);
                        Integer hashValue = hash;
                        ComposeUpdater.set(NodeSetters.SetCompositeKeyHash, composerValue, hashValue);
                        ComposeUpdater.reset(composerValue);

                        ComposeUpdater.set(NodeSetters.SetModifier, composerValue, modifier);

                        IconPainter icon = FolderIcon.get();
                        ModifierCompanion companion = ModifierCompanion.INSTANCE;
                        Modifier iconSize = ColorPalette.size(companion, 24.0F);
                        TextStyle style = (TextStyle) composerValue.consume(ThemeKeys.TEXT_STYLE);
                        // The folder icon is drawn at 24 by 24 and tinted with the current text
                        // style colour.
                        IconKt.icon(icon, null, iconSize, style.color, composerValue, 432, 0);

                        SpacerKt.spacer(composerValue, ColorPalette.width(companion, 14.0F));

                        // The name is queried under the _display_name column through the folder's
                        // DocumentNode each time the row composes; a null result falls back to the
                        // plain Folder label.
                        Uri uri = Uri.parse(folderUri);
                        DocumentNode documentRef = DocumentNode.from(context.context, uri);
                        String displayName = DocumentQueries.queryString(documentRef.getContext(), documentRef.getUri(), "_display_name");
                        if (displayName == null) {
                            displayName = StringResources.getString("Folder", new Object[0]);
                        }

                        // The name text gets weight 1.0.
                        LayoutWeight sizing = new LayoutWeight(1.0F, true);
                        int maxLines = 0;
                        boolean singleLine = false;
                        TextLabel.text(displayName, sizing, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, singleLine,
                                maxLines, 0, ((AppTheme) composerValue.consume(ContentColors.local)).bodyStyle,
                                composerValue, 0, 0, 131068);

                        // This row's remove action is keyed on its own URI as well as on
                        // preferences, context and permissions, so each row keeps its own
                        // remembered FolderRowAction.
                        boolean changedNest1 = composerValue.changed(folderUri);
                        boolean changedNest2 = composerValue.changedInstance(preferences);
                        boolean changedNest3 = changedNest1 | changedNest2;
                        boolean changedNest4 = composerValue.changedInstance(context);
                        boolean changedNest5 = changedNest3 | changedNest4;
                        boolean changedNest6 = composerValue.changedInstance(permissions);
                        boolean changedNest = changedNest5 | changedNest6;
                        Object rowKey = composerValue.rememberedValue();
                        if (changedNest || rowKey == empty) {
                            rowKey = new FolderRowAction(folderUri, preferences, context, permissions,
                                    this.selectedFolders);
                            composerValue.updateRememberedValue(rowKey);
                        }

                        // The icon button's click runs the remembered FolderRowAction for this
                        // URI.
                        Buttons.iconButton((Function0) rowKey, null, false, null, null,
                                ScreenSingletons.stopSyncingFolderContent, composerValue, 1572864, 62);
                        // Closes the node that startNode opened for this row.
                        composerValue.endGroup(true);
                    }
                    composerValue.endGroup(false);

                    // The Choose folders row opens navigation through NavigationAction with byte
                    // 4, rebuilt only when navigator changes.
                    String chooseFolders = StringResources.getString("Choose folders…", new Object[0]);
                    boolean navChanged = composerValue.changedInstance(navigatorValue);
                    Object navRow = composerValue.rememberedValue();
                    if (navChanged || navRow == empty) {
                        navRow = new NavigationAction(navigatorValue, (byte) 4);
                        composerValue.updateRememberedValue(navRow);
                    }

                    LifeDriveScreensKt.InfoRow(chooseFolders, null, false, true, false, false, false, null, null,
                            (Function0) navRow, composerValue, 3072, 502);

                    // Both sections are labelled Files here and Photos in the other panel, and the
                    // status section also gets the current toggle value.
                    LifeDriveScreensKt.BackupStatusSection(this.context, "Files", (Boolean) holder.getValue(), composerValue, 56);
                    LifeDriveScreensKt.FolderSyncSection(this.context, "Files", composerValue, 0);
                } else {
                    composerValue.skipToGroupEnd();
                }
                return result;
            }
            default: {
                BoxScope boxScope = (BoxScope) scope;
                Composer composerValue = (Composer) composer;
                int changedValue = ((Integer) changed).intValue();
                boxScope.getClass();

                int mask = changedValue & 17;
                if (composerValue.shouldExecute(changedValue & 1, mask != 16)) {
                    String label = StringResources.getString("Sync photos and videos", new Object[0]);
                    MutableStateHolder enabled = this.syncSelected;
                    boolean enabledValue = ((Boolean) enabled.getValue()).booleanValue();

                    Function1 owner = this.owner;
                    boolean changedOwner = composerValue.changed(owner);
                    SharedPreferences preferences = this.preferences;
                    boolean changedPreferences = composerValue.changedInstance(preferences);
                    boolean changedA = changedOwner | changedPreferences;
                    AccountState context = this.context;
                    boolean changedContext = composerValue.changedInstance(context);
                    boolean changedB = changedA | changedContext;
                    Account permissions = this.permissions;
                    boolean changedPermissions = composerValue.changedInstance(permissions);
                    boolean changedC = changedB | changedPermissions;

                    Object cached = composerValue.rememberedValue();
                    MutableStateHolder holder;
                    if (changedC || cached == empty) {
                        holder = enabled;
                        cached = new SyncHandler(owner, preferences, context, permissions, enabled, (byte) 1);
                        composerValue.updateRememberedValue(cached);
                    } else {
                        holder = enabled;
                    }

                    FileScreens.AboutSection(label, enabledValue, false, null,
                            (Function1) cached, composerValue, 0, 12);

                    // The limited-access notice is considered only on API 34 or later and only
                    // while the toggle is on.
                    int sdkVersion = Build.VERSION.SDK_INT;
                    if (sdkVersion >= 34 && ((Boolean) holder.getValue()).booleanValue()) {
                        // checkSelfPermission returns 0 for granted. The notice shows when
                        // READ_MEDIA_VISUAL_USER_SELECTED is granted and READ_MEDIA_IMAGES is not.
                        // A user who picked only some photos sees it; a user who allowed all
                        // photos, or neither permission, does not.
                        boolean hasSelectedMedia = PermissionChecker.checkSelfPermission(context.context,
                                "android.permission.READ_MEDIA_VISUAL_USER_SELECTED") == 0;

                        if (hasSelectedMedia) {
                            boolean hasFullMedia = PermissionChecker.checkSelfPermission(this.context.context,
                                    "android.permission.READ_MEDIA_IMAGES") == 0;
                            if (!hasFullMedia) {
                                // Every path opens exactly one replace group, with a distinct key
                                // when the notice shows, and closes it once below, so groups stay
                                // balanced whichever branch runs.
                                composerValue.startReplaceGroup(1655156961);
                                String message = StringResources.getString("Only selected photos can sync", new Object[0]);
                                FileScreens.StatusText(message, true, composerValue, 48, 0);
                            } else {
                                composerValue.startReplaceGroup(-229689865);
                            }
                        } else {
                            composerValue.startReplaceGroup(-229689865);
                        }
                        composerValue.endGroup(false);
                    } else {
                        composerValue.startReplaceGroup(-229689865);
                        composerValue.endGroup(false);
                    }

                    boolean photosAllowed = ((Boolean) holder.getValue()).booleanValue();
                    boolean foldersChosen = ((Boolean) this.selectedFolders.getValue()).booleanValue();

                    // The location notice and its row appear while the toggle is on and
                    // selectedFolders holds false.
                    if (photosAllowed && !foldersChosen) {
                        composerValue.startReplaceGroup(-229637971);
                        String message = StringResources.getString(
                                "Photo locations are removed from backups until Northbox may read them.",
                                new Object[0]);
                        FileScreens.StatusText(message, true, composerValue, 48, 0);

                        String locationLabel = StringResources.getString("Allow photo locations", new Object[0]);
                        boolean navChanged = composerValue.changedInstance(navigatorValue);
                        Object navRow = composerValue.rememberedValue();
                        if (navChanged || navRow == empty) {
                            // Byte 5 sets this action apart from the folder chooser's byte 4.
                            navRow = new NavigationAction(navigatorValue, (byte) 5);
                            composerValue.updateRememberedValue(navRow);
                        }

                        LifeDriveScreensKt.InfoRow(locationLabel, null, false, true, false, false, false, null, null,
                                (Function0) navRow, composerValue, 3072, 502);
                        composerValue.endGroup(false);
                    } else {
                        // When the notice is hidden, an empty group with its own key takes its
                        // place.
                        composerValue.startReplaceGroup(-229351593);
                        composerValue.endGroup(false);
                    }

                    String settingsLabel = StringResources.getString("Photo access in Android Settings", new Object[0]);
                    // The settings row action depends only on context, so it is rebuilt only when
                    // context changes.
                    boolean settingsChanged = composerValue.changedInstance(this.context);
                    Object settingsRow = composerValue.rememberedValue();
                    if (settingsChanged || settingsRow == empty) {
                        settingsRow = new BackupSettingsAction(this.context, (byte) 16);
                        composerValue.updateRememberedValue(settingsRow);
                    }

                    LifeDriveScreensKt.InfoRow(settingsLabel, null, false, true, false, false, false, null, null,
                            (Function0) settingsRow, composerValue, 3072, 502);

                    LifeDriveScreensKt.BackupStatusSection(this.context, "Photos", (Boolean) holder.getValue(), composerValue, 56);
                    LifeDriveScreensKt.FolderSyncSection(this.context, "Photos", composerValue, 0);
                } else {
                    composerValue.skipToGroupEnd();
                }
                return result;
            }
        }
    }
}
