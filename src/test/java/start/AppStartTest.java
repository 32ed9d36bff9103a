package start;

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
import unnamed.UiTree;

/** The start as the launcher makes it: the app opens on onboarding and a pasted identity connects it (J01). */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    private final NodeServer server = new NodeServer();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void opensOnOnboardingAndPastingTheIdentityShowsTheMainScreen() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("uk.melvivia.lifedrive", MainActivity.class.getName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        UiTree tree = UiTree.of(controller.get());
        assertFalse(tree.find("Get started in three steps").isEmpty());
        assertTrue(tree.find("Settings").isEmpty());

        controller.get().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("LifeDrive", server.identityFile()));
        tree.click("Paste invitation");
        for (int i = 0; i < 100 && tree.find("Settings").isEmpty(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
        assertFalse(tree.dump(), tree.find("Settings").isEmpty());
        assertTrue(tree.find("Get started in three steps").isEmpty());
        controller.pause().stop().destroy();
    }
}
