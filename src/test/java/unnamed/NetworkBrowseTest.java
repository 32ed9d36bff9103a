package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A connected network drive from the start: it is listed at the Files root, opens read-only with its folders and files
 * (J27: no Delete in the viewer, a pull to refresh, a picture's thumbnail, Share of a file), offline too on the listing kept
 * from before, and its menu renames or deletes the connection (J28).
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkBrowseTest extends ConnectedApp {
    private File share;

    @Override
    protected void prepareNode() throws Exception {
        share = server.exposeNetworkShare("192.168.1.20", "NAS", "Media", null, null);
        File photos = new File(share, "Photos");
        assertTrue(photos.mkdirs());
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "png",
                new File(photos, "beach.jpg"));
        Files.write(new File(share, "notes.txt").toPath(), "hello".getBytes(StandardCharsets.UTF_8));
    }

    /** J26's connect, through its screens, leaves the drive named "Home media" at the Files root. */
    private void connectDrive() throws Exception {
        waitFor("No files");
        tree.click("Add Shared Drive");
        tree.click("Search again");
        waitFor("NAS (192.168.1.20)");
        tree.click("NAS (192.168.1.20)");
        tree.click("Find shared folders");
        waitFor("Media");
        tree.type("Alias", "Home media");
        tree.click("Add network drive");
        waitUntilGone("Alias");
        waitFor("Home media");
    }

    private void waitUntilGone(String what) throws InterruptedException {
        for (int i = 0; i < 300 && !tree.find(what).isEmpty(); i++) {
            pause();
        }
        assertTrue(what + " still shown in\n" + tree.dump(), tree.find(what).isEmpty());
    }

    @Test
    public void opensTheDriveItsFilesAndFolders() throws Exception {
        connectDrive();
        tree.click("Home media");
        waitFor("notes.txt");
        tree.click("notes.txt");
        waitFor("Close preview");
        try {
            tree.click("Previous file");
            throw new AssertionError("the viewer pages to the Photos folder\n" + tree.dump());
        } catch (IllegalArgumentException disabled) {
            // nothing to click: the viewer pages through the files alone
        }
        waitFor("hello");
        // The drive is read-only: its viewer offers no Delete, as its item menu offers none.
        assertTrue(tree.dump(), tree.find("Delete").isEmpty());
        tree.click("Close preview");
        // A pull to refresh lists the folder again, with the file the server got meanwhile.
        Files.write(new File(share, "later.txt").toPath(), new byte[] {4});
        tree.click("Refresh");
        waitFor("later.txt");
        waitFor("Photos");
        tree.click("Photos");
        waitFor("beach.jpg");
        assertTrue(tree.find("notes.txt").isEmpty());
        // The picture's tile shows the node's thumbnail of it.
        waitForThumbnail("beach.jpg");
        // While the picture's bytes come slowly, the viewer shows the node's thumbnail of it.
        server.limitTransferRate(1);
        tree.click("beach.jpg");
        for (int i = 0; i < 300 && !viewer().contains("Image desc=\"beach.jpg\""); i++) {
            pause();
        }
        assertTrue(tree.dump(), viewer().contains("Image desc=\"beach.jpg\""));
        tree.click("Close preview");
        server.limitTransferRate(0);
        // Share makes a link to the file; whoever opens it gets the picture, read from the server.
        tree.longClick("beach.jpg");
        waitFor("Share");
        tree.click("Share");
        waitFor("Create");
        tree.click("Create");
        waitFor("Share link created");
        tree.click("Done");
        tree.back();
        waitFor("notes.txt");
        controller.newIntent(new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://files.example/share/" + server.shareTokens().get(0) + "?n=" + server.nodeId())));
        waitFor("Shared link");
        for (int i = 0; i < 300 && tree.find("1 / 1").isEmpty(); i++) {
            try {
                tree.click("beach.jpg");
            } catch (IllegalArgumentException listing) {
                pause(); // the form lists the file once the link is open
            }
        }
        for (int i = 0; i < 300 && !tree.dump().contains("Image [click]"); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.dump().contains("Image [click]"));
        tree.click("Close preview");
        tree.click("Close");
        tree.back();
        waitFor("Add Shared Drive");
        assertTrue(tree.find("notes.txt").isEmpty());
        // With the node out of reach, the drive opens on the listing kept from the last visit.
        server.setReachable(false);
        tree.click("Home media");
        waitFor("notes.txt");
        waitFor("Photos");
    }

    /** The dump of the viewer's dialog alone, without the tiles behind it. */
    private String viewer() {
        String dump = tree.dump();
        return dump.contains("Dialog") ? dump.substring(dump.indexOf("Dialog")) : "";
    }

    @Test
    public void renamesThenDeletesTheConnection() throws Exception {
        connectDrive();
        tree.longClick("Home media");
        tree.click("Rename connection");
        // A blank alias cannot be sent (TextFieldContent's rule: a trimmed name of 1 to 240 bytes on one line).
        tree.type("Alias", "   ");
        try {
            tree.click("Rename");
            throw new AssertionError("Rename enabled for a blank alias\n" + tree.dump());
        } catch (IllegalArgumentException disabled) {
            // nothing to click: the button is disabled
        }
        tree.type("Alias", "Family media");
        tree.click("Rename");
        waitUntilGone("Alias");
        waitFor("Family media");
        assertTrue(server.networkDrives(), server.networkDrives().contains("\"name\":\"Family media\""));

        tree.longClick("Family media");
        tree.click("Delete Connection");
        waitFor("Delete connection?");
        tree.click("Remove");
        waitUntilGone("Family media");
        assertFalse(server.networkDrives(), server.networkDrives().contains("Family media"));
    }
}
