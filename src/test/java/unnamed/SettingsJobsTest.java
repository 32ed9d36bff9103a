package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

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
import org.robolectric.shadows.ShadowLooper;

import uk.melvivia.lifedrive.MainActivity;

/**
 * Settings jobs from the start, on a phone connected to the stand-in node: J29 renames this device in My devices
 * (Settings' device name follows), J30 approves a device waiting to join, J34 sets the username, J36 sets the
 * storage limit, J39 clears the cache.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsJobsTest {
    private final NodeServer server = new NodeServer();
    private ActivityController<MainActivity> controller;
    private UiTree tree;
    private String invitation;

    @Before
    public void connect() throws Exception {
        server.start();
        invitation = server.invitation("New phone");
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("uk.melvivia.lifedrive", MainActivity.class.getName());
        start.PhoneHost.bootGraphics();
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        tree = UiTree.of(controller.get());
        controller.get().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("LifeDrive", server.identityFile()));
        tree.click("Paste invitation");
        await("Settings");
        tree.click("Settings");
        await("App version 0.1.28");
        // The first sync (profile, storage, devices) finishes before the settings are changed.
        for (int i = 0; i < 60; i++) {
            step();
        }
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void renamingThisDeviceInMyDevicesRenamesItInSettings() throws Exception {
        tree.click("My devices");
        await("android · active");
        tree.click("Rename");
        tree.type("Device name", "Kitchen phone");
        tree.click("Save");
        await("Kitchen phone");
        // The save runs in the screen's scope: it finishes before the screen is left.
        for (int i = 0; i < 30; i++) {
            step();
        }
        tree.click("Back");
        await("Device name");
        assertFalse(tree.dump(), tree.find("Kitchen phone").isEmpty());
    }

    // J29: My devices marks this phone and offers it no Remove access.
    @Test
    public void myDevicesOffersThisPhoneNoRemoveAccess() throws Exception {
        tree.click("My devices");
        await("android · active");
        assertEquals(tree.dump(), 0, tree.find("Remove access").size());
    }

    // J03, J29: pull-to-refresh on Settings shows a device that asked to join since, and on My devices one approved since.
    @Test
    public void refreshReloadsSettingsAndMyDevices() throws Exception {
        String code = new JSONObject(server.invitation("Tablet")).getString("verification_code");
        tree.click("Refresh");
        await("Match code: " + code);
        tree.click("My devices");
        await("android · active");
        server.approvePending();
        tree.click("Refresh");
        await("Tablet");
    }

    // J29: another device is allowed to manage devices, its access removed, then forgotten: it leaves the list.
    @Test
    public void anotherDeviceIsAllowedToManageRemovedAndForgotten() throws Exception {
        server.approvePending();
        tree.click("My devices");
        tree.click("Refresh");
        await("Allow device management");
        tree.click("Allow device management");
        for (int i = 0; i < 100 && !tree.find("Allow device management").isEmpty(); i++) {
            step();
        }
        assertEquals(tree.dump(), 0, tree.find("Allow device management").size());
        tree.click("Remove access");
        tree.click("Remove access");
        await("android · revoked");
        tree.click("Forget");
        tree.click("Forget");
        for (int i = 0; i < 100 && !tree.find("New phone").isEmpty(); i++) {
            step();
        }
        assertEquals(tree.dump(), 0, tree.find("New phone").size());
    }

    @Test
    public void savedUsernameShowsInStorage() throws Exception {
        tree.click("Username");
        tree.type("Username", "Alice");
        tree.click("Save");
        await("Alice");
    }

    @Test
    public void savedLimitShowsInStorageAndAnUnparsableOneIsRefused() throws Exception {
        tree.click("Limit");
        tree.type("Limit", "250");
        tree.click("Save");
        await("250 GB");
        tree.click("Limit");
        tree.type("Limit", "lots");
        tree.click("Save");
        await("Enter a whole number from 1 to 9223372036 GB.");
        assertEquals(1, tree.find("250 GB").size());
    }

    @Test
    public void aWaitingDeviceIsApprovedFromSettings() throws Exception {
        String code = new JSONObject(invitation).getString("verification_code");
        await("Match code: " + code);
        assertEquals(1, server.pendingRequests().size());
        tree.click("Approve");
        for (int i = 0; i < 100 && !server.pendingRequests().isEmpty(); i++) {
            step();
        }
        assertEquals(0, server.pendingRequests().size());
        // One approved on the node before its Approve is tapped: the node's error shows and the card leaves with it.
        String tablet = new JSONObject(server.invitation("Tablet")).getString("verification_code");
        tree.click("Refresh");
        await("Match code: " + tablet);
        // The refresh's other loads come back before the node approves it.
        for (int i = 0; i < 20; i++) {
            step();
        }
        server.approvePending();
        tree.click("Approve");
        await("request already approved");
        for (int i = 0; i < 20 && !tree.find("Match code: " + tablet).isEmpty(); i++) {
            step();
        }
        assertEquals(tree.dump(), 0, tree.find("Match code: " + tablet).size());
        tree.click("OK");
        tree.click("My devices");
        await("New phone");
    }

    @Test
    public void clearCacheSaysSo() throws Exception {
        tree.click("Clear cache");
        await("Cache cleared");
        tree.click("OK");
        assertEquals(0, tree.find("Cache cleared").size());
    }

    private void await(String text) throws Exception {
        for (int i = 0; i < 100 && tree.find(text).isEmpty(); i++) {
            step();
        }
        assertFalse("no " + text + " in\n" + tree.dump(), tree.find(text).isEmpty());
    }

    /** Lets the node's replies arrive and the main looper run what is due, its clock moving with the time waited. */
    private static void step() throws InterruptedException {
        Thread.sleep(100);
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
    }
}
