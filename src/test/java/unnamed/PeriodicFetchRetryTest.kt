package unnamed

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * A periodic fetch round (RetryCoroutine): a failed attempt is tried again; a round that fails every attempt
 * raises the scheduler's failure flag only under the current flag; a round whose kind is no longer active
 * leaves the scheduler alone.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicFetchRetryTest {
    private fun reset(kind: Long, flag: Long) {
        BackupScheduler.activeKind = kind
        BackupScheduler.activeFlag = flag
        BackupScheduler.hadFailure.value = false
        BackupScheduler.nextRunAt = 0L
        BackupScheduler.activeTask = null
        BackupScheduler.lastSuccess.clear()
    }

    @Test
    fun failedAttemptIsRetriedAndSuccessRecorded() = runBlocking {
        reset(7, 1)
        var calls = 0
        val block: suspend () -> Any? = { if (++calls == 1) throw IOException("offline") else "ok" }
        RetryCoroutine(2, block, 7, "catalog", 1).invoke(this)
        assertEquals(2, calls)
        assertTrue(BackupScheduler.lastSuccess.containsKey("catalog"))
        assertFalse(BackupScheduler.hadFailure.value)
        assertTrue(BackupScheduler.nextRunAt > 0L)
    }

    @Test
    fun failureCountsOnlyUnderTheCurrentKindAndFlag() = runBlocking {
        val failing: suspend () -> Any? = { throw IOException("offline") }
        reset(3, 2)
        RetryCoroutine(1, failing, 3, "catalog", 1).invoke(this)
        assertFalse(BackupScheduler.hadFailure.value)
        assertTrue(BackupScheduler.nextRunAt > 0L)

        reset(3, 2)
        RetryCoroutine(1, failing, 3, "catalog", 2).invoke(this)
        assertTrue(BackupScheduler.hadFailure.value)
        assertNull(BackupScheduler.activeTask)

        reset(4, 2)
        RetryCoroutine(1, failing, 3, "catalog", 2).invoke(this)
        assertFalse(BackupScheduler.hadFailure.value)
        assertEquals(0L, BackupScheduler.nextRunAt)
    }
}
