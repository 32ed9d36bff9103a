package unnamed

import android.content.Context

/**
 * The closing notice of each bulk drive change (move, trash, restore, purge), kept per account in
 * drive-change-notices-<scope> under the change's job id, and handed to the running app (BackupCatalog.listener).
 */
object DriveChangeNotices {
    fun record(context: Context, scope: String, jobId: String, text: String) {
        context.getSharedPreferences("drive-change-notices-$scope", 0).edit()
            .putString(jobId, text).commit()
        // The running app lists the changed drive again and shows the notice.
        BackupCatalog.listener?.changed(scope, text)
    }
}
