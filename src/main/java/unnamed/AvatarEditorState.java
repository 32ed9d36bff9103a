package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * What the profile picture editor works on: the picked picture of an item under an account, the callback that
 * takes the edited result, and the one that closes the editor.
 */
public final class AvatarEditorState {
    public final Context context;
    public final AccountState accountState;
    public final DriveObject item;
    public final Bitmap bitmap;
    public final Function1 onApply;
    public final Function0 onDismiss;

    public AvatarEditorState(Context context, AccountState accountState, DriveObject item, Bitmap bitmap,
            Function1 onApply, Function0 onDismiss) {
        this.context = context;
        this.accountState = accountState;
        this.item = item;
        this.bitmap = bitmap;
        this.onApply = onApply;
        this.onDismiss = onDismiss;
    }
}
