package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Trailing content of a sort option (kinds 0 and 1): for the field the folder is sorted by, an arrow up
 * when ascending and down when descending; nothing for the other fields.
 */
public final class SortSpecContent implements Function2 {
    public final SortSpec spec;
    public final String field;
    public final byte kind;

    public SortSpecContent(SortSpec spec, String field, byte kind) {
        this.spec = spec;
        this.field = field;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (Equality.areEqual(spec.getField(), field)) {
                composer.startReplaceGroup(1);
                IconImage.show(spec.getAscending() ? Outlined.ArrowUpward : Outlined.ArrowDownward,
                        StringResources.getString(spec.getAscending() ? "Ascending" : "Descending", new Object[0]), null, 0L,
                        composer, 0, 4);
            } else {
                composer.startReplaceGroup(2);
            }
            composer.end(false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
