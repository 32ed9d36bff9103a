/*
 * No-argument action for a file list that deletes or restores items through the account state,
 * then clears the selection and the loading flag. Kind 0 deletes permanently; any other kind
 * restores.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class DeleteOrRestoreAction implements Function0 {
    public final byte kind;
    public final AccountState controller;
    public final List items;
    public final MutableState selected;
    public final MutableState loading;

    public DeleteOrRestoreAction(AccountState controller, List items, MutableState selected, MutableState loading, byte kind) {
        this.kind = kind;
        this.controller = controller;
        this.items = items;
        this.selected = selected;
        this.loading = loading;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                // The delete branch passes every item, not only the selected ones.
                this.controller.runFileAction("Delete permanently", this.items, "");
                this.selected.setValue(EmptySet.INSTANCE);
                // Loading is reset right after the file action is requested, in both branches.
                this.loading.setValue(false);
                return unit;
            default:
                ArrayList restored = new ArrayList<>();
                // Restore keeps only items whose storage key is in the current selection, which is
                // read before the selection is cleared below.
                for (Object obj : this.items) {
                    if (((Set) this.selected.getValue()).contains(((DriveObject) obj).getStorageKey())) {
                        restored.add(obj);
                    }
                }
                this.controller.runFileAction("Restore", restored, "");
                this.selected.setValue(EmptySet.INSTANCE);
                this.loading.setValue(false);
                return unit;
        }
    }
}
