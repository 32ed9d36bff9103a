// Stands in for androidx.profileinstaller.ProfileInstallReceiver (served only as an AAR): the receiver
// that installs baseline profiles; there are none here, so it does nothing.
package androidx.profileinstaller;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ProfileInstallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
