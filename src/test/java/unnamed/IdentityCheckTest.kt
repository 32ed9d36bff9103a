/*
 * Signs in to the node, reads the identity it describes, and connects; then it stops the node and
 * expects a second connect to fail with an IOException.
 */
package unnamed

import android.content.Context
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.runBlocking
import nodeserver.NodeServer
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Checking a paired identity against its node: the node's view of it, and connecting when the node is gone. */
@RunWith(RobolectricTestRunner::class)
class IdentityCheckTest {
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

  /**
   * Hands the coroutine's continuation to the connector, so its callback-style connect can either
   * return a result at once or resume this coroutine later; the request carries the account's
   * label and an empty string.
   */
  private suspend fun connect(account: Account) = suspendCoroutineUninterceptedOrReturn<Any?> {
    ProfileConnector.INSTANCE.connect(account, ConnectRequest(context, account.label(), ""), it)
  }

  @Test
  fun theNodeDescribesTheIdentityAndConnectingFailsOnceItIsGone() = runBlocking {
    val account = ApiClient.signIn(context, server.identityFile(), "", "", null)

    val identity = LifeDriveClient(account, context).get()
    assertTrue(identity.has("manage_devices"))
    connect(account)

    // Stopping the node here leaves the same account with no node to reach.
    server.stop()
    try {
      connect(account)
      fail("connecting succeeded without a node")
    } catch (e: java.io.IOException) {
      // The node cannot be reached: the connection is refused.
    }
  }
}
