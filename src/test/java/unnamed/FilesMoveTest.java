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

/** Move from the start (J11): a folder made with New folder is moved into another through its menu and the folder picker. */
@RunWith(RobolectricTestRunner.class)
public class FilesMoveTest {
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

    private void newFolder(String name) throws InterruptedException {
        tree.click("New folder");
        tree.type("Folder name", name);
        tree.click("Save");
        waitFor("Folder created");
        tree.click("OK");
        waitFor(name);
    }

    @Test
    public void movesAFolderIntoAnother() throws Exception {
        waitFor("No files");
        newFolder("Docs");
        newFolder("Notes");
        tree.longClick("Notes");
        tree.click("Move");
        waitFor("Where should it go?");
        tree.click("/Docs");
        for (int i = 0; i < 300 && !tree.find("Notes").isEmpty(); i++) {
            pause();
        }
        tree.click("Docs");
        waitFor("Back");
        refreshUntil("Notes");
    }
}
