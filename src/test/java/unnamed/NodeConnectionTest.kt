/*
 * Runs the app's sign-in and signed requests against a node server started fresh for each test.
 * Each test signs in with some identity text. It then checks what AccountStore keeps under active,
 * and whether later requests are accepted, refused as revoked, or stopped before sending. Failing
 * cases check the exception type and that no account is stored.
 */
package unnamed

import org.robolectric.RuntimeEnvironment
import android.content.Context
import kotlinx.coroutines.runBlocking
import nodeserver.NodeServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.ConnectException

/**
 * Connecting the phone to a node through the app's sign-in and signed request path, against the
 * stand-in node in the same JVM.
 */
@RunWith(RobolectricTestRunner::class)
class NodeConnectionTest {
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

  @Test
  fun identityTextConnectsAndStoresTheAccount() = runBlocking {
    val account = ApiClient.signIn(context, server.identityFile(), "", "", null)

    // Sign-in itself saves the account under the key active; its node and id must match what
    // signIn returned.
    val stored = AccountStore(context).load("active")
    assertNotNull(stored)
    assertEquals(server.nodeId(), stored!!.nodeId())
    assertEquals(account.id(), stored.id())
    // A further signed request is accepted with the stored identity.
    val devices = LifeDriveClient(stored, context).request("devices.list")
    assertTrue(devices.getJSONArray("devices").length() >= 1)
  }

  @Test
  fun invitationWaitsForApprovalThenConnects() = runBlocking {
    var shownCode: String? = null
    val invitation = server.invitation("Second phone")
    // The callback gets the verification code and approves the pending request on the server,
    // letting signIn go on to finish.
    val account = ApiClient.signIn(context, invitation, "", "", { code ->
      shownCode = code
      server.approvePending()
    })

    assertEquals(JSONObject(invitation).getString("verification_code"), shownCode)
    assertNotNull(account.userId())
    assertEquals(account.id(), AccountStore(context).load("active")!!.id())
    // Approval emptied the server's queue of pending requests.
    assertTrue(server.pendingRequests().isEmpty())
    // Passes if the request throws nothing: the approved device is accepted.
    LifeDriveClient(account, context).request("health")
    Unit
  }

  @Test
  fun forgettingThisDeviceRevokesItOnTheNode() = runBlocking {
    val account = ApiClient.signIn(context, server.identityFile(), "", "", null)

    // The device revokes its own id, after which the same identity is refused with a message
    // naming the revocation.
    LifeDriveClient(account, context).request("devices.revoke", mapOf("device_id" to account.deviceId()))

    try {
      LifeDriveClient(account, context).request("health")
      fail("a revoked device was still accepted")
    } catch (e: IllegalStateException) {
      assertTrue(e.message!!.contains("revoked"))
    }
  }

  @Test
  fun emptyOrMalformedInvitationIsRefused() = runBlocking {
    // An empty text, an invite link whose fragment is not base64, and JSON with only a type each
    // raise an IllegalArgumentException whose message starts with That.
    for (text in listOf("", "lifedrive://invite/v1#not-base64!", "{\"type\":\"lifedrive-user-identity\"}")) {
      try {
        ApiClient.signIn(context, text, "", "", null)
        fail("accepted: $text")
      } catch (e: IllegalArgumentException) {
        assertTrue(e.message!!.startsWith("That "))
      }
    }
    assertNull(AccountStore(context).load("active"))
  }

  @Test
  fun stoppedServerFailsTheConnectionAndStoresNothing() = runBlocking {
    val identity = server.identityFile()
    server.stop()
    try {
      ApiClient.signIn(context, identity, "", "", null)
      fail("connected to a stopped node")
    } catch (e: ConnectException) {
      // The refused connection counts as a route failure, and the failed sign-in stores no
      // account.
      assertTrue(RequestCoordinator.isRouteFailure(e))
    }
    assertNull(AccountStore(context).load("active"))
  }

  @Test
  fun requestOfAnOlderContentGenerationIsNotSent() = runBlocking {
    val account = ApiClient.signIn(context, server.identityFile(), "", "", null)
    val client = LifeDriveClient(account, context)
    // Records generation 1 for this account in content-generations; the request then fails with
    // StaleGenerationException before being sent, and the stored value stays 1.
    context.getSharedPreferences("content-generations", 0).edit().putLong(account.storageKey(), 1L).commit()

    try {
      client.request("health")
      fail("a stale request was sent")
    } catch (e: StaleGenerationException) {
      assertEquals(1L, GenerationChecker.getContentGeneration(account, context))
    }
    Unit
  }

  @Test
  fun legacyAccountRunsItsRequestsThroughTheWebApi() = runBlocking {
    val account = ApiClient.signIn(context, server.legacyIdentityFile(), "", "", null)
    assertEquals("legacy", AccountStore(context).load("active")!!.kind())

    val client = LifeDriveClient(account, context)
    // A legacy identity still answers health, the node name and verification; logout then goes
    // through a route resolver built from its node id and base URL.
    assertEquals(NodeServer.SERVER_VERSION, client.request("health").getString("server_version"))
    assertEquals("LifeDrive stand-in", client.getNodeName())
    client.verifyNode()
    IpfsSessionClient.logout(account, NodeRouteResolver(context, account.nodeId()!!, account.baseUrl()))
  }
}
