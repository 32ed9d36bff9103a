package unnamed;

import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * J12 for a network drive's file, from the start: the drive connected with Add Shared Drive and opened, a hold on its
 * file offers Copy to Files, which runs the background copy job's network path (network.import, then
 * network.import_step until the node commits it); the copy is then listed in Files.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkCopyTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        File share = server.exposeNetworkShare("192.168.1.20", "NAS", "Media", null, null);
        // Three import steps (256 KiB each).
        byte[] bytes = new byte[600 * 1024];
        java.util.Arrays.fill(bytes, (byte) 'm');
        Files.write(new File(share, "holiday.txt").toPath(), bytes);
    }

    private String notice(String prefix) {
        NotificationManager manager = controller.get().getSystemService(NotificationManager.class);
        for (Notification n : Shadows.shadowOf(manager).getAllNotifications()) {
            for (String key : new String[] {Notification.EXTRA_TITLE, Notification.EXTRA_TEXT}) {
                CharSequence text = n.extras.getCharSequence(key);
                if (text != null && text.toString().startsWith(prefix)) {
                    return text.toString();
                }
            }
        }
        return null;
    }

    private void awaitNotice(String prefix) throws InterruptedException {
        String found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            pause();
            found = notice(prefix);
        }
        assertNotNull("no notice " + prefix + " in\n" + tree.dump(), found);
    }

    /** Connects the LAN share as the drive "Home media", opens it and asks Copy to Files of its file into Files' root. */
    private void copyTheDrivesFile() throws Exception {
        tree.click("Add Shared Drive");
        waitFor("Add network drive");
        tree.click("Search again");
        waitFor("NAS (192.168.1.20)");
        tree.click("NAS (192.168.1.20)");
        tree.click("Find shared folders");
        waitFor("Media");
        tree.type("Alias", "Home media");
        tree.click("Add network drive");
        // The connector closes once the node has the drive, whose tile then shows in Files.
        for (int i = 0; i < 300 && !tree.find("Available servers").isEmpty(); i++) {
            pause();
        }
        waitFor("Home media");
        tree.click("Home media");
        waitFor("holiday.txt");
        tree.longClick("holiday.txt");
        waitFor("Copy to Files");
        tree.click("Copy to Files");
        waitFor("Where should it go?");
        // The picker's root of Files (the open dialog's "Files" comes before the tab's).
        tree.click("Files");
    }

    @Test
    public void copiesANetworkFileIntoFiles() throws Exception {
        waitFor("No files");
        copyTheDrivesFile();
        awaitNotice("Copied to /");
        tree.click("Back");
        waitFor("Refresh");
        for (int i = 0; i < 40 && tree.find("holiday.txt").isEmpty(); i++) {
            try {
                tree.click("Refresh");
            } catch (IllegalArgumentException loading) {
                // Refresh is disabled while a listing loads.
            }
            for (int j = 0; j < 5; j++) {
                pause();
            }
        }
        waitFor("holiday.txt");
    }

    // A name already taken in the destination fails the copy before anything is written, and says so.
    @Test
    public void aTakenNameFailsTheCopy() throws Exception {
        server.putFile("/", "holiday.txt", "mine".getBytes(StandardCharsets.UTF_8));
        tree.click("Refresh");
        waitFor("holiday.txt");
        copyTheDrivesFile();
        awaitNotice("An item with that name already exists in the destination folder.");
    }
}
