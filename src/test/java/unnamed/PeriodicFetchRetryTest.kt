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
 * A round of the live-update loop (RetryCoroutine): a failed attempt is tried again and a success ends a failure shown before; a round that fails every attempt
 * raises the live loop's failure flag only under the current flag; a round whose kind is no longer active
 * leaves the loop's state alone.
 */
@RunWith(RobolectricTestRunner::class)
class PeriodicFetchRetryTest {
    private fun reset(kind: Long, flag: Long) {
        MailSync.activeKind = kind
        MailSync.activeFlag = flag
        MailSync.hadFailure.value = false
        MailSync.nextRunAt = 0L
        MailSync.activeTask = null
    }

    @Test
    fun failedAttemptIsRetriedAndSuccessRecorded() = runBlocking {
        reset(7, 1)
        MailSync.hadFailure.value = true
        var calls = 0
        val block: suspend () -> Any? = { if (++calls == 1) throw IOException("offline") else "ok" }
        RetryCoroutine(2, block, 7, "catalog", 1).invoke(this)
        assertEquals(2, calls)
        assertFalse(MailSync.hadFailure.value)
        assertTrue(MailSync.nextRunAt > 0L)
    }

    @Test
    fun failureCountsOnlyUnderTheCurrentKindAndFlag() = runBlocking {
        val failing: suspend () -> Any? = { throw IOException("offline") }
        reset(3, 2)
        RetryCoroutine(1, failing, 3, "catalog", 1).invoke(this)
        assertFalse(MailSync.hadFailure.value)
        assertTrue(MailSync.nextRunAt > 0L)

        reset(3, 2)
        RetryCoroutine(1, failing, 3, "catalog", 2).invoke(this)
        assertTrue(MailSync.hadFailure.value)
        assertNull(MailSync.activeTask)

        reset(4, 2)
        RetryCoroutine(1, failing, 3, "catalog", 2).invoke(this)
        assertFalse(MailSync.hadFailure.value)
        assertEquals(0L, MailSync.nextRunAt)
    }
}
