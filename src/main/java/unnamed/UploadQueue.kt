package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import java.io.File
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.json.JSONObject
import uk.melvivia.lifedrive.platform.UploadWorker

/**
 * The upload queue on disk: one folder per job under files/upload-queue/<account>/<job>, holding
 * .metadata.json ({name, parent, uri}), the copied .payload when the URI could not be kept
 * readable, and the .cancelled / .last-error markers. Each job runs as the unique work
 * upload-<account>-<job> of UploadWorker (input "scope" = account, "job" = job id).
 */
object UploadQueue {
    /** Held by a job's run from preparation to the end of its upload, and by rescheduling. */
    val mutex = Mutex()

    /** Held while picked files are saved as jobs, so one batch is queued at a time. */
    val uploadLock = Mutex()

    /** Monitor for the short, blocking checks against runningJobs (cancel, FileUploadCoroutine kind 8). */
    @JvmField
    val lock = Any()

    /** Work name -> id of the worker whose job is saving on the node now (its completion was asked for). */
    @JvmField
    val runningJobs = ConcurrentHashMap<String, String>()

    /** Counts the uploads cancelled (FileUploadCoroutine kind 8) and settled (CacheFileTask2 variant 1). */
    @JvmField
    val counter = MutableStateFlow(0L)

    private val jobMutexes = ConcurrentHashMap<String, Mutex>()

    /** The per-job mutexes by work name (getMutex). */
    val mutexes: MutableMap<String, Mutex> get() = jobMutexes

    @JvmStatic
    fun queueDir(context: Context, accountId: String): File = File(context.filesDir, "upload-queue/$accountId")

    @JvmStatic
    fun jobsDir(context: Context, accountId: String): File = queueDir(context, accountId)

    @JvmStatic
    fun workName(accountId: String, jobId: String): String = "upload-$accountId-$jobId"

    /** The lock of one job, so preparation and cancellation of the same job never overlap. */
    fun getMutex(accountId: String, jobId: String): Mutex = jobMutexes.getOrPut(workName(accountId, jobId)) { Mutex() }

    @JvmStatic
    fun enqueueUpload(context: Context, accountId: String, jobId: String, policy: ExistingWorkPolicy) {
        val input = Data.Builder().putString("scope", accountId).putString("job", jobId).build()
        val request = OneTimeWorkRequest.Builder(UploadWorker::class.java)
            .setInputData(input)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(accountId)
            .build()
        WorkManager.getInstance(context).enqueueUniqueWork(workName(accountId, jobId), policy, request)
    }

    @JvmStatic
    fun schedule(context: Context, accountId: String, jobId: String, policy: ExistingWorkPolicy) =
        enqueueUpload(context, accountId, jobId, policy)

    /** Registers the run of a job whose completion was asked for; cancelling then leaves the job alone. */
    @JvmStatic
    fun register(accountId: String, jobId: String, workId: String) {
        synchronized(lock) { runningJobs[workName(accountId, jobId)] = workId }
    }

    /** Drops the registration of a finished run, unless another run of the job took it over. */
    @JvmStatic
    fun cleanup(accountId: String, jobId: String, workId: String) {
        synchronized(lock) { runningJobs.remove(workName(accountId, jobId), workId) }
    }

    /** Copies the picked content into the job folder as .payload, for URIs that cannot stay readable. */
    @JvmStatic
    fun copyPayload(context: Context, jobDir: File, metadata: JSONObject) {
        val uri = Uri.parse(metadata.getString("uri"))
        val input = context.contentResolver.openInputStream(uri)
            ?: throw IllegalStateException(StringResources.format("The selected file could not be read"))
        input.use { source -> File(jobDir, ".payload").outputStream().use { source.copyTo(it) } }
    }

    /**
     * The local file to upload for a job: its .payload, copied now from the kept URI when the job
     * has none yet.
     */
    @JvmStatic
    fun fileFor(context: Context, jobDir: File, metadata: JSONObject): File {
        val payload = File(jobDir, ".payload")
        if (!payload.exists()) {
            val partial = File(jobDir, ".payload.tmp")
            val uri = Uri.parse(metadata.getString("uri"))
            val input = context.contentResolver.openInputStream(uri)
                ?: throw IllegalStateException(StringResources.format("The selected file could not be read"))
            input.use { source -> partial.outputStream().use { source.copyTo(it) } }
            if (!partial.renameTo(payload)) throw IllegalStateException(StringResources.format("Could not save the upload job"))
        }
        return payload
    }

    /** Gives back the URI grants taken for uploads that no queued job of the account still needs. */
    @JvmStatic
    fun pruneGrants(context: Context, accountId: String) {
        val grants = context.getSharedPreferences("upload-grants-$accountId", Context.MODE_PRIVATE)
        val wanted = HashSet<String>()
        for (jobDir in queueDir(context, accountId).listFiles() ?: arrayOf()) {
            val metadata = File(jobDir, ".metadata.json")
            if (!metadata.exists() || File(jobDir, ".cancelled").exists()) continue
            runCatching { JSONObject(metadata.readText()).optString("uri") }.getOrNull()?.let { wanted.add(it) }
        }
        val editor = grants.edit()
        for ((key, value) in grants.all) {
            val uri = value as? String ?: continue
            if (uri in wanted) continue
            runCatching {
                context.contentResolver.releasePersistableUriPermission(Uri.parse(uri), Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            editor.remove(key)
        }
        editor.commit()
    }

    /** Queues every picked URI as an upload into folder (UriImportJob). */
    suspend fun uploadAll(context: Context, account: Account, uris: List<*>, folder: String) {
        UriImportJob.run(context, account, folder, uris.map { it as Uri })
    }

    @JvmName("uploadAllFrom")
    fun uploadAll(context: Context, account: Account, uris: List<*>, folder: String, continuation: Continuation<Any?>): Any? =
        suspend { uploadAll(context, account, uris, folder) }.startCoroutineUninterceptedOrReturn(continuation)

    fun enqueue(context: Context, account: Account, uris: List<*>, folder: String, continuation: Continuation<Any?>): Any? =
        uploadAll(context, account, uris, folder, continuation)

    /** After jobs were removed: drops the URI grants no remaining job of the account needs. */
    suspend fun refresh(context: Context, accountId: String) {
        withContext(Dispatchers.IO) { pruneGrants(context, accountId) }
    }

    @JvmName("refreshFrom")
    fun refresh(context: Context, accountId: String, continuation: Continuation<*>): Any? =
        suspend { refresh(context, accountId) }.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
}
