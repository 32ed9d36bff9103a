/*
 * Single Function1 class whose kind picks one of three view-model actions. Kind 0 forwards a
 * Boolean to setShareChosen, kind 1 forwards a String to setShareName, and any other kind fills a
 * lazy list scope with one row per share name.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import java.util.List;

public final class StateUpdateLambda implements Function1 {
    public final byte kind;
    public final ShareConnectViewModel viewModel;

    @Override // unnamed.SuspendFunction
    public final Object invoke(Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        ShareConnectViewModel shareConnectViewModel = this.viewModel;
        switch (kind) {
            case 0:
                Boolean showPhotos = (Boolean) p1;
                shareConnectViewModel.setShareChosen(showPhotos);
                return unit;
            case 1:
                String path = (String) p1;
                shareConnectViewModel.setShareName(path);
                return unit;
            default:
                LazyListScope scope = (LazyListScope) p1;
                // The share list is read once, so the same list object supplies the item count,
                // the key provider and every row's content for this call.
                List shares = shareConnectViewModel.getShareNames();
                int size = shares.size();
                ContentTypeProvider listItemKeyProvider = new ContentTypeProvider(shares, (byte) 5);
                ListItemLambda itemContent = new ListItemLambda(shares, shareConnectViewModel, (byte) 0);
                scope.items(size, null, listItemKeyProvider, new ComposableBlock(802480018, true, itemContent));
                return unit;
        }
    }

    public StateUpdateLambda(ShareConnectViewModel shareConnectViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = shareConnectViewModel;
    }
}
