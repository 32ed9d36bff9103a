/*
 * Drives the documents provider through the app's ContentResolver, mostly with the DriveDocuments
 * helpers, against a node seeded with one text file. Each test first turns on "Show LifeDrive in
 * Files" in Settings and pauses, because the provider reports no roots before that. Listing,
 * reading and creating answer at once. Saves made through a file descriptor reach the node only
 * after a later close, so the test polls server.fileBytes for up to 300 pauses before asserting. A
 * save that fails leaves a "provider-error" string in the account's "sync-<id>" preferences, which
 * Settings answers with a retry entry; a document id naming another identity is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.DriveDocuments;
import start.ShadowProxyStorageManager;

/**
 * J37/J38 from the start: with "Show LifeDrive in Files" on, other apps reach the drive through the documents
 * provider (roots, a folder's children, reading a file, creating one), as the start's docs commands do.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProxyStorageManager.class)
public class FilesProviderTest extends ConnectedApp {
    /**
     * The same authority the helpers use, so the Uris built here and the helpers' queries reach
     * the same provider.
     */
    static final String AUTHORITY = DriveDocuments.AUTHORITY;

    @Override
    protected void prepareNode() throws Exception {
        server.putFile("/", "notes.txt", "shopping list".getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Keeps the second column of each child row; the assertions compare these values with file
     * names such as notes.txt.
     */
    private static List<String> names(List<String[]> children) {
        List<String> out = new ArrayList<>();
        for (String[] child : children) out.add(child[1]);
        return out;
    }

    @Test
    public void otherAppsListReadAndCreateFilesOnceTheSwitchIsOn() throws Exception {
        ContentResolver resolver = controller.get().getContentResolver();
        Uri roots = DocumentsContract.buildRootsUri(AUTHORITY);
        // With the switch still off there are no roots, which makes the later count of one a
        // result of the toggle.
        assertTrue(DriveDocuments.roots(resolver).isEmpty());

        tree.click("Settings");
        waitFor("Show LifeDrive in Files");
        tree.toggle("Show LifeDrive in Files");
        pause();
        // Android's file picker is told that LifeDrive's roots changed.
        boolean notified = false;
        for (org.robolectric.shadows.ShadowContentResolver.NotifiedUri changed
                : org.robolectric.Shadows.shadowOf(resolver).getNotifiedUris()) {
            // The or-assignment lets any one recorded notification for the roots Uri satisfy the
            // check, whatever other Uris were notified and in whatever order.
            notified |= changed.uri.equals(roots);
        }
        assertTrue(notified);

        List<String[]> rootRows = DriveDocuments.roots(resolver);
        assertEquals(1, rootRows.size());
        assertEquals("LifeDrive", rootRows.get(0)[0]);
        // The row's second column is the root's document id, used as the parent for listing
        // children and for create.
        String rootDoc = rootRows.get(0)[1];
        assertTrue(names(DriveDocuments.children(resolver, rootDoc)).toString(),
                names(DriveDocuments.children(resolver, rootDoc)).contains("notes.txt"));

        // Turns a drive path into the provider's document id, which read, write and the Uri below
        // all take.
        String notes = DriveDocuments.find(resolver, "/notes.txt");
        assertEquals("shopping list", new String(DriveDocuments.read(resolver, notes), StandardCharsets.UTF_8));

        // Another app saves over it: the new content reaches the node when the file is closed.
        DriveDocuments.write(resolver, notes, "shopping list: milk".getBytes(StandardCharsets.UTF_8));
        // Polls on the new ending only; the exact assertEquals after it then checks the whole
        // content.
        for (int i = 0; i < 300 && !new String(server.fileBytes("/notes.txt"), StandardCharsets.UTF_8).endsWith("milk"); i++) {
            pause();
        }
        assertEquals("shopping list: milk", new String(server.fileBytes("/notes.txt"), StandardCharsets.UTF_8));

        // An append keeps what the file held before the appended bytes.
        OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(
                resolver.openFileDescriptor(DocumentsContract.buildDocumentUri(AUTHORITY, notes), "wa"));
        // The descriptor was opened in "wa" mode, so these bytes go after the existing content.
        out.write(", eggs".getBytes(StandardCharsets.UTF_8));
        out.close();
        for (int i = 0; i < 300 && !new String(server.fileBytes("/notes.txt"), StandardCharsets.UTF_8).endsWith("eggs"); i++) {
            pause();
        }
        // "shopping list: milk" plus ", eggs" gives this string; had the append replaced the file,
        // only ", eggs" would remain.
        assertEquals("shopping list: milk, eggs", new String(server.fileBytes("/notes.txt"), StandardCharsets.UTF_8));

        Uri created = DriveDocuments.create(resolver, rootDoc, "text/plain", "todo.txt");
        // A null Uri means the provider refused the create; the listing check below then shows the
        // new file under the root.
        assertTrue(String.valueOf(created), created != null);
        assertTrue(names(DriveDocuments.children(resolver, rootDoc)).contains("todo.txt"));
    }

    @Test
    public void aSaveFromAnotherAppThatFailedIsRetriedFromSettings() throws Exception {
        ContentResolver resolver = controller.get().getContentResolver();
        tree.click("Settings");
        waitFor("Show LifeDrive in Files");
        tree.toggle("Show LifeDrive in Files");
        pause();
        Uri notes = DocumentsContract.buildDocumentUri(AUTHORITY, DriveDocuments.find(resolver, "/notes.txt"));

        // Another app saves over notes.txt; the node goes away before the save reaches it.
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(notes, "w");
        OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
        out.write("milk, eggs".getBytes(StandardCharsets.UTF_8));
        // The node goes away after the write but before the close, so the local write succeeds and
        // only the upload at close can fail.
        server.setReachable(false);
        out.close();
        android.content.SharedPreferences prefs = null;
        // The account is loaded inside the loop and the check also covers a null prefs, so the
        // first pass and a late-saved account both keep polling, for up to 400 pauses.
        for (int i = 0; i < 400 && (prefs == null || prefs.getString("provider-error", null) == null); i++) {
            pause();
            Account account = new AccountStore(controller.get()).load("active");
            prefs = controller.get().getSharedPreferences("sync-" + account.id(), 0);
        }
        assertTrue(prefs.getString("provider-error", null) != null);

        // Going through Files and back into Settings redraws the screen, which then shows the
        // retry entry for the recorded error.
        tree.click("Files");
        waitFor("Settings");
        tree.click("Settings");
        waitFor("Retry Files saves");
        // The node is back before the tap, so the retried upload can succeed.
        server.setReachable(true);
        tree.click("Retry Files saves");
        // The entry disappearing is the sign the retry finished; the final assertion checks the
        // node holds the saved text.
        for (int i = 0; i < 300 && !tree.find("Retry Files saves").isEmpty(); i++) {
            pause();
        }
        assertTrue(tree.dump(), tree.find("Retry Files saves").isEmpty());
        assertEquals("milk, eggs", new String(server.fileBytes("/notes.txt"), StandardCharsets.UTF_8));
    }

    @Test
    public void aDocumentOfAnotherIdentityIsRefused() throws Exception {
        ContentResolver resolver = controller.get().getContentResolver();
        tree.click("Settings");
        waitFor("Show LifeDrive in Files");
        tree.toggle("Show LifeDrive in Files");
        pause();
        // Builds an id for the root path under an identity this account does not hold.
        String foreign = uk.melvivia.lifedrive.platform.DriveDocumentsProvider.encodeDocumentId("someone-else", "/");
        // The provider refuses it (FileNotFoundException), which the platform answers with no cursor.
        assertEquals(null, resolver.query(DocumentsContract.buildChildDocumentsUri(AUTHORITY, foreign), null,
                (android.os.Bundle) null, null));
        // Calls the local provider instance directly, so the exception and its message can be
        // checked; reaching fail means the id was accepted.
        try {
            ((uk.melvivia.lifedrive.platform.DriveDocumentsProvider) resolver.acquireContentProviderClient(AUTHORITY)
                    .getLocalContentProvider()).parseDocumentId(foreign);
            org.junit.Assert.fail("took another identity's document");
        } catch (Exception e) {
            assertEquals("This document belongs to another identity", e.getMessage());
        }
    }
}
