package unnamed;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import uk.melvivia.lifedrive.MainActivity;

/** A share link made from the files screen (J14): a long press on the file, Share, Create. */
@RunWith(RobolectricTestRunner.class)
public class FileShareTest extends ConnectedApp {
    @Override
    protected void prepareNode() throws Exception {
        server.putFile("/", "notes.txt", "Shopping list".getBytes(StandardCharsets.UTF_8));
        server.putFolder("/", "Docs");
    }

    @Before
    public void awaitTheFile() throws Exception {
        waitFor("notes.txt");
    }

    // J14: the file's menu (a long press) has Share, which opens the new-share dialog; Create makes the link, which
    // names the node by its id.
    private String createLink() throws InterruptedException {
        tree.longClick("notes.txt");
        waitFor("Share");
        tree.click("Share");
        waitFor("Create");
        tree.click("Create");
        waitFor("Share link created");
        assertEquals(1, server.shareTokens().size());
        String link = "https://files.example/share/" + server.shareTokens().get(0) + "?n=" + server.nodeId();
        waitFor(link);
        return link;
    }

    @Test
    public void createsAShareLinkForAFile() throws Exception {
        createLink();
        tree.click("Done");
        for (int i = 0; i < 100 && !tree.find("Share link created").isEmpty(); i++) {
            pause();
        }
        assertEquals(tree.dump(), 0, tree.find("Share link created").size());
    }

    // J15: a folder's menu has Request files, which opens the upload-link dialog at that folder; Sharing lists the link.
    @Test
    public void requestsFilesIntoAFolder() throws Exception {
        tree.longClick("Docs");
        waitFor("Request files");
        tree.click("Request files");
        waitFor("/Docs");
        tree.click("Create");
        waitFor("Share link created");
        tree.click("Done");
        tree.click("Sharing");
        waitFor("Into Docs");
    }

    // J18: the link handed to the app opens the received-link form, whose Open opens the share on the sender's node.
    @Test
    public void opensTheShareLinkOfAFile() throws Exception {
        String link = createLink();
        tree.click("Done");
        // Tapped on the phone that gets it, the link resolves to the app through its manifest's filters.
        Intent view = new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        assertEquals(MainActivity.class.getName(), controller.get().getPackageManager()
                .resolveActivity(view, android.content.pm.PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        controller.newIntent(view);
        waitFor("Shared link");
        waitFor("From " + server.nodeId());
        // The form opens the share by itself, without a tap on Open.
        waitFor("notes.txt (file)");
    }
}
