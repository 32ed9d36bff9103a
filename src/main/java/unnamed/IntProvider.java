package unnamed;

import kotlin.jvm.functions.Function0;

public final class IntProvider implements Function0 {
    public final byte kind;
    public final int value;
    public final Object target;

    /**
     * Kind 0 builds a new PagerState at value with offset 0 on every call. Kind 1 reads the item
     * at value from the provider's source.
     */
    public IntProvider(int value, Function0 factory) {
        this.kind = 0;
        this.value = value;
        this.target = factory;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        int i = this.value;
        Object obj = this.target;
        switch (b) {
            case 0:
                return new androidx.compose.foundation.pager.PagerState(i, 0.0F, (Function0) obj);
            default:
                return ((ItemProvider) obj).holder.source.valueAt(i);
        }
    }

    public IntProvider(ItemProvider provider, int value) {
        this.kind = 1;
        this.target = provider;
        this.value = value;
    }
}
