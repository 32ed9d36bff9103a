/*
 * Click callback for one drive item. A folder navigates by writing its path into pathState; any
 * other item becomes the selection through selectedState. Each call writes exactly one of the two
 * holders and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FileStateAction implements Function0 {
    public final DriveObject item;
    public final MutableStateHolder pathState;
    public final MutableStateHolder selectedState;

    public FileStateAction(DriveObject item, MutableStateHolder pathState, MutableStateHolder selectedState) {
        this.item = item;
        this.pathState = pathState;
        this.selectedState = selectedState;
    }

    @Override // unnamed.Callback0
    public final Object invoke() {
        DriveObject item = this.item;
        if (item.isFolder()) {
            String rawPath = item.getPath();
            this.pathState.setValue(rawPath);
        } else {
            this.selectedState.setValue(item);
        }
        return Unit.INSTANCE;
    }
}
