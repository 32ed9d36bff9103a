package unnamed

import android.content.Context

/**
 * The closing notice of each bulk drive change (move, trash, restore, purge), kept per account in
 * drive-change-notices-<scope> under the change's job id.
 */
object DriveChangeNotices {
    fun record(context: Context, scope: String, jobId: String, text: String) {
        context.getSharedPreferences("drive-change-notices-$scope", 0).edit()
            .putString(jobId, text).commit()
    }
}
