package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * J37/J38 from the start: with "Show LifeDrive in Files" on, other apps reach the drive through the documents
 * provider (roots, a folder's children, reading a file, creating one).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowProxyStorageManager.class)
public class FilesProviderTest extends ConnectedApp {
    static final String AUTHORITY = "uk.melvivia.lifedrive.documents";

    @Override
    protected void prepareNode() throws Exception {
        server.putFile("/", "notes.txt", "shopping list".getBytes(StandardCharsets.UTF_8));
    }

    private List<String> column(Cursor cursor, String name) {
        List<String> out = new ArrayList<>();
        while (cursor.moveToNext()) out.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        cursor.close();
        return out;
    }

    @Test
    public void otherAppsListReadAndCreateFilesOnceTheSwitchIsOn() throws Exception {
        ContentResolver resolver = controller.get().getContentResolver();
        Uri roots = DocumentsContract.buildRootsUri(AUTHORITY);
        assertTrue(column(resolver.query(roots, null, (android.os.Bundle) null, null), "root_id").isEmpty());

        tree.click("Settings");
        waitFor("Show LifeDrive in Files");
        tree.toggle("Show LifeDrive in Files");
        pause();
        // Android's file picker is told that LifeDrive's roots changed.
        boolean notified = false;
        for (org.robolectric.shadows.ShadowContentResolver.NotifiedUri changed
                : org.robolectric.Shadows.shadowOf(resolver).getNotifiedUris()) {
            notified |= changed.uri.equals(roots);
        }
        assertTrue(notified);

        Cursor rootCursor = resolver.query(roots, null, (android.os.Bundle) null, null);
        assertEquals(1, rootCursor.getCount());
        rootCursor.moveToFirst();
        assertEquals("LifeDrive", rootCursor.getString(rootCursor.getColumnIndexOrThrow("title")));
        String rootDoc = rootCursor.getString(rootCursor.getColumnIndexOrThrow("document_id"));
        rootCursor.close();

        Uri children = DocumentsContract.buildChildDocumentsUri(AUTHORITY, rootDoc);
        Cursor listing = resolver.query(children, null, (android.os.Bundle) null, null);
        List<String> ids = new ArrayList<>();
        List<String> names = new ArrayList<>();
        while (listing.moveToNext()) {
            ids.add(listing.getString(listing.getColumnIndexOrThrow("document_id")));
            names.add(listing.getString(listing.getColumnIndexOrThrow("_display_name")));
        }
        listing.close();
        assertTrue(names.toString(), names.contains("notes.txt"));

        String notes = ids.get(names.indexOf("notes.txt"));
        try (InputStream in = resolver.openInputStream(DocumentsContract.buildDocumentUri(AUTHORITY, notes))) {
            assertEquals("shopping list", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }

        // Another app saves over it: the new content reaches the node when the file is closed.
        try (OutputStream out = resolver.openOutputStream(DocumentsContract.buildDocumentUri(AUTHORITY, notes), "wt")) {
            out.write("shopping list: milk".getBytes(StandardCharsets.UTF_8));
        }
        for (int i = 0; i < 300 && !new String(server.fileBytes("/notes.txt"), StandardCharsets.UTF_8).endsWith("milk"); i++) {
            pause();
        }
        assertEquals("shopping list: milk", new String(server.fileBytes("/notes.txt"), StandardCharsets.UTF_8));

        Uri created = DocumentsContract.createDocument(resolver, DocumentsContract.buildDocumentUri(AUTHORITY, rootDoc),
                "text/plain", "todo.txt");
        assertTrue(String.valueOf(created), created != null);
        assertTrue(column(resolver.query(children, null, (android.os.Bundle) null, null), "_display_name").contains("todo.txt"));
    }

    /** The document id of notes.txt, listed through the provider. */
    private String notesDocument(ContentResolver resolver) {
        Cursor rootCursor = resolver.query(DocumentsContract.buildRootsUri(AUTHORITY), null, (android.os.Bundle) null, null);
        rootCursor.moveToFirst();
        String rootDoc = rootCursor.getString(rootCursor.getColumnIndexOrThrow("document_id"));
        rootCursor.close();
        Cursor listing = resolver.query(DocumentsContract.buildChildDocumentsUri(AUTHORITY, rootDoc), null,
                (android.os.Bundle) null, null);
        String id = null;
        while (listing.moveToNext()) {
            if ("notes.txt".equals(listing.getString(listing.getColumnIndexOrThrow("_display_name")))) {
                id = listing.getString(listing.getColumnIndexOrThrow("document_id"));
            }
        }
        listing.close();
        return id;
    }

    @Test
    public void aSaveFromAnotherAppThatFailedIsRetriedFromSettings() throws Exception {
        ContentResolver resolver = controller.get().getContentResolver();
        tree.click("Settings");
        waitFor("Show LifeDrive in Files");
        tree.toggle("Show LifeDrive in Files");
        pause();
        Uri notes = DocumentsContract.buildDocumentUri(AUTHORITY, notesDocument(resolver));

        // Another app saves over notes.txt; the node goes away before the save reaches it.
        ParcelFileDescriptor descriptor = resolver.openFileDescriptor(notes, "w");
        OutputStream out = new ParcelFileDescriptor.AutoCloseOutputStream(descriptor);
        out.write("milk, eggs".getBytes(StandardCharsets.UTF_8));
        server.setReachable(false);
        out.close();
        android.content.SharedPreferences prefs = null;
        for (int i = 0; i < 400 && (prefs == null || prefs.getString("provider-error", null) == null); i++) {
            pause();
            Account account = new AccountStore(controller.get()).load("active");
            prefs = controller.get().getSharedPreferences("sync-" + account.id(), 0);
        }
        assertTrue(prefs.getString("provider-error", null) != null);

        tree.click("Files");
        waitFor("Settings");
        tree.click("Settings");
        waitFor("Retry Files saves");
        server.setReachable(true);
        tree.click("Retry Files saves");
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
        String foreign = uk.melvivia.lifedrive.platform.DriveDocumentsProvider.encodeDocumentId("someone-else", "/");
        // The provider refuses it (FileNotFoundException), which the platform answers with no cursor.
        assertEquals(null, resolver.query(DocumentsContract.buildChildDocumentsUri(AUTHORITY, foreign), null,
                (android.os.Bundle) null, null));
        try {
            ((uk.melvivia.lifedrive.platform.DriveDocumentsProvider) resolver.acquireContentProviderClient(AUTHORITY)
                    .getLocalContentProvider()).parseDocumentId(foreign);
            org.junit.Assert.fail("took another identity's document");
        } catch (Exception e) {
            assertEquals("This document belongs to another identity", e.getMessage());
        }
    }
}
