package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import nodeserver.NodeServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import uk.melvivia.lifedrive.MainActivity;

/**
 * Backup jobs from the start, on a phone connected to the stand-in node: J21 turns on photo sync in Auto sync (the
 * permission granted), with its status shown, and folder sync with a picked folder tree; J24 browses another phone's backups in Synced devices and opens a file; J25 moves two
 * phones' backup folders to Backup Trash and restores one from there, the other staying.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupsJobsTest {
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";

    private final NodeServer server = new NodeServer();
    private ActivityController<MainActivity> controller;
    private UiTree tree;

    @Before
    public void connect() throws Exception {
        server.start();
        server.putBackup("/Phone sync 0123456789abcdef/Photos/2026-12", "cat.jpg",
                "not really a cat".getBytes(StandardCharsets.UTF_8));
        server.putBackup("/Phone sync fedcba9876543210/Photos/2026-11", "dog.jpg",
                "not really a dog".getBytes(StandardCharsets.UTF_8));
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("uk.melvivia.lifedrive", MainActivity.class.getName());
        start.PhoneHost.bootGraphics();
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        tree = UiTree.of(controller.get());
        controller.get().getSystemService(ClipboardManager.class)
                .setPrimaryClip(ClipData.newPlainText("LifeDrive", server.identityFile()));
        tree.click("Paste invitation");
        await("Synced devices");
        for (int i = 0; i < 30; i++) {
            step();
        }
    }

    @After
    public void close() {
        controller.pause().stop().destroy();
        server.stop();
    }

    @Test
    public void photoSyncTurnsOnOnceThePhotosMayBeRead() throws Exception {
        tree.click("Settings");
        await("Auto sync");
        tree.click("Auto sync");
        await("Sync photos and videos");
        tree.toggle("Sync photos and videos");
        await("Enable photo sync?");
        tree.click("OK");
        // The app asks for the media permissions; the user allows them.
        ShadowActivity activity = Shadows.shadowOf(controller.get());
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        assertNotNull(request);
        String[] asked = request.intent.getStringArrayExtra(PERMISSIONS);
        Shadows.shadowOf(controller.get().getApplication()).grantPermissions(asked);
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[asked.length]));
        await("Latest photo backed up");
        assertTrue(tree.dump(), tree.dump().contains("Switch [checked]"));
        assertTrue(tree.dump(), tree.dump().contains("/Phone sync "));
        // Back in Settings, the sync summary names the source that is on.
        tree.click("Back");
        await("Device name");
        assertTrue(tree.dump(), tree.dump().contains("Photos · "));
    }

    @Test
    public void folderSyncKeepsTheChosenFolder() throws Exception {
        tree.click("Settings");
        await("Auto sync");
        tree.click("Auto sync");
        await("Sync selected folders");
        tree.toggle("Sync selected folders");
        await("Enable folder sync?");
        tree.click("OK");
        // The folder picker opens; the user picks a folder tree.
        ShadowActivity activity = Shadows.shadowOf(controller.get());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.getAction());
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(
                android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADCIM")));
        await("Folder");
        assertTrue(tree.dump(), tree.dump().contains("Switch [checked]"));
    }

    @Test
    public void syncedDevicesListsAnotherPhonesBackups() throws Exception {
        tree.click("Synced devices");
        await("2 backup folders");
        tree.click("Photos");
        await("Phone sync 0123456789abcdef");
        tree.click("Phone sync 0123456789abcdef");
        await("2026-12");
        tree.click("2026-12");
        await("cat.jpg");
        // A tap opens the backed-up file in the viewer.
        tree.click("cat.jpg");
        await("Close preview");
    }

    @Test
    public void aDeletedBackupFolderGoesToBackupTrash() throws Exception {
        tree.click("Synced devices");
        await("2 backup folders");
        tree.click("Photos");
        await("Phone sync 0123456789abcdef");
        for (String phone : new String[] {"Phone sync 0123456789abcdef", "Phone sync fedcba9876543210"}) {
            tree.longClick(phone);
            await("Delete");
            tree.click("Delete");
            await("Delete this backup folder?");
            tree.click("Move to Backup Trash");
            for (int i = 0; i < 100 && !tree.find(phone).isEmpty(); i++) {
                step();
            }
            assertEquals(tree.dump(), 0, tree.find(phone).size());
        }
        // The request went to the backups area; "backups" is no message.
        assertFalse(tree.dump(), tree.dump().contains("Text \"backups\""));
        // Backup Trash (all files of the backups area) holds the folder; Restore puts it back.
        tree.click("Back");
        await("All files");
        tree.click("All files");
        await("Backup Trash");
        tree.click("Backup Trash");
        await("Photos");
        for (int i = 0; i < 100 && tree.find("Photos").size() < 2; i++) {
            step();
        }
        // The trash listings asked for on the way in land first.
        for (int i = 0; i < 10; i++) {
            step();
        }
        tree.longClick("Photos");
        await("Delete permanently");
        tree.click("Restore");
        await("1 of 1 items restored.");
        // The other phone's folder stays in Backup Trash.
        for (int i = 0; i < 100 && tree.find("Photos").size() > 1; i++) {
            step();
        }
        assertEquals(tree.dump(), 1, tree.find("Photos").size());
    }

    @Test
    public void deletingThisPhonesOwnBackupWarnsThatAutoSyncStartsItAgain() throws Exception {
        // The sync folder was never changed, so this phone's is the account's default one.
        String id = new AccountStore(controller.get().getApplication()).find("active").id();
        server.putBackup("/Phone sync " + id.substring(0, 16) + "/Photos/2026-12", "owl.jpg",
                "not really an owl".getBytes(StandardCharsets.UTF_8));
        tree.click("Synced devices");
        await("Photos");
        tree.click("Photos");
        await("Phone sync 0123456789abcdef");
        // The list was read before the backup arrived; a refresh shows it.
        tree.click("Refresh");
        await("This device");
        tree.longClick("This device");
        await("Delete");
        tree.click("Delete");
        await("Delete this backup folder?");
        await("Everything this phone has backed up here goes to Backup Trash, and Auto sync starts the folder"
                + " again on its next pass. Emptying that trash is what frees the space on your node.");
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
