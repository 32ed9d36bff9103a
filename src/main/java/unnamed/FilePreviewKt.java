package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The Java face of FilePreviewKt.kt (whose functions compile to FilePreviewKtKt): each composable call opens a group
 * and runs the Kotlin composable with the composer that is composing.
 */
public final class FilePreviewKt {
    private FilePreviewKt() {
    }

    public static void PreviewScaffold(DriveObject item, IconPainter style, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1402381046);
        FilePreviewKtKt.PreviewScaffold(item, style, modifier);
        composer.end(false);
    }

    /** The same preview as PreviewScaffold (the name the lambdas use). */
    public static void FilePreview(DriveObject item, IconPainter style, Modifier modifier, Composer composer, int changed) {
        PreviewScaffold(item, style, modifier, composer, changed);
    }

    /** visibleIndices gives the positions of the visible items in pages (ActionRunnable 1 and 2). */
    public static void PageList(AccountState state, List<DriveObject> pages, Function0 visibleIndices,
            Composer composer, int changed) {
        composer.startReplaceGroup(1826454387);
        FilePreviewKtKt.PageList(state, pages, visibleIndices);
        composer.end(false);
    }

    /** The viewer over the gallery's items (AccountState.viewer()); onAction gets an item and "Delete" or "Delete permanently". */
    public static void PageStrip(AccountState state, PagedListState gallery, Function0 onDismiss, Function2 onAction,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1311420553);
        FilePreviewKtKt.PageStrip(state, gallery, onDismiss, onAction);
        composer.end(false);
    }

    /** The file's info row (the trash screen's preview of the current item). */
    public static void filePreview(DriveObject item, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1069263470);
        FilePreviewKtKt.FileInfoRow(item, modifier);
        composer.end(false);
    }

    /** A viewer page (ViewerPage): the item's preview, loaded for the account. */
    public static void pagePreview(AccountState state, DriveObject item, Modifier modifier, Composer composer, int changed) {
        composer.startReplaceGroup(-1069263471);
        FilePreviewKtKt.PreviewLoader(state, item, null, modifier, true);
        composer.end(false);
    }

    /** A file tile's preview (FileItemsContent): the node's thumbnail, with showTextSnippet a text file's first lines, else style. */
    public static void PreviewLoader(AccountState state, DriveObject item, IconPainter style, Modifier modifier, boolean showTextSnippet,
            Composer composer, int changed) {
        composer.startReplaceGroup(-1069263472);
        FilePreviewKtKt.PreviewLoader(state, item, style, modifier, showTextSnippet);
        composer.end(false);
    }

    public static void LoadingIndicator(Object changed, Composer composer) {
        composer.startReplaceGroup(-300582006);
        FilePreviewKtKt.LoadingIndicator();
        composer.end(false);
    }

    public static android.graphics.Bitmap decodeThumbnail(java.io.File file) {
        return FilePreviewKtKt.decodeThumbnail(file);
    }

    public static Object writePreviewFile(AccountState state, Account account, DriveObject node, java.io.File cacheFile,
            byte[] data, kotlin.coroutines.Continuation<? super android.graphics.Bitmap> continuation) throws java.io.IOException {
        return FilePreviewKtKt.writePreviewFile(state, account, node, cacheFile, data, continuation);
    }
}
