package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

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

/** A share link made from the files screen (J14): a long press on the file, Share, Create. */
@RunWith(RobolectricTestRunner.class)
public class FileShareTest {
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
        waitFor("notes.txt");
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

    // J14: the file's menu (a long press) has Share, which opens the new-share dialog; Create makes the link, which
    // names the node by its id.
    private String createLink() throws InterruptedException {
        tree.longClick("notes.txt");
        tree.click("Share");
        waitFor("Create");
        tree.click("Create");
        waitFor("Share link created");
        assertEquals(1, server.shareTokens().size());
        String link = "https://files.example/share/" + server.shareTokens().get(0) + "?n=" + server.nodeId();
        waitFor(link);
        return link;
    }

    @Test
    public void createsAShareLinkForAFile() throws Exception {
        createLink();
        tree.click("Done");
        for (int i = 0; i < 100 && !tree.find("Share link created").isEmpty(); i++) {
            pause();
        }
        assertEquals(tree.dump(), 0, tree.find("Share link created").size());
    }

    // J18: the link handed to the app opens the received-link form, whose Open opens the share on the sender's node.
    @Test
    public void opensTheShareLinkOfAFile() throws Exception {
        String link = createLink();
        tree.click("Done");
        controller.newIntent(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)));
        waitFor("Shared link");
        waitFor("From " + server.nodeId());
        // The form opens the share by itself; Open tries again when that first try did not get through.
        for (int i = 0; i < 100 && tree.find("notes.txt (file)").isEmpty(); i++) {
            if (i == 50 && !tree.find("Open").isEmpty()) {
                tree.click("Open");
            }
            pause();
        }
        waitFor("notes.txt (file)");
    }
}
