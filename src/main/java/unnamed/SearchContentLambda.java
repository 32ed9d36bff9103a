package unnamed;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * The open folder of a network drive, inside its pull-to-refresh box: a grid or a list of its
 * entries (as AccountState's view setting says), a loading or empty text otherwise. A folder
 * opens in the browser, a file in the viewer; a long press on a folder opens its sheet
 * (dialogEntry, with dialogText, the sheet's query, cleared), on a file its actions menu (Share, Copy to Files, Download).
 */
public final class SearchContentLambda implements Function3 {
    public final FolderBrowser browser;
    public final AccountState accountState;
    public final List entries;
    public final LazyGridState gridState;
    public final LazyListState listState;
    public final MutableStateHolder dialogEntry;
    public final MutableStateHolder dialogText;

    public SearchContentLambda(FolderBrowser browser, AccountState accountState, List entries, LazyGridState gridState,
            LazyListState listState, MutableStateHolder dialogEntry, MutableStateHolder dialogText) {
        this.browser = browser;
        this.accountState = accountState;
        this.entries = entries;
        this.gridState = gridState;
        this.listState = listState;
        this.dialogEntry = dialogEntry;
        this.dialogText = dialogText;
    }

    @Override
    public final Object invoke(Object scope, Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        List entries = this.entries;
        if (entries.isEmpty()) {
            composer.startReplaceGroup(1);
            boolean waiting = (Boolean) browser.pending.getValue() || (Boolean) browser.loading.getValue();
            TextLabel.Text(StringResources.getString(waiting ? "Loading…" : "This folder is empty.", new Object[0]),
                    PaddingModifiers.paddingAll(ColorPalette.fillWidth, 16.0F), 0L, null, 0L, null, null, 0L, null, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 262142);
            composer.end(false);
            return Unit.INSTANCE;
        }
        composer.startReplaceGroup(2);
        boolean grid = accountState.isGrid();
        // The file whose actions menu is open, or null.
        Object kept = composer.rememberedValue();
        if (kept == ComposerDefaults.EMPTY) {
            kept = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(kept);
        }
        MutableState expanded = (MutableState) kept;
        // The file whose new-share dialog is open (its menu's Share), or null.
        Object sharing = composer.rememberedValue();
        if (sharing == ComposerDefaults.EMPTY) {
            sharing = StateFactory.mutableStateOf(null);
            composer.updateRememberedValue(sharing);
        }
        MutableState shareTarget = (MutableState) sharing;
        Function4<Object, Object, Object, Object, Unit> itemContent = (itemScope, index, c, f) -> {
            entry((DriveObject) entries.get((Integer) index), grid, expanded, shareTarget, (Composer) c);
            return Unit.INSTANCE;
        };
        Function1<Object, Unit> content = lazyScope -> {
            ((LazyScope) lazyScope).items(entries.size(), (Function1<Object, Object>) index ->
                    ((DriveObject) entries.get((Integer) index)).getStorageKey(), null, itemContent);
            return Unit.INSTANCE;
        };
        if (grid) {
            LazyGridKt.verticalGrid(ColorPalette.fillWidth, gridState, content, composer, 0, 0);
        } else {
            LazyListKt.column(ColorPalette.fillWidth, listState, content, composer, 0, 0);
        }
        composer.end(false);
        return Unit.INSTANCE;
    }

    private void entry(DriveObject item, boolean grid, MutableState expanded, MutableState shareTarget, Composer composer) {
        FolderBrowser browser = this.browser;
        Function0<Unit> onClick = () -> {
            if (item.isFolder()) {
                browser.navigateTo(item.getPath());
            } else {
                // The viewer pages through the files alone, as in Files (Strings3.isVisible).
                ArrayList<DriveObject> files = new ArrayList<>();
                for (Object element : entries) {
                    if (Strings3.isVisible((DriveObject) element)) files.add((DriveObject) element);
                }
                accountState.openViewer(item, files);
            }
            return Unit.INSTANCE;
        };
        // A long press on a folder opens its sheet (FileScreens.FolderInfoSheet, with no query), on a file its actions menu.
        FileItemsContent.ItemMenu menu = item.isFolder() ? null : FileItemsContent.ItemMenu.remember(accountState, expanded, shareTarget, null, item, composer);
        Function0<Unit> onLongClick = item.isFolder() ? () -> {
            dialogText.setValue("");
            dialogEntry.setValue(item);
            return Unit.INSTANCE;
        } : () -> {
            menu.invoke();
            return Unit.INSTANCE;
        };
        Modifier modifier = ComposeUpdater.clickableWithLongPress(ColorPalette.fillWidth, true, null, onLongClick, onClick, 0);
        Widgets.layout(grid ? "Column" : "Row", modifier, (Function2<Object, Object, Unit>) (c, f) -> {
            Composer row = (Composer) c;
            if (item.isFolder()) {
                IconImage.show(Outlined.Folder, null, null, 0L, row, 48, 12);
            } else {
                // A file shows its preview, as in Files (the node's thumbnail through network.previews, else the icon).
                FilePreviewKt.PreviewLoader(accountState, item, Outlined.Description, Sizes.size(ModifierRoot.INSTANCE, 40.0F), false, row, 0);
            }
            TextLabel.Text(item.getDisplayName(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 2, false, grid ? 2 : 1, 0,
                    null, row, 0, 0, 262142);
            return Unit.INSTANCE;
        }, composer);
        if (menu != null) {
            menu.show(false, composer);
        }
        // Share opens the new-share dialog for the file, as in Files (sent as network.share_create).
        if (FileItemsContent.ItemAction.holds(shareTarget.getValue(), item)) {
            SharingScreens.showFileBrowser(accountState, item, null, new FileItemsContent.ItemAction(shareTarget, null), composer, 0, 4);
        }
    }
}
