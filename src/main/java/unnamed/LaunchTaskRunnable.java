/*
 * When invoked, launches a coroutine in the captured scope that runs a RangeLaunchBlock over the
 * page source and range list, and returns Unit without waiting for it. The variant byte picks the
 * mode passed to the block: 0 passes 0, and any other value passes 1.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;

public final class LaunchTaskRunnable implements Function0 {
    public final byte variant;
    public final CoroutineScope $scope;
    public final PageSource $uri;
    public final ArrayList $ranges;

    public LaunchTaskRunnable(CoroutineScope scope, PageSource uri, ArrayList ranges, byte variant) {
        this.variant = variant;
        this.$scope = scope;
        this.$uri = uri;
        this.$ranges = ranges;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Coroutines.launch(this.$scope, null, null, new RangeLaunchBlock(this.$uri, this.$ranges, null, (byte) 0), 3);
                return Unit.INSTANCE;
            default:
                Coroutines.launch(this.$scope, null, null, new RangeLaunchBlock(this.$uri, this.$ranges, null, (byte) 1), 3);
                return Unit.INSTANCE;
        }
    }
}
