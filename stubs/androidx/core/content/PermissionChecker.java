// Stands in for androidx.core.content.PermissionChecker (androidx.core, an AAR): the permission check
// the app makes for itself, answered by the platform's own permission state.
package androidx.core.content;

import android.content.Context;
import android.os.Process;

public final class PermissionChecker {
    public static final int PERMISSION_GRANTED = 0;
    public static final int PERMISSION_DENIED = -1;

    private PermissionChecker() {
    }

    public static int checkSelfPermission(Context context, String permission) {
        return context.checkPermission(permission, Process.myPid(), Process.myUid()) == 0 ? PERMISSION_GRANTED : PERMISSION_DENIED;
    }
}
