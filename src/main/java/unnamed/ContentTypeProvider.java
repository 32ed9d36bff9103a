package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * The content-type function a lazy list's items(list) gives for an index: it reads that item and
 * answers the default content type, null, for every kind the callers pass (3, 5, 6, 7).
 */
public final class ContentTypeProvider implements Function1 {
    public final byte kind;
    public final List items;

    public ContentTypeProvider(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        this.items.get(((Number) index).intValue());
        return null;
    }
}
