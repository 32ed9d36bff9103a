package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The onboarding list's items (kind 4): the three steps and how LifeDrive works, as PageContent blocks; the
 * connect buttons, which need the host's actions, are not among them.
 */
public final class ListContent implements Function1 {
    static final byte[] ONBOARDING = {17, 18, 19, 20, 21, 23, 24, 25};

    public final byte kind;

    public ListContent(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object listScope) {
        LazyListScope scope = (LazyListScope) listScope;
        for (byte screen : ONBOARDING) {
            scope.item(Integer.valueOf(screen), null,
                    new ComposableBlock(-1068434200 - screen, false, new PageContent(screen)));
        }
        return Unit.INSTANCE;
    }
}
