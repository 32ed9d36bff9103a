package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The Sharing section from the start: upload links (J15), their list and revoking (J16), received files (J17), and a
 * share link handed to the app opening the received-link form (J18).
 */
@RunWith(RobolectricTestRunner.class)
public class SharingScreenTest extends ConnectedApp {
    @Before
    public void openSharing() throws Exception {
        tree.click("Sharing");
        waitFor("Ask someone to send you files");
    }

    @Test
    public void createsAnUploadLinkThatTheListShows() throws Exception {
        tree.click("Ask someone to send you files");
        tree.type("Expires in days", "3");
        tree.click("Create");
        waitFor("Share link created");
        assertEquals(1, server.shareTokens().size());
        String token = server.shareTokens().get(0);
        // The link names the sender's node by its id.
        assertFalse(tree.dump(), textStartingWith("https://files.example/share/" + token + "?n=").isEmpty());
        tree.click("Done");
        // The new link's completion reloaded the list: no Refresh is needed.
        waitFor("Into Files");
        waitFor("0 of 5000 files · expires " + java.time.LocalDate.now(java.time.ZoneOffset.UTC).plusDays(3)
                + " · password · approves automatically");

        tree.click("Copy link");
        ClipData copied = controller.get().getSystemService(ClipboardManager.class).getPrimaryClip();
        assertTrue(String.valueOf(copied), copied.getItemAt(0).getText().toString().startsWith("https://links.example/share/" + token + "?n="));

        tree.click("Revoke");
        waitFor("Revoke this link?");
        tree.click("Revoke");
        // The dialog closes on confirm.
        assertTrue(tree.dump(), tree.find("Revoke this link?").isEmpty());
        tree.click("Refresh");
        for (int i = 0; i < 300 && !tree.find("Into Files").isEmpty(); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Into Files").isEmpty());
    }

    // J17: each received file shows its link's folder; Discard asks first and its dialog closes, Accept approves a file
    // into that folder, and Approve all (shown for two or more) approves the rest.
    @Test
    public void reviewsFilesReceivedThroughAnUploadLink() throws Exception {
        tree.click("Ask someone to send you files");
        tree.click("Approve received files automatically");
        tree.click("Create");
        waitFor("Share link created");
        String token = server.shareTokens().get(0);
        String password = passwordShown();
        tree.click("Done");
        server.sendThroughLink(token, password, "notes.txt", "hello".getBytes("UTF-8"));
        server.sendThroughLink(token, password, "photo.jpg", "jpeg".getBytes("UTF-8"));
        server.sendThroughLink(token, password, "song.mp3", "mp3".getBytes("UTF-8"));
        tree.click("Refresh");
        waitFor("song.mp3");
        assertFalse(tree.dump(), textStartingWith("5 B \u00b7 for / \u00b7 discarded ").isEmpty());

        // The first Discard and Accept buttons are those of the first file listed.
        tree.click("Discard");
        waitFor("Discard this file?");
        tree.click("Discard");
        assertTrue(tree.dump(), tree.find("Discard this file?").isEmpty());
        waitGone("notes.txt");
        tree.click("Accept");
        waitGone("photo.jpg");
        assertEquals("jpeg", new String(server.fileBytes("/photo.jpg"), "UTF-8"));

        server.sendThroughLink(token, password, "clip.mp4", "mp4".getBytes("UTF-8"));
        tree.click("Refresh");
        waitFor("clip.mp4");
        tree.click("Approve all");
        waitGone("clip.mp4");
        waitGone("song.mp3");
        assertEquals("mp4", new String(server.fileBytes("/clip.mp4"), "UTF-8"));
    }

    private void waitGone(String text) throws InterruptedException {
        for (int i = 0; i < 300 && !tree.find(text).isEmpty(); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find(text).isEmpty());
    }

    @Test
    public void opensAShareLinkHandedToTheApp() throws Exception {
        tree.click("Ask someone to send you files");
        tree.click("Create");
        waitFor("Share link created");
        String token = server.shareTokens().get(0);
        String password = passwordShown();
        tree.click("Done");
        android.net.Uri link = android.net.Uri.parse("https://links.example/share/" + token + "?n=" + server.nodeId());
        controller.newIntent(new Intent(Intent.ACTION_VIEW, link));
        waitFor("Shared link");
        waitFor("From " + server.nodeId());
        // J18: an opened upload link is answered in the browser, on its page of the sender's node.
        waitFor("This shared item is password protected. Ask whoever sent the link for its password.");
        tree.type("Password", password);
        tree.click("Open");
        waitFor("Files (upload)");
        tree.click("Open in browser");
        Intent started = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://drive.example/?n=" + server.nodeId() + "#share=" + token, started.getDataString());
        tree.click("Close");
        for (int i = 0; i < 100 && !tree.find("Shared link").isEmpty(); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Shared link").isEmpty());
    }

    // The created link's password line reads "Password: <password>".
    private String passwordShown() {
        return textStartingWith("Password: ").substring("Password: ".length());
    }

    private String textStartingWith(String prefix) {
        for (UiNode node : allNodes(tree.root())) {
            if (node.text != null && node.text.startsWith(prefix)) {
                return node.text;
            }
        }
        return "";
    }

    private static java.util.List<UiNode> allNodes(UiNode node) {
        java.util.List<UiNode> out = new java.util.ArrayList<>();
        out.add(node);
        for (UiNode child : node.children) {
            out.addAll(allNodes(child));
        }
        return out;
    }
}
