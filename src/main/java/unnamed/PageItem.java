/*
 * Renders one page of a paged list as an image. It remembers a FileSearchCoroutine keyed on the
 * file, page index and style, and hands it to StateProducers.produce, which yields a Bitmap state.
 * Until a bitmap arrives, nothing is drawn. The composer's change bits in param decide whether the
 * body runs or the group is skipped.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import android.graphics.Bitmap;

import java.io.File;

public final class PageItem implements LambdaFunction {

    public final File file;
    public final MutableStateHolder style;

    public PageItem(File file, MutableStateHolder style) {
        this.file = file;
        this.style = style;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object param) {
        ItemScope pageScope = (ItemScope)scope;
        Integer integer = (Integer)index;
        int pageIndex = integer;
        Composer composer1 = (Composer)composer;
        int j = (Integer)param;
        // Bits 0x30 record whether the index changed; they are filled in only when the caller left
        // them unknown, with 32 for changed and 16 for unchanged.
        if ((j & 0x30) == 0)
        {
            j |= composer1.changedInt(pageIndex) ? 32 : 16;
        }
        // (j & 0x91) == 144 means the index is marked unchanged and bit 0x80 is set with bit 1
        // clear, which allows skipping.
        if (composer1.shouldExecute(j & 1, (j & 0x91) != 144))
        {
            File file = this.file;
            // A change bit of 32 forces the coroutine to be rebuilt even if the composer did not
            // report the file as changed.
            boolean changed = composer1.changed(file) | (j & 0x70) == 32;
            MutableStateHolder style = this.style;
            changed = changed | composer1.changedInstance(style);
            Object obj = composer1.rememberedValue();
            if (changed || obj == RememberSentinel.EMPTY)
            {
                obj = new FileSearchCoroutine(file, pageIndex, style, null);
                composer1.updateRememberedValue(obj);
            }
            // The index's change bits are shifted three places left to line up with produce's own
            // parameter flags.
            Bitmap bitmap = (Bitmap)StateProducers.produce(null, file, integer, (Function2)obj, composer1, j << 3 & 0x380 | 6).getValue();
            if (bitmap == null)
            {
                // The two branches use distinct group keys so switching between empty and image is
                // tracked; both are closed at endGroup below.
                composer1.startReplaceGroup(-367535680);
            } else
            {
                composer1.startReplaceGroup(-367535679);
                // The description counts from one, so index 0 reads "Page 1".
                Images.image(new BitmapImage(bitmap), StringResources.format("Page {0}", new Object[] {
                    pageIndex + 1
                }), PaddingModifiers.padding(SizeKt.INSTANCE, 0.0F, 4F, 1), ScaleMode.DEFAULT, composer1, 0x6180, 232);
            }
            composer1.endGroup(false);
        } else
        {
            composer1.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
