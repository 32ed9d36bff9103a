package unnamed;

import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import nodeserver.NodeServer;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import uk.melvivia.lifedrive.MainActivity;

/**
 * What the screen tests share: the app started from its launcher intent, as the start does, and connected to a
 * stand-in node in the same JVM by a pasted identity; waits move the main looper's clock.
 */
public abstract class ConnectedApp {
    protected final NodeServer server = new NodeServer();
    protected ActivityController<MainActivity> controller;
    protected UiTree tree;

    /** What the node holds before the phone connects; nothing unless a test says. */
    protected void prepareNode() throws Exception {
    }

    @Before
    public void connect() throws Exception {
        server.start();
        prepareNode();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("uk.melvivia.lifedrive", MainActivity.class.getName());
        start.PhoneHost.bootGraphics();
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

    protected static void pause() throws InterruptedException {
        Thread.sleep(50);
        ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    /** The change runs as background work; Refresh lists the folder again until it shows what. */
    protected void refreshUntil(String what) throws InterruptedException {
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

    /** Waits until the tile of name shows an image (its thumbnail), not its placeholder icon. */
    protected void waitForThumbnail(String name) throws InterruptedException {
        for (int i = 0; i < 300 && tree.find(name).stream().noneMatch(node -> "Image".equals(node.kind)); i++) {
            pause();
        }
        assertFalse(tree.dump(), tree.find(name).stream().noneMatch(node -> "Image".equals(node.kind)));
    }

    protected void waitFor(String what) throws InterruptedException {
        for (int i = 0; i < 300 && tree.find(what).isEmpty(); i++) {
            pause();
        }
        assertFalse(what + " missing in\n" + tree.dump(), tree.find(what).isEmpty());
    }
}
