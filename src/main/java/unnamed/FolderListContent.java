package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * The list of the backup folder screen. With no source open: one row per source (Photos, Android Files, then
 * other device names) with its number of backup folders. With a source open: its backup folders, one per device
 * that backed it up; a tap opens the folder, a long press offers Details and Delete.
 */
public final class FolderListContent implements Function3 {
    public final AccountState state;
    public final List folders;
    public final MutableStateHolder openSource;
    public final List sources;
    public final MutableStateHolder folderToDelete;
    public final MutableStateHolder openPath;
    public final MutableStateHolder folderActions;
    public final MutableStateHolder folderDetails;
    public final MutableStateHolder detailsQuery;

    public FolderListContent(AccountState state, List folders, MutableStateHolder openSource, List sources,
            MutableStateHolder folderToDelete, MutableStateHolder openPath, MutableStateHolder folderActions,
            MutableStateHolder folderDetails, MutableStateHolder detailsQuery) {
        this.state = state;
        this.folders = folders;
        this.openSource = openSource;
        this.sources = sources;
        this.folderToDelete = folderToDelete;
        this.openPath = openPath;
        this.folderActions = folderActions;
        this.folderDetails = folderDetails;
        this.detailsQuery = detailsQuery;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String source = (String) this.openSource.getValue();
        FileScreens.column(composer, ScrollModifiers.verticalScroll(Sizes.fillMaxSize(ModifierRoot.INSTANCE, 1.0F),
                ScrollModifiers.rememberScrollState(composer), true));
        if (source.isEmpty()) {
            composer.startReplaceGroup(1);
            for (Object tab : this.sources) {
                int count = 0;
                for (Object folder : this.folders) {
                    if (tab.equals(((DriveObject) folder).getDisplayName())) {
                        count++;
                    }
                }
                composer.startMovableGroup(-1332583365, tab);
                LifeDriveScreensKt.NavigationRow(LifeDriveScreensKt.folderTitle((String) tab), FolderIcon.get(),
                        StringResources.getString("{0} backup folders", new Object[]{count}), null,
                        new FileScreenAction(this.openSource, tab, (byte) 0), composer, 0, 8);
                composer.end(false);
            }
            composer.end(false);
        } else {
            composer.startReplaceGroup(2);
            for (Object element : this.folders) {
                DriveObject folder = (DriveObject) element;
                if (!source.equals(folder.getDisplayName())) {
                    continue;
                }
                composer.startMovableGroup(-1332583366, folder.getStorageKey());
                LifeDriveScreensKt.NavigationRow(deviceName(folder), FolderIcon.get(), folder.getPath(),
                        new FileScreenAction(this.folderActions, folder, (byte) 0),
                        new FileScreenAction(this.openPath, folder.getPath(), (byte) 0), composer, 0, 0);
                if (this.folderActions.getValue() == folder) {
                    composer.startReplaceGroup(3);
                    FileScreenAction close = new FileScreenAction(this.folderActions, null, (byte) 0);
                    LifeDriveScreensKt.InfoRow(StringResources.getString("Details", new Object[0]), null, false, false,
                            false, true, false, null, null, new FileScreenAction(new FileScreenAction(new FileScreenAction(
                                    this.detailsQuery, "", (byte) 0), new FileScreenAction(this.folderDetails, folder,
                                    (byte) 0), (byte) 3), close, (byte) 3), composer, 0, 0x1de);
                    LifeDriveScreensKt.InfoRow(StringResources.getString("Delete", new Object[0]), null, false, false,
                            true, true, false, null, null, new FileScreenAction(new FileScreenAction(this.folderToDelete,
                                    folder, (byte) 0), close, (byte) 3), composer, 0, 0x1ce);
                    composer.end(false);
                }
                composer.end(false);
            }
            composer.end(false);
        }
        composer.end(true);
        return Unit.INSTANCE;
    }

    /**
     * The device a backup folder belongs to: its top folder's name ("/Phone sync 1234/Photos" gives "Phone sync
     * 1234"), or "Earlier backup · iOS/<name>" for a folder kept under an iOS folder.
     */
    static String deviceName(DriveObject folder) {
        String parent = folder.getParentPath();
        if (parent.endsWith("/iOS")) {
            String root = FilePathUtilsKt.parentPath(parent);
            return StringResources.getString("Earlier backup \u00b7 iOS/{0}",
                    new Object[]{StringsKt.substringAfterLast(root, '/', root)});
        }
        return StringsKt.substringAfterLast(parent, '/', parent);
    }
}
