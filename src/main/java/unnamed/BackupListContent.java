/*
 * Renders one of two column contents, picked by kind. Kind 0 builds a sort menu of five options.
 * Each option is a menu item whose click action is a remembered SortOptionAction, rebuilt when the
 * host, scroll states, key, holders or label change. Kind 1 sorts a list of backup folders and
 * draws each one as a selectable row with a Delete action. Each row's title comes from the sync
 * preferences, the account or the device list, and its subtitle comes from stateA. Both paths
 * share host and stateA to stateC, but the extras and payload change type with kind, so each
 * constructor must pair with the casts in its branch.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import android.content.SharedPreferences;

import java.io.Serializable;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import kotlin.text.StringsKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

public final class BackupListContent implements ComposeBlock {

    /**
     * Set by the constructor: 0 for the String one and 1 for the list one. compose switches on it,
     * and any value other than 0 takes the list branch.
     */
    public final byte kind;
    public final MutableStateHolder stateA;
    public final AccountState host;
    public final MutableStateHolder stateB;
    public final MutableStateHolder stateC;
    /**
     * For kind 0 the extras are a LazyGridState, a LazyListState and a SortSpec, and payload is a
     * String key. For kind 1 the extras are three MutableStateHolders and payload is an ArrayList
     * of DriveObject.
     */
    public final Object extraA;
    public final Object extraB;
    public final Object extraC;
    public final Serializable payload;

    public BackupListContent(String str, AccountState accountState, LazyGridState syncRepository, LazyListState fileSession, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, SortSpec sortSpec) {
        this.kind = 0;
        this.payload = str;
        this.host = accountState;
        this.extraA = syncRepository;
        this.extraB = fileSession;
        this.stateA = mutableStateHolder;
        this.stateB = mutableStateHolder2;
        this.stateC = mutableStateHolder3;
        this.extraC = sortSpec;
    }

    @Override
    public final Object compose(Object scopeArg, Object composerArg, Object flagsArg) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PlaceholderFactory empty = PolicyKind.PLACEHOLDER;
        Object thirdExtra = this.extraC;
        Object secondExtra = this.extraB;
        Object firstExtra = this.extraA;
        Serializable payloadValue = this.payload;
        switch (b) {
            case 0: {
                String key = (String) payloadValue;
                LazyGridState syncRepository = (LazyGridState) firstExtra;
                LazyListState fileSession = (LazyListState) secondExtra;
                SortSpec sortSpec = (SortSpec) thirdExtra;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                // Only a null check on the scope; the scope is not otherwise used.
                scope.getClass();
                // shouldExecute gets the low flag bit and whether flags & 17 differs from 16. When
                // it returns false, skipToGroupEnd keeps the previous output.
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    IconPainter[] icons = {DateIconKt.getDate(), OriginalDateIconKt.getOriginalDate(), NameIconKt.getName(), SizeIconKt.getSize(), CategoryIconsKt.getCategory()};
                    // List order is menu order. Each pair ties a label to its icon, and the same
                    // label is what SortOptionAction and SortSpecContent receive.
                    for (Pair entry : (List<Pair>) CollectionsKt.listOf(new Pair[]{new Pair("Date", icons[0]), new Pair("Original date", icons[1]), new Pair("Name", icons[2]), new Pair("Size", icons[3]), new Pair("Type", icons[4])})) {
                        String optionLabel = (String) entry.getFirst();
                        IconPainter icon = (IconPainter) entry.getSecond();
                        ComposableBlock label = ComposeLambdas.composableLambda(-2026186868, new LabelledComposable(optionLabel, (byte) 8), composer);
                        AccountState accountState = this.host;
                        // A change to the host instance, either scroll state, stateA, the key,
                        // stateB or the label marks the remembered action stale.
                        boolean dirty = composer.changedInstance(accountState) | composer.changed(syncRepository) | composer.changed(fileSession);
                        MutableStateHolder holderA = this.stateA;
                        boolean dirtyA = dirty | composer.changed(holderA);
                        String currentKey = key;
                        boolean dirtyKey = dirtyA | composer.changed(currentKey);
                        MutableStateHolder holderB = this.stateB;
                        boolean dirtyB = dirtyKey | composer.changed(holderB);
                        MutableStateHolder holderC = this.stateC;
                        boolean dirtyLabel = dirtyB | composer.changed(optionLabel);
                        Object cached = composer.rememberedValue();
                        // A stale check, or the PLACEHOLDER sentinel on first composition, builds
                        // a new SortOptionAction and stores it in the slot for later
                        // recompositions.
                        if (dirtyLabel || cached == empty) {
                            cached = new SortOptionAction(accountState, syncRepository, fileSession, currentKey, optionLabel, holderA, holderB, holderC);
                            composer.updateRememberedValue(cached);
                        }
                        // Each item gets the label, the remembered action as its click, the
                        // option's icon, and trailing content that SortSpecContent draws from
                        // sortSpec for this label.
                        MenuItems.item(label, (Function0) cached, null, ComposeLambdas.composableLambda(1848225001, new IconContent(icon, (byte) 0), composer), ComposeLambdas.composableLambda(-1155271672, new SortSpecContent(sortSpec, optionLabel, (byte) 0), composer), false, null, null, composer, 27654, 484);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                ArrayList arrayList = (ArrayList) payloadValue;
                MutableStateHolder extraStateA = (MutableStateHolder) firstExtra;
                MutableStateHolder extraStateB = (MutableStateHolder) secondExtra;
                MutableStateHolder extraStateC = (MutableStateHolder) thirdExtra;
                ColumnScope scope = (ColumnScope) scopeArg;
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) flagsArg).intValue();
                scope.getClass();
                if (composer.shouldExecute(intValue & 1, (intValue & 17) != 16)) {
                    String.CASE_INSENSITIVE_ORDER.getClass();
                    // Rows follow the order returned by sortedWith, using a chain of three
                    // SortSelectors built on host with kinds 6, 7 and 8.
                    Iterator it = CollectionUtils2.sortedWith(arrayList, new SortSelector(new SortSelector(new SortSelector(this.host, (byte) 6), (byte) 7), (byte) 8)).iterator();
                    int i = 0;
                    while (it.hasNext()) {
                        Object next = it.next();
                        int nextIndex = i + 1;
                        // i only turns negative after int overflow, which throwIndexOverflow
                        // reports.
                        if (i < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        DriveObject driveObject = (DriveObject) next;
                        // Every row except the first gets VerticalSpacer(52) above it. Both
                        // branches open a replace group with its own key, and the group is closed
                        // right after, so the group structure matches either way.
                        if (i > 0) {
                            composer.startReplaceGroup(1321181305);
                            LifeDriveScreensKt.VerticalSpacer(52, composer, 6, 0);
                        } else {
                            composer.startReplaceGroup(-1993029439);
                        }
                        composer.end(false);
                        String path = driveObject.getPath();
                        // The path must be non-null, since getClass() throws otherwise.
                        path.getClass();
                        // The folder's device root: the parent of an "/iOS" folder, else its parent.
                        String parentPath = StringsKt.endsWith(driveObject.getParentPath(), "/iOS", false) ? FilePathUtilsKt.parentPath(driveObject.getParentPath()) : driveObject.getParentPath();
                        SharedPreferences preferences = this.host.syncPrefs();
                        // A match with the "root" preference (by default the account's own sync
                        // folder, as in SyncSettingsScreen) marks this device's own backup.
                        Account owner = this.host.activeAccount();
                        boolean isRoot = Equality.areEqual(parentPath, preferences.getString("root",
                                owner != null ? "/Phone sync ".concat(StringsKt.take(owner.getId(), 16)) : ""));
                        String title;
                        if (!isRoot) {
                            // Other folders take the label of the first device whose sync_root
                            // equals parentPath. No match, or a device without a label, gives an
                            // empty title.
                            Iterator devices = ((List) this.host.devices.getValue()).iterator();
                            Object match;
                            while (true) {
                                if (!devices.hasNext()) {
                                    match = null;
                                    break;
                                }
                                match = devices.next();
                                if (Equality.areEqual(((JSONObject) match).optString("sync_root"), parentPath)) {
                                    break;
                                }
                            }
                            JSONObject device = (JSONObject) match;
                            title = device != null ? device.optString("label") : null;
                            if (title == null) {
                                title = "";
                            }
                        } else {
                            // The device's own folder is titled with the active identity's name,
                            // or left empty when there is none.
                            Account account = this.host.getActiveIdentity();
                            title = account != null ? account.getName() : null;
                            if (title == null) {
                                title = "";
                            }
                        }
                        // A blank title falls back to the last path segment, e.g.
                        // "/Backups/Tablet" gives "Tablet". A path with no slash is used whole.
                        if (StringsKt.isBlank(title)) {
                            parentPath.getClass();
                            title = StringsKt.substringAfterLast(parentPath, '/', parentPath);
                        }
                        // The own folder gets the localized "This device". A folder under an iOS
                        // parent gets the earlier-backup text with stateA formatted in. Any other
                        // folder shows stateA, turned into a folder title when it is "Photos" or
                        // "Files".
                        String subtitle = isRoot ? StringResources.localize("This device", new Object[0]) : StringsKt.endsWith(driveObject.getParentPath(), "/iOS", false) ? StringResources.localize("Earlier backup · iOS/{0}", new Object[]{LifeDriveScreensKt.formatString((String) this.stateA.getValue())}) : CollectionsKt.listOf(new String[]{"Photos", "Files"}).contains((String) this.stateA.getValue()) ? LifeDriveScreensKt.folderTitle((String) this.stateA.getValue()) : (String) this.stateA.getValue();
                        String deleteLabel = StringResources.localize("Delete", new Object[0]);
                        // The delete action is remembered per row and rebuilt only when the
                        // DriveObject instance changes; it captures stateB.
                        boolean changed = composer.changedInstance(driveObject);
                        Object cached = composer.rememberedValue();
                        if (changed || cached == empty) {
                            cached = new FileScreenAction(this.stateB, driveObject, (byte) 0);
                            composer.updateRememberedValue(cached);
                        }
                        // Rows are disabled while the host is busy. The row body gets the title,
                        // subtitle, folder, stateC, the host and the three extra holders.
                        FileScreens.SelectableRow(deleteLabel, (Function0) cached, !this.host.isBusy(), ComposeLambdas.composableLambda(460787437, new BackupRowContent(title, subtitle, driveObject, this.stateC, this.host, extraStateA, extraStateB, extraStateC), composer), composer, 3072);
                        i = nextIndex;
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * In this kind 1 constructor, the first three holders fill stateA to stateC and the last three
     * become extraA to extraC, which compose reads back as MutableStateHolders.
     */
    public BackupListContent(ArrayList list, AccountState accountState, MutableStateHolder mutableStateHolder, MutableStateHolder mutableStateHolder2, MutableStateHolder mutableStateHolder3, MutableStateHolder extraStateA, MutableStateHolder extraStateB, MutableStateHolder extraStateC) {
        this.kind = 1;
        this.payload = list;
        this.host = accountState;
        this.stateA = mutableStateHolder;
        this.stateB = mutableStateHolder2;
        this.stateC = mutableStateHolder3;
        this.extraA = extraStateA;
        this.extraB = extraStateB;
        this.extraC = extraStateC;
    }
}
