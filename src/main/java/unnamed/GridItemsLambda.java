/*
 * Lays out a shared folder's entries in a lazy grid. invoke registers one item per entry, keyed by
 * its storage key, and each item's composable block hands its entry to cell. cell builds the tap
 * action from the entry and the two holders. It then reads gridView to choose a column or a row,
 * and sizes the thumbnail and limits the name's lines to match.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of a shared folder's grid (kind 6 of the builders given to LazyGrids.verticalGrid): one cell per entry,
 * its thumbnail (FilePreviews.ThumbnailPreview) above its name in the grid, beside it in the list. Tapping a folder
 * opens it (currentDirectory becomes its path, which reloads the listing); tapping a file opens it in the preview
 * dialog (openedItem): FileStateAction.
 */
public final class GridItemsLambda implements Function1 {
    public final List items;
    public final MutableStateHolder currentDirectory;
    public final MutableStateHolder openedItem;
    public final MutableStateHolder gridView;
    public final SharedPreviewCache previewCache;
    public final byte kind;

    public GridItemsLambda(Iterable items, MutableStateHolder currentDirectory, MutableStateHolder openedItem,
            MutableStateHolder gridView, SharedPreviewCache previewCache, byte kind) {
        // The iterable is walked once into a list here, so invoke's size and index lookups use the
        // entries as they were at construction.
        ArrayList list = new ArrayList();
        for (Object item : items) {
            list.add(item);
        }
        this.items = list;
        this.currentDirectory = currentDirectory;
        this.openedItem = openedItem;
        this.gridView = gridView;
        this.previewCache = previewCache;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scopeArg) {
        LazyGridScope scope = (LazyGridScope) scopeArg;
        // Items are keyed by the entry's storage key rather than by position, so a cell follows
        // its entry when the list shifts.
        Function1 key = index -> ((DriveObject) this.items.get((Integer) index)).getStorageKey();
        scope.items(this.items.size(), key, null, new ComposableBlock(-1186232935, true,
                (Function4<Object, Object, Object, Object, Object>) (itemScope, index, composer, changed) -> {
                    cell((DriveObject) this.items.get((Integer) index), (Composer) composer);
                    return Unit.INSTANCE;
                }));
        return Unit.INSTANCE;
    }

    private void cell(DriveObject item, Composer composer) {
        Function0 onClick = new FileStateAction(item, this.currentDirectory, this.openedItem);
        // gridView is read during composition, so toggling it recomposes the cells. Grid gives a
        // 96 thumbnail above a name of up to two lines; list gives a 40 thumbnail beside a
        // one-line name.
        boolean grid = (Boolean) this.gridView.getValue();
        Modifier modifier = Clickable.clickable(SizeModifiers.FILL_MAX_WIDTH, true, null, null, onClick, 0);
        Widgets.layout(grid ? "Column" : "Row", modifier, new ComposableBlock(1523475818, true,
                (Function2<Object, Object, Object>) (c, ch) -> {
                    Composer cellComposer = (Composer) c;
                    FilePreviews.ThumbnailPreview(this.previewCache, item,
                            SizeModifiers.size(EmptyModifier.INSTANCE, grid ? 96.0F : 40.0F), cellComposer, 72);
                    TextLabel.text(item.getDisplayName(), null, 0L, null, 0L, null, null, 0L, null, null, 0L, 0, false,
                            grid ? 2 : 1, 0, null, cellComposer, 0, 24576, 245758);
                    return Unit.INSTANCE;
                }), composer);
    }
}
