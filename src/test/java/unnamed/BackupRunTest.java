package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.BatteryManager;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;

import start.PhoneMedia;
import start.SharedStorageDocuments;

/**
 * Backup runs from the start: J22 a photo the camera saves is found by the Photos watch and backed up into this phone's
 * sync root in the backups area (J25: deleted there, the next pass backs it up again); J23 Sync now queues a backup (the button then reads Stop sync), Stop sync pauses
 * backups, and Sync now resumes them and runs the backup.
 */
@RunWith(RobolectricTestRunner.class)
public class BackupRunTest extends ConnectedApp {
    private static final String PERMISSIONS = "androidx.activity.result.contract.extra.PERMISSIONS";
    private Application app;

    @Override
    protected void prepareNode() {
        app = RuntimeEnvironment.getApplication();
        PhoneMedia.install(app);
        // On the charger, an immediate backup waits 10 s instead of 15 min.
        Shadows.shadowOf(app.getSystemService(BatteryManager.class)).setIsCharging(true);
    }

    @Test
    public void aNewPhotoIsBackedUpByTheWatch() throws Exception {
        turnOnPhotoSync();
        PhoneMedia.addPhoto(app, "IMG_0001.jpg", "a new photo".getBytes(StandardCharsets.UTF_8));
        // The watch runs once the media stays quiet for its update delay; the test lets that delay pass.
        runWhenDue("-Photos-watch");
        awaitStatus("1 copies checked. Up to date.");
        // The backup is in this phone's sync root, under Photos and the month it was taken.
        tree.click("Back");
        waitFor("Synced devices");
        tree.click("Synced devices");
        waitFor("Photos");
        tree.click("Photos");
        // This phone's own folder is listed as "This device".
        waitFor("This device");
        tree.click("This device");
        String month = dateFolder();
        waitFor(month);
        tree.click(month);
        for (int i = 0; i < 300 && tree.dump().indexOf("IMG_0001-") < 0; i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.dump().contains("IMG_0001-"));
        // J25: this phone's own folder, moved to Backup Trash, is started again by the next pass (Sync now).
        tree.click("Back");
        tree.click("Back");
        waitFor("This device");
        tree.click("Delete");
        waitFor("Move to Backup Trash");
        tree.click("Move to Backup Trash");
        for (int i = 0; i < 300 && !tree.find("This device").isEmpty(); i++) {
            pause();
        }
        tree.click("Settings");
        waitFor("Auto sync");
        tree.click("Auto sync");
        waitFor("Sync now");
        tree.click("Sync now");
        runWhenDue("-Photos-now");
        String name = "backup-" + accountId() + "-Photos-now";
        for (int i = 0; i < 300 && WorkManager.getInstance(app).getWorkInfosForUniqueWork(name).get().stream()
                .noneMatch(info -> info.getState() == WorkInfo.State.SUCCEEDED); i++) {
            pause();
        }
        tree.click("Back");
        waitFor("Synced devices");
        tree.click("Synced devices");
        waitFor("Photos");
        tree.click("Photos");
        waitFor("This device");
    }

    @Test
    public void aChosenFolderIsBackedUpBySyncNow() throws Exception {
        SharedStorageDocuments.addFile(app, "Documents/notes.txt", "shopping list");
        tree.click("Settings");
        waitFor("Auto sync");
        tree.click("Auto sync");
        waitFor("Choose folders…");
        tree.click("Choose folders…");
        ShadowActivity activity = Shadows.shadowOf(controller.get());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(
                android.net.Uri.parse("content://com.android.externalstorage.documents/tree/primary%3ADocuments")));
        waitFor("Documents");
        // The switch follows the pick.
        String dump = tree.dump();
        int row = dump.indexOf("Sync selected folders");
        assertTrue(dump, dump.indexOf("Switch [checked]", row) == dump.indexOf("Switch", row));
        tree.click("Sync now");
        runWhenDue("-Files-now");
        awaitStatus("1 copies checked. Up to date.");
        assertTrue(tree.dump(), tree.find("Latest file backed up").size() == 1 && tree.find("Nothing yet").size() == 1);
    }

    @Test
    public void syncNowStopSyncAndResume() throws Exception {
        turnOnPhotoSync();
        PhoneMedia.addPhoto(app, "IMG_0002.jpg", "another photo".getBytes(StandardCharsets.UTF_8));
        tree.click("Sync now");
        waitFor("Stop sync");
        tree.click("Stop sync");
        waitFor("Sync paused for 30 minutes or until the app restarts.");
        waitFor("Sync now");
        SharedPreferences prefs = app.getSharedPreferences("sync-" + accountId(), 0);
        assertTrue(prefs.getBoolean("user-paused", false));
        // Sync now again resumes: the pause is gone and the queued backup runs.
        tree.click("Sync now");
        waitFor("Stop sync");
        assertTrue(!prefs.getBoolean("user-paused", false));
        runWhenDue("-Photos-now");
        awaitStatus("1 copies checked. Up to date.");
        waitFor("Sync now");
    }

    private void turnOnPhotoSync() throws Exception {
        tree.click("Settings");
        waitFor("Auto sync");
        tree.click("Auto sync");
        waitFor("Sync photos and videos");
        tree.toggle("Sync photos and videos");
        waitFor("Enable photo sync?");
        tree.click("OK");
        ShadowActivity activity = Shadows.shadowOf(controller.get());
        ShadowActivity.IntentForResult request = activity.getNextStartedActivityForResult();
        assertNotNull(request);
        String[] asked = request.intent.getStringArrayExtra(PERMISSIONS);
        Shadows.shadowOf(app).grantPermissions(asked);
        activity.receiveResult(request.intent, Activity.RESULT_OK, new Intent().putExtra(PERMISSIONS, asked)
                .putExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS", new int[asked.length]));
        waitFor("Latest photo backed up");
    }

    /** Waits for a backup status; a failure names the sync settings the run left. */
    private void awaitStatus(String status) throws InterruptedException {
        for (int i = 0; i < 300 && tree.find(status).isEmpty(); i++) {
            pause();
        }
        assertTrue(app.getSharedPreferences("sync-" + accountId(), 0).getAll() + "\n" + tree.dump(), !tree.find(status).isEmpty());
    }

    private String accountId() {
        return new AccountStore(app).find("active").id();
    }

    private static String dateFolder() {
        java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM", java.util.Locale.ROOT);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new java.util.Date());
    }

    /** Waits for the unique work "backup-<id><suffix>" to be due (its delay timer set) and lets it run now. */
    private void runWhenDue(String suffix) throws Exception {
        WorkManager workManager = WorkManager.getInstance(app);
        String name = "backup-" + accountId() + suffix;
        for (int i = 0; i < 300; i++) {
            pause();
            List<WorkInfo> infos = workManager.getWorkInfosForUniqueWork(name).get();
            for (WorkInfo info : infos) {
                if (info.getState() == WorkInfo.State.ENQUEUED) {
                    workManager.setInitialDelayMet(info.getId());
                }
                if (info.getState() == WorkInfo.State.RUNNING || info.getState() == WorkInfo.State.SUCCEEDED) {
                    return;
                }
            }
        }
        throw new AssertionError("no " + name + " became due");
    }
}
