package unnamed

import android.content.Context
import android.os.Looper
import kotlinx.coroutines.runBlocking
import nodeserver.NodeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * J03: on start and resume the view model refreshes quietly; while the node is stopped the cached
 * snapshot stays on screen and no error is shown.
 */
@RunWith(RobolectricTestRunner::class)
class AccountRefreshTest {
  private lateinit var server: NodeServer
  private lateinit var context: Context

  @Before
  fun startServer() {
    context = RuntimeEnvironment.getApplication()
    server = NodeServer()
    server.start()
  }

  @After
  fun stopServer() {
    server.stop()
  }

  /** Runs the main looper until the condition holds (requests finish on Dispatchers.IO). */
  private fun awaitMain(what: String, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 20_000L
    while (!condition()) {
      assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
      Thread.sleep(20L)
      // The clock moves with the time waited, so delayed posts (the request pacer's) run too.
      org.robolectric.shadows.ShadowLooper.idleMainLooper(20L, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
  }

  @Test
  fun startWithTheNodeStoppedShowsTheCachedSnapshotAndRefreshesQuietly() {
    runBlocking { ApiClient.signIn(context, server.identityFile(), "", "", null) }
    val online = AccountState(context)
    // Resume: devices refresh quietly and the reply is kept as the snapshot.
    online.refreshMembers()
    awaitMain("the devices") { online.devices.value.isNotEmpty() }
    val cached = online.devices.value.map { it.optString("id") }
    online.scope.coroutineContext[kotlinx.coroutines.Job]!!.cancel()

    server.stop()
    // A new start restores the snapshot at once, before any request.
    val offline = AccountState(context)
    assertEquals(cached, offline.devices.value.map { it.optString("id") })

    // The start-up sync fails against the stopped node; the identity still counts as ready.
    awaitMain("the start-up sync") { offline.identityReady.value }
    // onStart and onResume: foreground polling on, devices refreshed quietly.
    offline.setAutoSyncEnabled(true)
    offline.refreshMembers()
    assertTrue(offline.isForeground())
    repeat(50) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20L)
    }
    // The failed quiet refresh keeps the cached lists.
    assertEquals(cached, offline.devices.value.map { it.optString("id") })
    // A foreground poll round against the stopped node keeps polling and keeps the cached lists.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ForegroundPoll.INTERVAL_MS + 1_000L))
    repeat(50) {
      shadowOf(Looper.getMainLooper()).idle()
      Thread.sleep(20L)
    }
    assertTrue(offline.foregroundJob!!.isActive)
    assertEquals(cached, offline.devices.value.map { it.optString("id") })

    offline.setAutoSyncEnabled(false)
    assertFalse(offline.isForeground())
    assertTrue(offline.foregroundJob!!.isCancelled)
  }
}
