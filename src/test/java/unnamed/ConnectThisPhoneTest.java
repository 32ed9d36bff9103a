package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;

import java.util.concurrent.TimeUnit;

import nodeserver.NodeServer;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import uk.melvivia.lifedrive.MainActivity;

/**
 * J01 from the start: this phone connects to the stand-in node by a pasted identity, the QR scanner, an identity
 * file chosen in the document picker, and a pasted invitation that waits for approval; bad invitations and a stopped
 * node show an error and leave the phone on onboarding; a leither identity connects and makes a folder. J03: once
 * connected, a file put on the node shows without Refresh.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectThisPhoneTest {
    private final NodeServer server = new NodeServer();
    private ActivityController<MainActivity> controller;
    private UiTree tree;

    @Before
    public void launch() {
        server.start();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("uk.melvivia.lifedrive", MainActivity.class.getName());
        start.PhoneHost.bootGraphics();
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        tree = UiTree.of(controller.get());
        assertFalse(tree.find("Get started in three steps").isEmpty());
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void pastedIdentityConnectsAndSettingsShowsTheNode() throws Exception {
        paste(server.identityFile());
        awaitConnected();
        tree.click("Settings");
        assertFalse(tree.dump(), tree.find("App version 0.1.28").isEmpty());
    }

    @Test
    public void pastedLeitherIdentityConnectsAndMakesAFolder() throws Exception {
        // A leither account's requests travel sealed through the node's RunMApp("household_request").
        paste(server.leitherIdentityFile());
        awaitConnected();
        await(() -> !tree.find("No files").isEmpty(), "the empty listing");
        tree.click("New folder");
        tree.type("Folder name", "Docs");
        tree.click("Save");
        await(() -> tree.find("Folder name").isEmpty() && !tree.find("Docs").isEmpty(), "the new folder");
    }

    @Test
    public void fileAddedOnTheNodeShowsWithoutRefresh() throws Exception {
        // J03: the app started without an account, so the foreground poll starts when the pasted identity connects.
        paste(server.identityFile());
        awaitConnected();
        await(() -> !tree.find("No files").isEmpty(), "the empty listing");
        settle(2000);
        server.putFile("/", "late.txt", new byte[1024]);
        ShadowLooper.idleMainLooper(ForegroundPoll.INTERVAL_MS, TimeUnit.MILLISECONDS);
        await(() -> !tree.find("late.txt").isEmpty(), "the file put on the node");
    }

    @Test
    public void scannedCodeConnects() throws Exception {
        // The app's QR scanner, as Pair a browser uses it: once the camera is allowed, the code it reads joins.
        shadowOf(controller.get().getApplication()).grantPermissions("android.permission.CAMERA");
        tree.click("Scan QR code");
        assertFalse(tree.dump(), tree.find("QR code scanner").isEmpty());
        // Back, as Cancel, returns to the three steps; the app stays open.
        tree.back();
        assertFalse(controller.get().isFinishing());
        assertFalse(tree.dump(), tree.find("Get started in three steps").isEmpty());
        tree.click("Scan QR code");
        tree.type("QR code", server.identityFile());
        awaitConnected();
    }

    @Test
    public void chosenIdentityFileConnects() throws Exception {
        tree.click("Choose identity file");
        ShadowActivity activity = shadowOf(controller.get());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.getAction());
        activity.receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(server.saveIdentityFile())));
        awaitConnected();
    }

    @Test
    public void invitationWaitsForApprovalThenConnects() throws Exception {
        String invitation = server.invitation("New phone");
        String code = new JSONObject(invitation).getString("verification_code");
        paste(invitation);
        await(() -> !tree.find("Match code: " + code).isEmpty(), "the match code");
        // The node binds the request to the key that polls it first, so approval comes after the first poll.
        settle(4000);
        assertTrue(tree.find("Settings").isEmpty());
        assertEquals(1, server.approvePending());
        awaitConnected();
    }

    @Test
    public void emptyOrForeignClipboardTextShowsAnError() throws Exception {
        paste(" ");
        await(() -> !tree.find("Copy a SyncVault invitation first.").isEmpty(), "the empty-clipboard error");
        paste("hello");
        await(() -> !tree.find("That is not a LifeDrive invitation or identity.").isEmpty(), "the not-an-invitation error");
        paste("{\"type\":\"lifedrive-user-identity\"}");
        await(() -> !tree.find("That identity is incomplete or damaged.").isEmpty(), "the damaged-identity error");
        assertFalse(tree.find("Get started in three steps").isEmpty());
    }

    @Test
    public void stoppedNodeLeavesThePhoneOnOnboarding() throws Exception {
        String identity = server.identityFile();
        server.stop();
        paste(identity);
        settle(3000);
        assertTrue(tree.dump(), tree.find("Settings").isEmpty());
        assertFalse(tree.find("Get started in three steps").isEmpty());
    }

    private void paste(String text) {
        controller.get().getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText("LifeDrive", text));
        tree.click("Paste invitation");
    }

    private void awaitConnected() throws Exception {
        await(() -> !tree.find("Synced devices").isEmpty(), "the main screen");
        assertTrue(tree.find("Get started in three steps").isEmpty());
    }

    private void await(java.util.function.BooleanSupplier done, String what) throws Exception {
        for (int i = 0; i < 150 && !done.getAsBoolean(); i++) {
            step();
        }
        assertTrue("no " + what + " in\n" + tree.dump(), done.getAsBoolean());
    }

    private void settle(long millis) throws Exception {
        for (long waited = 0; waited < millis; waited += 100) {
            step();
        }
    }

    /** Lets the node's replies arrive and the main looper run what is due, its clock moving with the time waited. */
    private static void step() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
