package unnamed;

import static org.junit.Assert.assertNotNull;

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

import uk.melvivia.lifedrive.platform.CancelUploadReceiver;

/**
 * J07 from the start: Upload files in Files, a document picked (a content Uri, as the system picker gives), queued
 * and uploaded to the node by the upload worker; Refresh lists it at the root. J08: Cancel on the notification of
 * that finished job (CancelUploadReceiver) reports that it had already finished uploading.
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
        String scope = null;
        String job = null;
        for (int i = 0; i < 300 && !uploaded(queue); i++) {
            File[] accounts = queue.listFiles();
            String[] jobs = accounts != null && accounts.length == 1 ? accounts[0].list() : null;
            if (jobs != null && jobs.length == 1) {
                scope = accounts[0].getName();
                job = jobs[0];
            }
            pause();
        }
        waitFor("holiday-notes.txt");

        // J08: the notification's Cancel for that job, now finished, says it could not be cancelled.
        assertNotNull("the upload job was never seen", job);
        controller.get().sendBroadcast(new Intent(controller.get(), CancelUploadReceiver.class)
                .putExtra("scope", scope).putExtra("job", job));
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        String text = null;
        for (int i = 0; i < 100 && text == null; i++) {
            pause();
            for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
                CharSequence content = n.extras.getCharSequence(Notification.EXTRA_TEXT);
                if (content != null && content.toString().startsWith("This file has already finished uploading")) {
                    text = content.toString();
                }
            }
        }
        assertNotNull("no cancel result notification", text);
    }
}
