package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The files screen's search results, over the listing while there is search text: the items FilesScreen found for it
 * (under the open folder, by name or by contents), or "No results" with a hint when there are none.
 */
public final class SearchResultsContent implements Function3 {
    public final MutableStateHolder queryState;
    public final List files;
    public final Counter scrollState;

    /** kind is the decompiled lambda id of the caller; this class has one body. */
    public SearchResultsContent(MutableStateHolder queryState, List files, Counter scrollState, byte kind) {
        this.queryState = queryState;
        this.files = files;
        this.scrollState = scrollState;
    }

    /** Content: (scope, composer, changed). */
    @Override
    public final Object invoke(Object scope, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        List<DriveObject> hits = new ArrayList<>();
        for (Object file : files) {
            hits.add((DriveObject) file);
        }
        composer.startReplaceGroup(hits.isEmpty() ? -1146241024 : -1146241025);
        if (hits.isEmpty()) {
            FileScreens.emptyMessage(StringResources.format("No results", new Object[0]), StringResources.format("Try another keyword.", new Object[0]),
                    ColorPalette.searchIcon(), null, composer, 0, 8);
        } else {
            for (DriveObject item : hits) {
                composer.startMovableGroup(-1146241026, item.getStorageKey());
                FileScreens.IconLabel(item.getDisplayName(), item.isFolder() ? Outlined.Folder : Outlined.Description, false, null, composer, 0, 0);
                composer.end(false);
            }
        }
        composer.end(false);
        return Unit.INSTANCE;
    }
}
