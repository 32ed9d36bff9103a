package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Notification;
import android.app.NotificationManager;
import android.provider.MediaStore;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import start.PhoneMedia;

/**
 * J10 from the start: a file's Download (its menu, a long press) queues the download worker, which saves the file
 * through MediaStore into Download/LifeDrive; the Downloads card of Sharing shows it while it runs, with Pause,
 * Resume and Cancel, and the notification's Cancel stops it.
 */
@RunWith(RobolectricTestRunner.class)
public class DownloadFilesTest extends ConnectedApp {
    private final byte[] content = new byte[2560 * 1024];

    @Override
    protected void prepareNode() throws Exception {
        for (int i = 0; i < content.length; i++) {
            content[i] = (byte) (i * 31 + i / 4096);
        }
        server.putFile("/", "field-notes.txt", content);
        PhoneMedia.WithDownloads.install(RuntimeEnvironment.getApplication());
        // A slow link to the node: each 512 KiB read takes two seconds, so the download is seen running (1 MiB a step).
        server.limitTransferRate(256 * 1024);
    }

    private Notification notice(String prefix) {
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            for (String key : new String[] {Notification.EXTRA_TITLE, Notification.EXTRA_TEXT}) {
                CharSequence text = n.extras.getCharSequence(key);
                if (text != null && text.toString().startsWith(prefix)) {
                    return n;
                }
            }
        }
        return null;
    }

    private Notification awaitNotice(String prefix) throws InterruptedException {
        Notification n = null;
        for (int i = 0; i < 400 && n == null; i++) {
            pause();
            n = notice(prefix);
        }
        if (n == null) {
            StringBuilder all = new StringBuilder();
            for (Notification x : Shadows.shadowOf(controller.get().getSystemService(NotificationManager.class)).getAllNotifications()) {
                all.append(x.extras.getCharSequence(Notification.EXTRA_TITLE)).append(": ").append(x.extras.getCharSequence(Notification.EXTRA_TEXT)).append('\n');
            }
            assertNotNull("no notice " + prefix + " among\n" + all + "in\n" + tree.dump(), n);
        }
        return n;
    }

    private void startDownload() throws InterruptedException {
        waitFor("field-notes.txt");
        tree.longClick("field-notes.txt");
        waitFor("Download");
        tree.click("Download");
        waitFor("Downloading in the background. View progress in Share & receive.");
        tree.click("Sharing");
        waitFor("Downloads");
        waitFor("field-notes.txt");
    }

    private static String row(UiTree tree, String prefix) {
        for (String line : tree.dump().split("\n")) {
            if (line.trim().startsWith("Text \"" + prefix)) {
                return line.trim();
            }
        }
        return null;
    }

    private void waitForRow(String prefix) throws InterruptedException {
        for (int i = 0; i < 300 && row(tree, prefix) == null; i++) {
            pause();
        }
        assertNotNull(prefix + " missing in\n" + tree.dump(), row(tree, prefix));
    }

    // Pause stops the transfer after the part it has, Resume carries on from there, and the file is saved whole.
    @Test
    public void downloadsAFileWithPauseAndResume() throws Exception {
        startDownload();
        waitForRow("Downloading… · 40% · 1.0 MB / 2.5 MB");
        tree.click("Pause");
        waitForRow("Paused · 40%");
        waitFor("Resume");
        server.limitTransferRate(0);
        tree.click("Resume");
        Notification saved = awaitNotice("Saved field-notes.txt to Downloads/LifeDrive");
        assertNotNull(saved);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(),
                "shared-storage/Download/LifeDrive/field-notes.txt");
        assertArrayEquals(content, Files.readAllBytes(file.toPath()));
        // The resumed run wrote on into the same pending entry.
        assertArrayEquals(new String[] {"field-notes.txt"}, file.getParentFile().list());
        // A saved download leaves the card.
        for (int i = 0; i < 100 && !tree.find("Downloads").isEmpty(); i++) {
            pause();
        }
        assertEquals(tree.dump(), 0, tree.find("Downloads").size());
    }

    // A file that changes on the node while it downloads stops the download (Stopped, with Resume) and says why.
    @Test
    public void aFileChangedOnTheNodeStopsTheDownload() throws Exception {
        startDownload();
        waitForRow("Downloading… · 40%");
        server.putFile("/", "field-notes.txt", "rewritten".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        waitForRow("Stopped · 40%");
        waitFor("Resume");
        // The failure notice: the file's name over the node's reason.
        Notification failed = awaitNotice("content changed");
        assertEquals("field-notes.txt", String.valueOf(failed.extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    // The Cancel of the download's notification stops it and drops the part saved so far.
    @Test
    public void theNotificationsCancelStopsTheDownload() throws Exception {
        startDownload();
        Notification running = awaitNotice("Downloading field-notes.txt");
        Notification.Action cancel = null;
        for (Notification.Action action : running.actions) {
            if (action.title.toString().equals("Cancel")) {
                cancel = action;
            }
        }
        assertNotNull("no Cancel on the notification", cancel);
        cancel.actionIntent.send();
        for (int i = 0; i < 300 && !tree.find("Downloads").isEmpty(); i++) {
            pause();
        }
        assertEquals(tree.dump(), 0, tree.find("Downloads").size());
        // The stopped worker drops the pending entry once its read in flight comes back.
        File folder = new File(RuntimeEnvironment.getApplication().getFilesDir().getParentFile(), "shared-storage/Download/LifeDrive");
        for (int i = 0; i < 200 && folder.list() != null && folder.list().length > 0; i++) {
            pause();
        }
        String[] left = folder.list();
        assertEquals(0, left == null ? 0 : left.length);
        try (android.database.Cursor rows = controller.get().getContentResolver().query(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                null, null, null, null)) {
            assertFalse(rows.moveToFirst());
        }
    }

    // A download run again after it saved the file (as WorkManager does when the process died) ends saved, not running.
    @Test
    public void aSavedDownloadRunAgainStaysSaved() throws Exception {
        startDownload();
        server.limitTransferRate(0);
        awaitNotice("Saved field-notes.txt to Downloads/LifeDrive");
        String scope = new AccountStore(controller.get()).find("active").id();
        JSONObject job = (JSONObject) DownloadStore.getActiveJobs(controller.get(), scope).get(0);
        String work = "download-" + scope + "-" + job.getString("id");
        awaitWork(work);
        controller.get().getSystemService(NotificationManager.class).cancelAll();
        DownloadStore.enqueueWorker(controller.get(), scope, job);
        awaitWork(work);
        assertEquals("saved", DownloadStore.getJob(controller.get(), scope, job.getString("id")).optString("state"));
        awaitNotice("Saved field-notes.txt to Downloads/LifeDrive");
        for (int i = 0; i < 100 && !tree.find("Downloads").isEmpty(); i++) {
            pause();
        }
        assertEquals(tree.dump(), 0, tree.find("Downloads").size());
    }

    private void awaitWork(String name) throws Exception {
        List<WorkInfo> infos = null;
        for (int i = 0; i < 300; i++) {
            infos = WorkManager.getInstance(controller.get()).getWorkInfosForUniqueWork(name).get();
            if (!infos.isEmpty() && infos.stream().allMatch(info -> info.getState() == WorkInfo.State.SUCCEEDED)) {
                return;
            }
            pause();
        }
        fail(name + " not done: " + infos);
    }
}
