package unnamed;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScopeKt;

/**
 * Effects on a received share's SharedPreviewCache (kind 1, FullPreview's DisposableEffect): when the share's
 * screen goes, its downloads are cancelled and its preview files deleted (the cache's own folder).
 */
public final class SharedCacheLambda implements Function1 {
    public final SharedPreviewCache previewCache;
    public final byte kind;

    public SharedCacheLambda(SharedPreviewCache previewCache, byte kind) {
        this.previewCache = previewCache;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object effectScope) {
        SharedPreviewCache cache = this.previewCache;
        return (Function0) () -> {
            CoroutineScopeKt.cancel(cache.getScope(), null);
            cache.getCache().evictAll();
            FilesKt.deleteRecursively(cache.getPreviewDir());
            return Unit.INSTANCE;
        };
    }
}
