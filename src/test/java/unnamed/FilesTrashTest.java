package unnamed;

import static org.junit.Assert.assertFalse;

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

/** Trash from the start (J13): a folder made with New folder is deleted through its menu, restored from the Files Trash, then deleted permanently; another is deleted and the trash emptied. */
@RunWith(RobolectricTestRunner.class)
public class FilesTrashTest {
    private final NodeServer server = new NodeServer();
    private ActivityController<MainActivity> controller;
    private UiTree tree;

    @Before
    public void connect() throws Exception {
        server.start();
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

    /** The change runs as background work; Refresh lists the folder again until it shows what. */
    private void refreshUntil(String what) throws InterruptedException {
        for (int i = 0; i < 40 && tree.find(what).isEmpty(); i++) {
            try {
                tree.click("Refresh");
            } catch (IllegalArgumentException loading) {
                // Refresh is disabled while a listing loads.
            }
            for (int j = 0; j < 5; j++) {
                pause();
            }
        }
        waitFor(what);
    }

    @Test
    public void deletesRestoresAndPurgesAFolder() throws Exception {
        waitFor("No files");
        tree.click("New folder");
        tree.type("Folder name", "Docs");
        tree.click("Save");
        waitFor("Folder created");
        tree.click("OK");
        waitFor("Docs");
        tree.longClick("Docs");
        tree.click("Delete");
        refreshUntil("No files");
        tree.click("Trash");
        refreshUntil("Docs");
        tree.longClick("Docs");
        tree.click("Restore");
        refreshUntil("Trash is empty");
        tree.click("Leave trash");
        refreshUntil("Docs");
        tree.longClick("Docs");
        tree.click("Delete");
        refreshUntil("No files");
        tree.click("Trash");
        refreshUntil("Docs");
        tree.longClick("Docs");
        tree.click("Delete permanently");
        refreshUntil("Trash is empty");
        tree.click("Leave trash");
        tree.click("New folder");
        tree.type("Folder name", "Old");
        tree.click("Save");
        waitFor("Folder created");
        tree.click("OK");
        waitFor("Old");
        tree.longClick("Old");
        tree.click("Delete");
        refreshUntil("No files");
        tree.click("Trash");
        refreshUntil("Old");
        tree.click("Empty Trash");
        refreshUntil("Trash is empty");
    }
}
