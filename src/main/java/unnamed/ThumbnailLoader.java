/*
 * Suspend lambda that loads a preview image for an account's drive node, with the variant choosing
 * the source. Variants 0, 2 and 3 load a bitmap from CoverCache by account id and node. Variant 1
 * decodes the manager's cached file, but only when its length matches the node. invoke builds a
 * fresh copy through create and runs its body at once with Unit, so each launch works on its own
 * instance.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import java.io.File;

public final class ThumbnailLoader extends SuspendLambdaBase implements Function2 {
    public final Account $activeIdentity;
    public final DriveObject $node;
    public final byte variant;
    public final AccountState manager;

    public ThumbnailLoader(AccountState nodeSyncManager, Account account, DriveObject driveObject, Continuation continuation, byte b) {
        super(2, continuation);
        this.variant = b;
        this.manager = nodeSyncManager;
        this.$activeIdentity = account;
        this.$node = driveObject;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The copy keeps the same manager, account, node and variant and only takes the new
        // continuation; the scope argument is unused.
        switch (this.variant) {
            case 0:
                return new ThumbnailLoader(this.manager, this.$activeIdentity, this.$node, continuation, (byte) 0);
            case 1:
                return new ThumbnailLoader(this.manager, this.$activeIdentity, this.$node, continuation, (byte) 1);
            case 2:
                return new ThumbnailLoader(this.manager, this.$activeIdentity, this.$node, continuation, (byte) 2);
            default:
                return new ThumbnailLoader(this.manager, this.$activeIdentity, this.$node, continuation, (byte) 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((ThumbnailLoader) create(continuation, coroutineScope2)).invokeSuspend(unit);
            case 1:
                return ((ThumbnailLoader) create(continuation, coroutineScope2)).invokeSuspend(unit);
            case 2:
                return ((ThumbnailLoader) create(continuation, coroutineScope2)).invokeSuspend(unit);
            default:
                return ((ThumbnailLoader) create(continuation, coroutineScope2)).invokeSuspend(unit);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Each branch first rethrows any failure carried in obj, then returns directly with no
        // suspension point.
        switch (this.variant) {
            case 0:
                ResultChecks.throwOnFailure(obj);
                return CoverCache.INSTANCE.loadBitmap(this.manager.context, this.$activeIdentity.getId(), this.$node);
            case 1:
                ResultChecks.throwOnFailure(obj);
                File cacheFile = this.manager.cacheFile(this.$activeIdentity, this.$node);
                // The cache file is decoded only when it is a regular file whose length equals the
                // node's plaintext size; a missing file, or one of any other length, gives null.
                if (cacheFile.isFile() && cacheFile.length() == this.$node.getPlaintextSize()) {
                    return FilePreviewKt.decodeThumbnail(cacheFile);
                }
                return null;
            case 2:
                ResultChecks.throwOnFailure(obj);
                // Same load as variant 0.
                return CoverCache.INSTANCE.loadBitmap(this.manager.context, this.$activeIdentity.getId(), this.$node);
            default:
                ResultChecks.throwOnFailure(obj);
                return CoverCache.INSTANCE.loadBitmap(this.manager.context, this.$activeIdentity.getId(), this.$node);
        }
    }
}
