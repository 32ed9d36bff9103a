package unnamed;

import static org.junit.Assert.assertNotNull;

import android.app.Notification;
import android.app.NotificationManager;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * J12 for a network drive's file: Copy to Files runs the background copy job's network path (network.import, then
 * network.import_step until the node commits it), and the copy is listed in Files. The drive is connected through
 * the screens (Add Shared Drive); its file's menu is not reached here, so the copy is asked of the view model as
 * that menu's Copy to Files asks it (AccountState.runFileAction).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkCopyTest extends ConnectedApp {
    private File share;

    @Override
    protected void prepareNode() throws Exception {
        share = server.exposeNetworkShare("192.168.1.20", "NAS", "Media", null, null);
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

    /** Connects the LAN share as the drive "Home media" through Add Shared Drive; answers its file holiday.txt as an item. */
    private DriveObject connectAndFindFile() throws Exception {
        tree.click("Add Shared Drive");
        tree.click("Add Shared Drive");
        waitFor("Add network drive");
        tree.click("Search again");
        waitFor("NAS (192.168.1.20)");
        tree.click("NAS (192.168.1.20)");
        tree.click("Find shared folders");
        waitFor("Media");
        tree.type("Alias", "Home media");
        tree.click("Add network drive");
        for (int i = 0; i < 300 && !server.networkDrives().contains("Home media"); i++) {
            pause();
        }
        String driveId = new JSONArray(server.networkDrives()).getJSONObject(0).getString("id");
        File source = new File(share, "holiday.txt");
        JSONObject entry = new JSONObject().put("path", "/holiday.txt").put("name", "holiday.txt").put("folder", false)
                .put("size", source.length()).put("version", source.length() + ":" + source.lastModified() * 1_000_000L);
        return NetworkPaths.toNetworkItem(driveId, entry);
    }

    private String awaitNotice(String prefix) throws InterruptedException {
        String found = null;
        for (int i = 0; i < 300 && found == null; i++) {
            pause();
            found = notice(prefix);
        }
        assertNotNull("no notice " + prefix + "; notices: " + notice(""), found);
        return found;
    }

    @Test
    public void copiesANetworkFileIntoFiles() throws Exception {
        waitFor("No files");
        DriveObject item = connectAndFindFile();
        AccountState state = controller.get().getViewModel();
        controller.get().runOnUiThread(() -> state.runFileAction("Copy to Files", Collections.singletonList(item), "/"));
        awaitNotice("Copied to /");
        tree.click("Refresh");
        waitFor("holiday.txt");
    }

    // A name already taken in the destination fails the copy before anything is written, and says so.
    @Test
    public void aTakenNameFailsTheCopy() throws Exception {
        server.putFile("/", "holiday.txt", "mine".getBytes(java.nio.charset.StandardCharsets.UTF_8));
        tree.click("Refresh");
        waitFor("holiday.txt");
        DriveObject item = connectAndFindFile();
        AccountState state = controller.get().getViewModel();
        controller.get().runOnUiThread(() -> state.runFileAction("Copy to Files", Collections.singletonList(item), "/"));
        awaitNotice("An item with that name already exists in the destination folder.");
    }
}
