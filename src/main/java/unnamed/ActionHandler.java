/*
 * Returns a value that depends on the kind byte. Kind 0 ignores its Sentinel argument and returns
 * a new FolderAction for the owner with code 12. Any other kind casts the argument to a string and
 * passes it to the owner's navigateTo.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionHandler implements Function1 {
    public final byte kind;
    public final FolderBrowser owner;

    public ActionHandler(FolderBrowser folderBrowser, byte b) {
        this.kind = b;
        this.owner = folderBrowser;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Sentinel) obj).getClass();
                return new FolderAction(this.owner, (byte) 12);
            default:
                String str = (String) obj;
                str.getClass();
                FolderBrowser folderBrowser = this.owner;
                folderBrowser.navigateTo(str);
                return Unit.INSTANCE;
        }
    }
}
