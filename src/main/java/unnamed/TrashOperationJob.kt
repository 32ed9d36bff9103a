/*
 * Runs a queued batch of drive changes, stored as JSON in the "drive-changes-<scope>" shared
 * preferences, by sending each remaining recorded call through NodeStorageClient while the worker
 * runs in the foreground with a progress notification. invoke resumes at the saved "done" index
 * and writes the counters back after every call, so a restarted run continues where the last one
 * stopped. When the loop ends, or an error stops it, notifyProgress builds a summary, deletes the
 * job record, records the summary with DriveChangeNotices and may post a second notification.
 * buildNotification serves both the progress and the summary notifications.
 */
package unnamed

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import org.json.JSONObject
import uk.melvivia.lifedrive.MainActivity
import uk.melvivia.lifedrive.R
import uk.melvivia.lifedrive.platform.DriveChangeWorker
import kotlin.coroutines.cancellation.CancellationException

/**
 * A function object that takes a CoroutineScope and returns a worker result, so DriveChangeWorker
 * can invoke it; its only state is the worker reference.
 */
internal class TrashOperationJob(
    private val worker: DriveChangeWorker,
) : suspend (CoroutineScope) -> ListenableWorker.Result {

    override suspend fun invoke(coroutineScope: CoroutineScope): ListenableWorker.Result {
        val appContext = worker.applicationContext
        // Missing input data, no active account, a scope mismatch or an unreadable JSON record
        // each return failure() before any notification or call is made.
        val scope = worker.inputData.getString("scope") ?: return ListenableWorker.Result.failure()
        val jobId = worker.inputData.getString("job") ?: return ListenableWorker.Result.failure()
        val account = AccountStore(appContext).getAccount("active") ?: return ListenableWorker.Result.failure()
        if (account.getScope() != scope) return ListenableWorker.Result.failure()
        val change =
            appContext.getSharedPreferences("drive-changes-$scope", 0).getString(jobId, null)
                ?.let { runCatching { JSONObject(it) }.getOrNull() }
                ?: return ListenableWorker.Result.failure()

        val kind = change.getString("kind")
        val area = change.getString("area")
        val calls = change.getJSONArray("calls")
        // The calls are read once into a list; its size is both the loop bound and the progress
        // bar maximum.
        val allCalls = (0 until calls.length()).map { calls.getJSONObject(it) }
        val areaTitle =
            if (area == "backups") {
                MessageFormatter.format("Backup Trash")
            } else {
                MessageFormatter.format("Files Trash")
            }
        // A kind that matches none of these strings falls back to the "Approve all" label;
        // notifyProgress branches on the same kind strings.
        val action =
            when (kind) {
                "Delete permanently" -> MessageFormatter.format("Empty Trash")
                "Restore" -> MessageFormatter.format("Restore")
                "Move" -> MessageFormatter.format("Move items")
                "Delete" -> MessageFormatter.format("Move to Trash")
                else -> MessageFormatter.format("Approve all")
            }
        val traffic = NodeStorageClient(appContext, account, area)
        val notificationManager = appContext.getSystemService(NotificationManager::class.java)!!
        // Derived from the job id, so every run of the same job reuses one notification id; it is
        // also the PendingIntent request code.
        val notificationIdBase = jobId.hashCode()
        // The channel must exist before notifying; creating one with an existing id again is
        // harmless, and importance 2 is NotificationManager.IMPORTANCE_LOW.
        notificationManager.createNotificationChannel(
            NotificationChannel(
                "drive-changes",
                MessageFormatter.format("LifeDrive"),
                2,
            )
        )
        // optInt gives 0 for an absent key, so a fresh job starts at call 0; optString gives ""
        // when absent, which ifEmpty turns back into null.
        var next = change.optInt("done")
        var completed = change.optInt("completed")
        var failure: String? = change.optString("failure").ifEmpty { null }
        try {
            while (next < allCalls.size) {
                // Cancellation surfaces here as CancellationException and is rethrown below, so a
                // stopped worker does not post a summary.
                currentCoroutineContext().ensureActive()
                val current = AccountStore(appContext).getAccount("active")
                // Stop when the active drive was switched or changed since the job was queued.
                check(
                    current?.getScope() == scope &&
                        BackupCatalog.COMBINATION_TYPE.getContentGeneration(account, appContext) == change.getLong("generation")
                ) {
                    // When check fails, this text becomes the IllegalStateException message and
                    // ends up as the failure detail in the summary.
                    MessageFormatter.format(
                        "The drive changed. Refresh it before retrying; local files are preserved."
                    )
                }
                val text =
                    if (kind == "Delete permanently") {
                        MessageFormatter.format("Deleting items from Trash\u2026")
                    } else {
                        null
                    }
                // The foreground info is refreshed before every call, so the bar shows how many
                // calls have already finished; the third argument is the foreground service type.
                worker.setForeground(
                    ForegroundInfo(
                        notificationIdBase,
                        buildNotification(appContext, action, notificationIdBase, allCalls, text, next),
                        1,
                    )
                )
                val call = allCalls[next]
                val values = call.getJSONObject("values")
                // JSONObject.getString coerces non-string values, so every argument reaches
                // callNode as a string.
                val map = values.keys().asSequence().associateWith { values.getString(it) }
                // A failing call is remembered and the remaining calls still run.
                try {
                    traffic.callNode(call.getString("op"), map)
                    completed++
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    failure = e.message
                }
                // The index advances even after a failed call, so that call is not retried. The
                // counters are saved with commit() after each call, under the record's own "id"
                // field.
                next++
                change.put("done", next).put("completed", completed)
                change.put("failure", failure ?: "")
                appContext.getSharedPreferences("drive-changes-$scope", 0).edit()
                    .putString(change.getString("id"), change.toString()).commit()
            }
            // Normal end of the loop: the summary uses the final completed count and the last
            // failure message, if any.
            notifyProgress(
                allCalls,
                kind,
                completed,
                areaTitle,
                failure,
                appContext,
                scope,
                jobId,
                notificationManager,
                notificationIdBase,
                action,
            )
            return ListenableWorker.Result.success()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            failure = e.message
            notifyProgress(
                allCalls,
                kind,
                completed,
                areaTitle,
                failure,
                appContext,
                scope,
                jobId,
                notificationManager,
                notificationIdBase,
                action,
            )
            return ListenableWorker.Result.success()
        }
    }

    companion object {
        fun notifyProgress(
            list: List<JSONObject>,
            kind: String,
            completed: Int,
            areaTitle: String,
            failure: String?,
            context: Context,
            scope: String,
            jobId: String,
            notificationManager: NotificationManager,
            id: Int,
            action: String,
        ) {
            // Based on the total count, not the completed count; for example, 1 call gives "" and
            // 3 calls give "s".
            val plural =
                when (list.size) {
                    1 -> ""
                    else -> "s"
                }
            val formatted =
                when (kind) {
                    "Delete permanently" -> {
                        // For example, 3 of 3 gives "Deleted 3 items from Files Trash.", while 2
                        // of 3 gives the partial message.
                        if (completed == list.size) {
                            MessageFormatter.format(
                                "Deleted {0} item{1} from {2}.",
                                completed,
                                when (completed) {
                                    1 -> ""
                                    else -> "s"
                                },
                                areaTitle,
                            )
                        } else {
                            MessageFormatter.format(
                                "Deleted {0} of {1} items. The remaining items were not confirmed deleted.",
                                completed,
                                list.size,
                            )
                        }
                    }

                    "Restore" ->
                        MessageFormatter.format(
                            "{0} of {1} items restored.",
                            completed,
                            list.size,
                        )

                    "Move" ->
                        MessageFormatter.format(
                            "{0} of {1} item{2} moved.",
                            completed,
                            list.size,
                            plural,
                        )

                    "Delete" ->
                        MessageFormatter.format(
                            "{0} of {1} item{2} moved to Trash.",
                            completed,
                            list.size,
                            plural,
                        )

                    else -> {
                        // For example, 5 of 7 gives "Approved 5 files. 2 still need your
                        // attention."
                        if (completed == list.size) {
                            MessageFormatter.format("Approved {0} files.", completed)
                        } else {
                            MessageFormatter.format(
                                "Approved {0} files. {1} still need your attention.",
                                completed,
                                list.size - completed,
                            )
                        }
                    }
                }

            // The failure text is appended only when some calls did not complete and kind is not
            // "Approve all". For example, a Move with 2 of 3 done and failure "timeout" reads "2
            // of 3 items moved. timeout".
            val detail = failure?.takeUnless { completed >= list.size || kind == "Approve all" }
            val suffix = if (detail == null) "" else " $detail"
            val plus = formatted + suffix
            // The job record is removed whatever the outcome, so a later run with this job id
            // returns failure at the preferences lookup.
            context.getSharedPreferences("drive-changes-$scope", 0).edit()
                .remove(jobId).commit()
            DriveChangeNotices.record(context, scope, jobId, plus)
            // A summary notification is posted only for incomplete jobs. Any Throwable from
            // posting is swallowed, so it cannot change the worker result.
            if (completed < list.size) {
                try {
                    // Separate id so the summary does not replace the progress notification.
                    notificationManager.notify(
                        id xor 0x40000000,
                        buildNotification(context, action, id, list, plus, null),
                    )
                } catch (_: Throwable) {
                }
            }
        }

        fun buildNotification(
            context: Context,
            title: String,
            id: Int,
            list: List<JSONObject>,
            text: String?,
            progress: Int?,
        ): Notification {
            // Ongoing only while progress is shown. The request code keeps each job's
            // PendingIntent separate, since every job uses the same MainActivity intent, and
            // FLAG_IMMUTABLE is required on newer Android versions.
            val builder =
                NotificationCompat.Builder(context, "drive-changes")
                    .setSmallIcon(R.drawable.ic_stat_lifedrive)
                    .setContentTitle(title)
                    .setContentText(text)
                    .setOnlyAlertOnce(true)
                    .setOngoing(progress != null)
                    .setContentIntent(
                        PendingIntent.getActivity(
                            context,
                            id,
                            Intent(context, MainActivity::class.java),
                            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
                        )
                    )
            if (progress != null) {
                // A determinate bar whose maximum is the call count; the summary passes null and
                // gets no bar.
                builder.setProgress(list.size, progress, false)
            }
            return builder.build()
        }
    }
}
