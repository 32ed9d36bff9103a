package start;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Another app (the system's file picker, an editor) reaching LifeDrive's documents provider through a ContentResolver:
 * roots, a folder's children, reading, saving over (mode "wt") and creating documents. Queries take the Bundle form,
 * as Android's picker sends them (the provider refuses the pre-O form Robolectric's 5-argument query gives).
 */
public final class DriveDocuments {
    public static final String AUTHORITY = "uk.melvivia.lifedrive.documents";

    private DriveDocuments() {
    }

    /** The roots as "title" and "document_id" pairs (none while Show LifeDrive in Files is off). */
    public static List<String[]> roots(ContentResolver resolver) {
        return rows(resolver.query(DocumentsContract.buildRootsUri(AUTHORITY), null, (Bundle) null, null), "title", "document_id");
    }

    /** A folder's children as "document_id", "_display_name", "mime_type" and "_size" rows. */
    public static List<String[]> children(ContentResolver resolver, String folder) throws FileNotFoundException {
        Cursor cursor = resolver.query(DocumentsContract.buildChildDocumentsUri(AUTHORITY, folder), null, (Bundle) null, null);
        if (cursor == null) throw new FileNotFoundException("The provider refused folder " + folder);
        return rows(cursor, "document_id", "_display_name", "mime_type", "_size");
    }

    /** The document id at path ("/" is the first root's document), found name by name as a picker walks down. */
    public static String find(ContentResolver resolver, String path) throws FileNotFoundException {
        List<String[]> roots = roots(resolver);
        if (roots.isEmpty()) throw new FileNotFoundException("LifeDrive shows no roots (Show LifeDrive in Files is off)");
        String id = roots.get(0)[1];
        for (String name : path.split("/")) {
            if (name.isEmpty()) continue;
            String next = null;
            for (String[] child : children(resolver, id)) {
                if (name.equals(child[1])) next = child[0];
            }
            if (next == null) throw new FileNotFoundException("No " + name + " in " + path);
            id = next;
        }
        return id;
    }

    public static byte[] read(ContentResolver resolver, String document) throws IOException {
        try (InputStream in = resolver.openInputStream(DocumentsContract.buildDocumentUri(AUTHORITY, document))) {
            return in.readAllBytes();
        }
    }

    /** Saves bytes over the document (mode "wt"); the provider sends them to the node once the file is closed. */
    public static void write(ContentResolver resolver, String document, byte[] bytes) throws IOException {
        try (OutputStream out = resolver.openOutputStream(DocumentsContract.buildDocumentUri(AUTHORITY, document), "wt")) {
            out.write(bytes);
        }
    }

    public static Uri create(ContentResolver resolver, String folder, String mimeType, String name) throws FileNotFoundException {
        return DocumentsContract.createDocument(resolver, DocumentsContract.buildDocumentUri(AUTHORITY, folder), mimeType, name);
    }

    private static List<String[]> rows(Cursor cursor, String... columns) {
        List<String[]> out = new ArrayList<>();
        if (cursor == null) return out;
        try {
            while (cursor.moveToNext()) {
                String[] row = new String[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    int index = cursor.getColumnIndex(columns[i]);
                    row[i] = index < 0 ? null : cursor.getString(index);
                }
                out.add(row);
            }
        } finally {
            cursor.close();
        }
        return out;
    }
}
