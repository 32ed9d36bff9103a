package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * J12 from the start: a file's Copy (its menu in Files) asks where the copy should go and runs as a background Copy to
 * Files job, shown on the Sharing screen's Copy to Files card while it runs, that ends in "Copied to {0}"; the folder
 * then lists the copy without a Refresh, and the file stays where it was.
 */
@RunWith(RobolectricTestRunner.class)
public class CopyToFilesTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.putFile("/", "plan.txt", new byte[1024 * 1024]);
        server.putBackup("/Phone sync 0123456789abcdef/Photos/2026-12", "cat.jpg", "a cat".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        // The node copies at 256 KiB a second, so the copy is seen running.
        server.limitTransferRate(256 * 1024);
    }

    private String notice(String prefix) {
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            CharSequence title = n.extras.getCharSequence(Notification.EXTRA_TITLE);
            if (title != null && title.toString().startsWith(prefix)) {
                return title.toString();
            }
        }
        return null;
    }

    @Test
    public void copiesAFileIntoAFolder() throws Exception {
        waitFor("plan.txt");
        tree.click("New folder");
        tree.type("Folder name", "Docs");
        tree.click("Save");
        waitFor("Docs");
        tree.longClick("plan.txt");
        waitFor("Copy");
        tree.click("Copy");
        waitFor("Where should it go?");
        tree.click("/Docs");
        tree.click("Sharing");
        waitFor("Copy to Files");
        waitFor("Copying");
        String done = null;
        for (int i = 0; i < 300 && done == null; i++) {
            pause();
            done = notice("Copied to /Docs");
        }
        assertNotNull("no Copied notice in\n" + tree.dump(), done);
        for (int i = 0; i < 100 && !tree.find("Copy to Files").isEmpty(); i++) {
            pause();
        }
        assertEquals(tree.dump(), 0, tree.find("Copy to Files").size());
        tree.click("Files");
        waitFor("Docs");
        tree.click("Docs");
        waitFor("Back");
        // The finished copy reloaded the listing: no Refresh is needed.
        waitFor("plan.txt");
        tree.click("Back");
        waitFor("plan.txt");
    }

    // A backup file's Copy to Files (its hold in Synced devices) copies it into a folder of Files.
    @Test
    public void copiesABackupFileToFiles() throws Exception {
        server.limitTransferRate(0);
        tree.click("Synced devices");
        waitFor("Photos");
        tree.click("Photos");
        waitFor("Phone sync 0123456789abcdef");
        tree.click("Phone sync 0123456789abcdef");
        waitFor("2026-12");
        tree.click("2026-12");
        waitFor("cat.jpg");
        tree.longClick("cat.jpg");
        waitFor("Copy to Files");
        tree.click("Copy to Files");
        waitFor("Where should it go?");
        // The picker's root of Files (the open dialog's "Files" comes before the tab's).
        tree.click("Files");
        String done = null;
        for (int i = 0; i < 300 && done == null; i++) {
            pause();
            done = notice("Copied to /");
        }
        assertNotNull("no Copied notice in\n" + tree.dump(), done);
        tree.click("Files");
        waitFor("cat.jpg");
    }
}
