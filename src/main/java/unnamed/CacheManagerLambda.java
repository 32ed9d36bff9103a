package unnamed;

import android.graphics.Bitmap;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Kind 17: the avatar sheet's effect keyed on the picture it was opened with: a new initial picture replaces the one
 * shown. Nothing suspends; the continuation argument of the suspend-lambda form is not used.
 */
public final class CacheManagerLambda implements Function2 {
    public final Bitmap initialBitmap;
    public final MutableState displayBitmap;
    public final byte kind;

    public CacheManagerLambda(Bitmap initialBitmap, MutableState displayBitmap, Continuation completion, byte kind) {
        this.initialBitmap = initialBitmap;
        this.displayBitmap = displayBitmap;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.displayBitmap.setValue(this.initialBitmap);
        return Unit.INSTANCE;
    }
}
