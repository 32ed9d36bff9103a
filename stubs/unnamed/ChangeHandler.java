package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.functions.Function1;

/**
 * Stands in for the text field cursor's draw block (kind 9): it would draw the cursor; the stand-in draws nothing.
 * The same merged class is also the app's own listing load of a received share (FilePreviews.FullPreview's
 * LaunchedEffect, kind 0), which SharedListing.load does.
 */
public final class ChangeHandler implements Function1<Object, Object>, AsyncBlock, FunctionBase<Object> {
    public final CursorAnimationState blink;
    public final Wrapper offsetMapping;
    public final LongHolder value;
    public final Checker state;
    public final ColorHolder brush;
    public final byte kind;
    private final SharedPreviewCache previewCache;
    private final MutableState loading;
    private final MutableState error;
    private final MutableStateHolder directory;
    private final MutableState items;

    public ChangeHandler(CursorAnimationState blink, Wrapper offsetMapping, LongHolder value, Checker state, ColorHolder brush, byte kind) {
        this.blink = blink;
        this.offsetMapping = offsetMapping;
        this.value = value;
        this.state = state;
        this.brush = brush;
        this.kind = kind;
        this.previewCache = null;
        this.loading = null;
        this.error = null;
        this.directory = null;
        this.items = null;
    }

    /** The listing load of a received share: the entries at directory into items (loading and error as it goes). */
    public ChangeHandler(SharedPreviewCache previewCache, MutableState loading, MutableState error, MutableStateHolder directory,
            MutableState items, Continuation<?> completion) {
        this.blink = null;
        this.offsetMapping = null;
        this.value = null;
        this.state = null;
        this.brush = null;
        this.kind = 0;
        this.previewCache = previewCache;
        this.loading = loading;
        this.error = error;
        this.directory = directory;
        this.items = items;
    }

    /** Kotlin's casts to a function type go by this: the draw block takes one argument, the load two. */
    @Override
    public int getArity() {
        return this.previewCache == null ? 1 : 2;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return SharedListing.load(previewCache, loading, error, directory, items, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object drawScope) {
        return Unit.INSTANCE;
    }
}
