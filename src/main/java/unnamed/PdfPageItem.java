package unnamed;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The item content of the PDF preview's page list (DispatchTask2 kind 16): page index of the file, with the
 * preview's error state (scope, index, composer, changed).
 */
public final class PdfPageItem implements Function4 {
    public final File file;
    public final MutableState error;

    public PdfPageItem(File file, MutableState error) {
        this.file = file;
        this.error = error;
    }

    @Override
    public Object invoke(Object scope, Object index, Object composer, Object changed) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(-1245416413);
        FilePreviewKtKt.PdfPage(file, ((Number) index).intValue(), (androidx.compose.runtime.MutableState) error);
        c.end(false);
        return Unit.INSTANCE;
    }
}
