package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import kotlinx.coroutines.runBlocking
import nodeserver.NodeServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import uk.melvivia.lifedrive.MainActivity

/**
 * J02: Settings → Forget this device unpairs the phone on the node, clears its saved identity and
 * sync preferences and cached copies, and returns to onboarding.
 */
@RunWith(RobolectricTestRunner::class)
class ForgetDeviceTest {
  private lateinit var server: NodeServer

  @Before
  fun startServer() {
    server = NodeServer()
    server.start()
  }

  @After
  fun stopServer() {
    server.stop()
  }

  /**
   * Runs the main looper until the screen shows [text] (requests finish on Dispatchers.IO), its clock moving with
   * the time waited, so that delayed posts (the request pacer's) run too.
   */
  private fun awaitText(tree: UiTree, text: String) {
    val deadline = System.currentTimeMillis() + 20_000L
    while (tree.find(text).isEmpty()) {
      assertTrue("timed out waiting for \"$text\"", System.currentTimeMillis() < deadline)
      Thread.sleep(20L)
      org.robolectric.shadows.ShadowLooper.idleMainLooper(20L, java.util.concurrent.TimeUnit.MILLISECONDS)
    }
  }

  @Test
  fun forgettingThisDeviceUnpairsItAndReturnsToOnboarding() {
    val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
      .setClassName("uk.melvivia.lifedrive", MainActivity::class.java.name)
    start.PhoneHost.bootGraphics()
    val controller = Robolectric.buildActivity(MainActivity::class.java, launch).setup()
    val activity = controller.get()
    val tree = UiTree.of(activity)
    activity.getSystemService(ClipboardManager::class.java)
      .setPrimaryClip(ClipData.newPlainText("LifeDrive", server.identityFile()))
    tree.click("Paste invitation")
    awaitText(tree, "Settings")
    val account = AccountStore(activity).load("active")!!
    val sync = activity.getSharedPreferences("sync-" + account.id(), Context.MODE_PRIVATE)
    sync.edit().putBoolean("Photos", true).commit()
    val cached = java.io.File(activity.cacheDir, "drive-" + account.id() + "/files/a.txt")
    cached.parentFile!!.mkdirs()
    cached.writeText("a")

    tree.click("Settings")
    awaitText(tree, "Forget this device")
    tree.click("Forget this device")
    tree.click("Forget")
    awaitText(tree, "Get started in three steps")

    assertNull(AccountStore(activity).load("active"))
    assertEquals(emptyMap<String, Any?>(), sync.all)
    assertTrue(!cached.exists())
    // The node no longer accepts this phone's device.
    try {
      runBlocking { LifeDriveClient(account, activity).request("health") }
      fail("the forgotten device was still accepted")
    } catch (e: IllegalStateException) {
      assertTrue(e.message!!.contains("revoked"))
    }
    controller.pause().stop().destroy()
  }
}
