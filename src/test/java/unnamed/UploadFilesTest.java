package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import androidx.core.content.FileProvider;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;


/**
 * J07 from the start: Upload files in Files, a document picked (a content Uri, as the system picker gives), queued
 * and uploaded to the node by the upload worker, then listed at the root; a failed upload shows its error under
 * Uploads until Retry uploads. J08: a running upload shows under Uploads with its progress, and its Cancel there
 * cancels it.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadFilesTest extends ConnectedApp {
    private static boolean uploaded(File queue) {
        File[] accounts = queue.listFiles();
        if (accounts == null || accounts.length == 0) {
            return false;
        }
        for (File account : accounts) {
            String[] jobs = account.list();
            if (jobs != null && jobs.length > 0) {
                return false;
            }
        }
        return true;
    }

    @Test
    public void aPickedFileIsUploadedAndListed() throws Exception {
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "holiday-notes.txt");
        Files.write(picked.toPath(), "Pack the tent".getBytes(StandardCharsets.UTF_8));
        waitFor("Upload files");
        tree.click("Upload files");
        ShadowActivity activity = Shadows.shadowOf(controller.get());
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        assertNotNull("no document picker opened", picker);
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(
                FileProvider.getUriForFile(controller.get(), "uk.melvivia.lifedrive.exports", picked)));
        // The worker removes the job's folder once the node has the file; the listing then reloads by itself.
        File queue = new File(RuntimeEnvironment.getApplication().getFilesDir(), "upload-queue");
        for (int i = 0; i < 300 && !uploaded(queue); i++) {
            pause();
        }
        waitFor("holiday-notes.txt");

        // J08: a second upload, paced by the node, shows under Uploads with its progress while it runs; its notification
        // offers Cancel, and the row's Cancel cancels it with the app's notice.
        server.limitTransferRate(1024);
        File large = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long-notes.txt");
        Files.write(large.toPath(), new byte[8192]);
        pick(activity, large);
        waitFor("Uploading 0%");
        waitFor("long-notes.txt");
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        boolean offered = false;
        for (int i = 0; i < 100 && !offered; i++) {
            pause();
            for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
                offered |= n.actions != null && n.actions.length > 0 && "Cancel".contentEquals(n.actions[0].title);
            }
        }
        assertTrue("no upload notification offered Cancel", offered);
        tree.click("Cancel");
        String text = null;
        for (int i = 0; i < 100 && text == null; i++) {
            pause();
            for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
                CharSequence content = n.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (content != null && content.toString().startsWith("Upload cancelled")) {
                    text = content.toString();
                }
            }
        }
        assertNotNull("no cancel result notification", text);
        for (int i = 0; i < 100 && !tree.find("long-notes.txt").isEmpty(); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Uploads").isEmpty());

        // J07: an upload that fails (the node stopped answering) stays listed with its error and Retry uploads, which
        // uploads it again once the node answers.
        server.limitTransferRate(0);
        server.setReachable(false);
        File failing = new File(RuntimeEnvironment.getApplication().getCacheDir(), "trip-plan.txt");
        Files.write(failing.toPath(), "Day one".getBytes(StandardCharsets.UTF_8));
        pick(activity, failing);
        waitFor("Retry uploads");
        waitFor("trip-plan.txt");
        File job = queue.listFiles()[0].listFiles()[0];
        waitFor(new String(Files.readAllBytes(new File(job, ".last-error").toPath()), StandardCharsets.UTF_8));
        server.setReachable(true);
        tree.click("Retry uploads");
        for (int i = 0; i < 300 && !tree.find("Uploads").isEmpty(); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Uploads").isEmpty());
        waitFor("trip-plan.txt");
    }

    private void pick(ShadowActivity activity, File file) {
        tree.click("Upload files");
        ShadowActivity.IntentForResult picker = activity.getNextStartedActivityForResult();
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(
                FileProvider.getUriForFile(controller.get(), "uk.melvivia.lifedrive.exports", file)));
    }
}
