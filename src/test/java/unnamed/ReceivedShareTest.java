package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A share link someone sent, opened with the app: J18 a password-protected link (the form's own open says it needs
 * the password; Open with the password typed opens it); J19 Save to my node keeps the opened file in Files.
 */
@RunWith(RobolectricTestRunner.class)
public class ReceivedShareTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.putFile("/", "recipe.txt", "Flour, eggs, milk".getBytes(StandardCharsets.UTF_8));
        server.putFolder("/", "Holiday");
        server.putFile("/Holiday", "map.txt", "North".getBytes(StandardCharsets.UTF_8));
        server.putFile("/Holiday", "plan.txt", "Beach, then hills".getBytes(StandardCharsets.UTF_8));
        server.putFile("/Holiday", "sea.png", java.util.Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAIAAAACCAIAAAD91JpzAAAAEUlEQVR4nGP4z8AARAxg8j8AG/ID/fPnS7EAAAAASUVORK5CYII="));
        server.putFolder("/Holiday", "Days");
        server.putFile("/Holiday/Days", "day1.txt", "Arrive".getBytes(StandardCharsets.UTF_8));
    }

    /** Makes a link for recipe.txt from Files (with the password, if any) and hands it to the app as a VIEW intent. */
    private void receiveLink(String password) throws InterruptedException {
        receiveLink("recipe.txt", password);
    }

    private void receiveLink(String item, String password) throws InterruptedException {
        waitFor(item);
        tree.longClick(item);
        waitFor("Share");
        tree.click("Share");
        waitFor("Create");
        if (password != null) {
            tree.type("Password, if required", password);
        }
        tree.click("Create");
        waitFor("Share link created");
        String link = "https://files.example/share/" + server.shareTokens().get(0) + "?n=" + server.nodeId();
        tree.click("Done");
        open(link);
    }

    private void open(String link) throws InterruptedException {
        controller.newIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
        waitFor("Shared link");
    }

    @Test
    public void aFolderLinkOpensUntilItIsRevoked() throws Exception {
        receiveLink("Holiday", null);
        waitFor("Holiday (folder)");
        String link = "https://files.example/share/" + server.shareTokens().get(0) + "?n=" + server.nodeId();
        tree.click("Close");
        // The sender revokes it in Sharing: the same link then says it is gone.
        tree.click("Sharing");
        waitFor("Revoke");
        tree.click("Revoke");
        waitFor("Revoke this link?");
        tree.click("Revoke");
        for (int i = 0; i < 100 && !server.shareTokens().isEmpty(); i++) {
            pause();
        }
        open(link);
        waitFor("This link is no longer available.");
    }

    @Test
    public void aSharedFolderIsBrowsedAndItsFilesOpened() throws Exception {
        receiveLink("Holiday", null);
        waitFor("Holiday (folder)");
        waitFor("map.txt");
        // Into a folder of the share and back up.
        tree.click("Days");
        waitFor("day1.txt");
        tree.click("Up");
        waitFor("plan.txt");
        // A file opens in the viewer, downloaded from the sender's node: the first of the folder's three files.
        tree.click("map.txt");
        waitFor("1 / 3");
        waitFor("This file type does not have a preview.");
        tree.click("Next");
        waitFor("2 / 3");
        // Back from the first file wraps round to the last, an image, shown full size once downloaded (the viewer's
        // image takes taps; the grid's thumbnails do not).
        tree.click("Previous");
        tree.click("Previous");
        waitFor("3 / 3");
        for (int i = 0; i < 100 && !tree.dump().contains("Image [click]"); i++) {
            pause();
        }
        org.junit.Assert.assertTrue(tree.dump(), tree.dump().contains("Image [click]"));
        // Back closes the viewer, not the form around it.
        tree.back();
        for (int i = 0; i < 20 && !tree.find("3 / 3").isEmpty(); i++) {
            pause();
        }
        org.junit.Assert.assertTrue(tree.find("3 / 3").isEmpty());
        waitFor("Holiday (folder)");
    }

    @Test
    public void aPasswordProtectedLinkOpensWithItsPassword() throws Exception {
        receiveLink("tulip42");
        waitFor("This shared item is password protected. Ask whoever sent the link for its password.");
        tree.type("Password", "wrong");
        tree.click("Open");
        waitFor("That password is incorrect. Passwords are case-sensitive.");
        tree.type("Password", "tulip42");
        tree.click("Open");
        waitFor("recipe.txt (file)");
    }

    @Test
    public void anOpenedFileIsSavedToMyNode() throws Exception {
        receiveLink(null);
        waitFor("recipe.txt (file)");
        tree.click("Save to my node");
        waitFor("Saved to your node");
        // Files refreshes: the saved copy sits beside the original.
        tree.click("OK");
        tree.click("Close");
        waitFor("recipe (2).txt");
    }
}
