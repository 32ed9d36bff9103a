package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import nodeserver.NodeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import uk.melvivia.lifedrive.MainActivity;

/** Network drives from the start (J26): Files' "Add Shared Drive" finds the node's LAN server and connects its guest share under an alias. */
@RunWith(RobolectricTestRunner.class)
public class NetworkDrivesTest {
    private final NodeServer server = new NodeServer();
    private ActivityController<MainActivity> controller;
    private UiTree tree;

    @Before
    public void connect() throws Exception {
        server.start();
        server.exposeNetworkShare("192.168.1.20", "NAS", "Media", null, null);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("uk.melvivia.lifedrive", MainActivity.class.getName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        tree = UiTree.of(controller.get());
        controller.get().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("LifeDrive", server.identityFile()));
        tree.click("Paste invitation");
        waitFor("Settings");
    }

    @After
    public void stop() {
        controller.pause().stop().destroy();
        server.stop();
    }

    private static void pause() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    private void waitFor(String what) throws InterruptedException {
        for (int i = 0; i < 300 && tree.find(what).isEmpty(); i++) {
            pause();
        }
        assertFalse(what + " missing in\n" + tree.dump(), tree.find(what).isEmpty());
    }

    @Test
    public void connectsAGuestShare() throws Exception {
        waitFor("No files");
        tree.click("Add Shared Drive");
        waitFor("Add network drive");
        tree.click("Search again");
        waitFor("NAS (192.168.1.20)");
        tree.click("NAS (192.168.1.20)");
        tree.click("Find shared folders");
        waitFor("Media");
        tree.type("Alias", "Home media");
        tree.click("Add network drive");
        for (int i = 0; i < 300 && !server.networkDrives().contains("Home media"); i++) {
            pause();
        }
        assertTrue(server.networkDrives(), server.networkDrives().contains("\"share\":\"Media\""));
        assertTrue(server.networkDrives(), server.networkDrives().contains("\"name\":\"Home media\""));
    }
}
