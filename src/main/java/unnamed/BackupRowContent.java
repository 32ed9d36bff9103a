/*
 * Draws one navigation row and, under it, an action row. The row's two actions write the folder
 * into folderActions or its path into openPath. The Details row is shown only while folderActions
 * holds this folder; it fills folderDetails and detailsQuery and clears folderActions. All the
 * states belong to the caller, and this block only writes them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The content of one backup folder row: its device title and subtitle; a tap opens the folder in the
 * browser (openPath), a hold opens its actions (Details, Delete) through folderActions.
 */
public final class BackupRowContent implements Function2 {
    public final String title;
    public final String subtitle;
    public final DriveObject folder;
    public final MutableStateHolder openPath;
    public final AccountState state;
    public final MutableStateHolder folderActions;
    public final MutableStateHolder folderDetails;
    public final MutableStateHolder detailsQuery;

    public BackupRowContent(String title, String subtitle, DriveObject folder, MutableStateHolder openPath,
            AccountState state, MutableStateHolder folderActions, MutableStateHolder folderDetails,
            MutableStateHolder detailsQuery) {
        this.title = title;
        this.subtitle = subtitle;
        this.folder = folder;
        this.openPath = openPath;
        this.state = state;
        this.folderActions = folderActions;
        this.folderDetails = folderDetails;
        this.detailsQuery = detailsQuery;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        LifeDriveScreensKt.NavigationRow(title, FolderIcon.get(), subtitle,
                new FileScreenAction(folderActions, folder, (byte) 0),
                new FileScreenAction(openPath, folder.getPath(), (byte) 0), composer, 0, 0);
        // Compared by reference, so another DriveObject with the same path does not open this
        // row's actions.
        if (folderActions.getValue() == folder) {
            composer.startReplaceGroup(1);
            FileScreenAction close = new FileScreenAction(folderActions, null, (byte) 0);
            // Details combines, through nested kind-3 actions, setting detailsQuery to an empty
            // string, putting this folder in folderDetails, and closing the actions by setting
            // folderActions to null.
            LifeDriveScreensKt.InfoRow(StringResources.getString("Details", new Object[0]), null, false, false,
                    false, true, false, null, null, new FileScreenAction(new FileScreenAction(new FileScreenAction(
                            detailsQuery, "", (byte) 0), new FileScreenAction(folderDetails, folder, (byte) 0),
                            (byte) 3), close, (byte) 3), composer, 0, 0x1de);
            composer.end(false);
        } else {
            // Group 2 stays empty but gives the closed case a different key from the open one.
            composer.startReplaceGroup(2);
            composer.end(false);
        }
        return Unit.INSTANCE;
    }
}
