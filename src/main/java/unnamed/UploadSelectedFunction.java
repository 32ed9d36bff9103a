/*
 * Function reference that uploads the chosen files of an AccountState into the destination held in
 * selectedState, then asks for the notification permission if it is missing; an empty list does
 * nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.core.content.PermissionChecker;
import android.os.Build;
import androidx.core.content.PermissionChecker;
import kotlin.jvm.internal.FunctionReferenceImpl;

import java.util.List;

public final class UploadSelectedFunction extends FunctionReferenceImpl implements Function1 {
    public final AccountState appModel;
    public final MutableState selectedState;
    public final ResultLauncher permissionLauncher;

    public UploadSelectedFunction(AccountState model, ResultLauncher launcher, MutableState state) {
        // Arity 1: the three constructor values are bound, and only the file list is passed to
        // invoke.
        super(1, FilesScreen.class, "uploadSelected", "FilesScreen$uploadSelected(Luk/melvivia/lifedrive/core/AppModel;Landroidx/activity/compose/ResultLauncher;Landroidx/compose/runtime/MutableState;Ljava/util/List;)V", 0);
        this.appModel = model;
        this.permissionLauncher = launcher;
        this.selectedState = state;
    }

    @Override
    public final Object invoke(Object receiver) {
        List list = (List) receiver;
        list.getClass();
        if (!list.isEmpty()) {
            String destination = (String) selectedState.getValue();
            AccountState model = appModel;
            List files = list;
            model.getClass();
            // Throws NullPointerException when no destination is set, before any upload is
            // launched.
            destination.getClass();
            model.launchSync(new ResumableActionLambda(model, files, destination, null, (byte) 2), true);
            // The upload starts before the check, so it does not wait for the user's answer; the
            // request is made only on API 33 and up, and only when the permission is not granted
            // (0 is PERMISSION_GRANTED).
            if (Build.VERSION.SDK_INT >= 33) {
                if (PermissionChecker.checkSelfPermission(model.context, "android.permission.POST_NOTIFICATIONS") != 0) {
                    permissionLauncher.launch("android.permission.POST_NOTIFICATIONS");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
