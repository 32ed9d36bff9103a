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

import start.PhoneHost;

/**
 * J07 from the start: Upload files in Files, a document picked (a content Uri, as the system picker gives), queued
 * and uploaded to the node by the upload worker; Refresh lists it at the root. J08: Cancel on the notification of
 * a running upload (as the start's notice Cancel presses it) cancels it.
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

        // J08: a second upload, paced by the node, is cancelled from its notification while it runs.
        server.limitTransferRate(1024);
        File large = new File(RuntimeEnvironment.getApplication().getCacheDir(), "long-notes.txt");
        Files.write(large.toPath(), new byte[8192]);
        tree.click("Upload files");
        picker = activity.getNextStartedActivityForResult();
        activity.receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(
                FileProvider.getUriForFile(controller.get(), "uk.melvivia.lifedrive.exports", large)));
        PhoneHost host = new PhoneHost(RuntimeEnvironment.getApplication());
        boolean pressed = false;
        for (int i = 0; i < 300 && !pressed; i++) {
            pause();
            pressed = host.press("Cancel");
        }
        assertTrue("no upload notification offered Cancel", pressed);
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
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
    }
}
