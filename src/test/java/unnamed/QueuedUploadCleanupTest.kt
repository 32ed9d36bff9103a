package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import java.io.File
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The queued upload cleanup (CacheFileTask2 variant 1): a job folder that is gone counts as
 * saving; a job whose state cannot be asked (here an account with no node configuration) counts
 * as pending and its folder is kept. Either way the job mutex is free afterwards and the queue
 * counter moves on by one.
 */
@RunWith(RobolectricTestRunner::class)
class QueuedUploadCleanupTest {
    private suspend fun CoroutineScope.run(task: CacheFileTask2): Any? =
        suspendCoroutineUninterceptedOrReturn { continuation -> task.invoke(this, continuation) }

    @Test
    fun missingJobIsSavingAndUnaskableJobIsKept() = runBlocking {
        val context = RuntimeEnvironment.getApplication() as Context
        val account = Account(JSONObject().put("account_id", "cleanup-account"))
        val before = UploadQueue.counter.value

        assertEquals(UploadState.SAVING, run(CacheFileTask2(context, account, "gone-job", null)))
        assertEquals(before + 1, UploadQueue.counter.value)
        assertFalse(UploadQueue.getMutex(account.id, "gone-job").isLocked)

        val jobDir = File(UploadQueue.queueDir(context, account.id), "stale-job")
        assertTrue(jobDir.mkdirs())
        File(jobDir, ".metadata.json").writeText("{}")
        assertEquals(UploadState.PENDING, run(CacheFileTask2(context, account, "stale-job", null)))
        assertTrue(jobDir.exists())
        assertFalse(UploadQueue.getMutex(account.id, "stale-job").isLocked)
        assertEquals(before + 2, UploadQueue.counter.value)
    }
}
