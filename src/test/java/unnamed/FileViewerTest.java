package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import java.nio.charset.StandardCharsets;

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

/** J09 from the start: a file on the node, tapped in Files, opens in the viewer; back closes it. */
@RunWith(RobolectricTestRunner.class)
public class FileViewerTest {
    private final NodeServer server = new NodeServer();
    private ActivityController<MainActivity> controller;
    private UiTree tree;

    @Before
    public void connect() throws Exception {
        server.start();
        server.putFile("/", "notes.txt", "Shopping list".getBytes(StandardCharsets.UTF_8));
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
    public void opensATappedFileAndBackClosesIt() throws Exception {
        waitFor("notes.txt");
        tree.click("notes.txt");
        waitFor("Close preview");
        waitFor("Shopping list");
        tree.back();
        pause();
        assertTrue("viewer still open in\n" + tree.dump(), tree.find("Close preview").isEmpty());
        waitFor("notes.txt");
    }
}
