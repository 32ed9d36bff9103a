// Stands in for Android's external storage documents provider (authority com.android.externalstorage.documents),
// which Robolectric does not have: the primary shared-storage volume of PhoneMedia (document ids "primary:DCIM",
// "primary:DCIM/Camera/IMG_1.jpg"), served to trees the folder picker grants and as single documents shared with the
// app. A plain ContentProvider that answers the documents contract's tree and document URIs (Robolectric's resolver
// reaches DocumentsProvider only through the pre-O query form, which DocumentsProvider refuses).
package start;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.DocumentsContract.Document;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import org.robolectric.Robolectric;

/** The phone's shared storage as documents; {@link #install} registers it, {@link #addFile} saves a file in it. */
public final class SharedStorageDocuments extends ContentProvider {
    public static final String AUTHORITY = "com.android.externalstorage.documents";
    private static final String[] DOCUMENT_COLUMNS = {Document.COLUMN_DOCUMENT_ID, Document.COLUMN_DISPLAY_NAME,
            Document.COLUMN_MIME_TYPE, Document.COLUMN_LAST_MODIFIED, Document.COLUMN_SIZE, Document.COLUMN_FLAGS};

    /** Registers the provider for this application, as the system's documents UI reaches it. */
    public static SharedStorageDocuments install(Application application) {
        return Robolectric.setupContentProvider(SharedStorageDocuments.class, AUTHORITY);
    }

    /** Saves text as the file at path (such as "Documents/notes.txt") in the phone's shared storage. */
    public static File addFile(Application application, String path, String text) throws IOException {
        File file = new File(PhoneMedia.sharedStorage(application), path);
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * The content: URI another app's Share hands out for file (with its display name), as a file manager shares a
     * document of shared storage: a file outside shared storage is first saved in its Download folder.
     */
    public static Uri shareUri(Application application, File file) throws IOException {
        File root = PhoneMedia.sharedStorage(application);
        if (!file.getCanonicalPath().startsWith(root.getCanonicalPath() + File.separator)) {
            File copy = new File(root, "Download/" + file.getName());
            copy.getParentFile().mkdirs();
            Files.copy(file.toPath(), copy.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            file = copy;
        }
        return DocumentsContract.buildDocumentUri(AUTHORITY,
                "primary:" + root.getCanonicalFile().toPath().relativize(file.getCanonicalFile().toPath()));
    }

    private File root() {
        return PhoneMedia.sharedStorage(getContext());
    }

    private File fileOf(String documentId) throws FileNotFoundException {
        if (!documentId.startsWith("primary:")) throw new FileNotFoundException("Unknown document " + documentId);
        String path = documentId.substring("primary:".length());
        if (path.contains("..")) throw new FileNotFoundException("Unknown document " + documentId);
        File file = path.isEmpty() ? root() : new File(root(), path);
        if (!file.exists()) throw new FileNotFoundException("Missing document " + documentId);
        return file;
    }

    private String idOf(File file) {
        String relative = root().toPath().relativize(file.toPath()).toString();
        return "primary:" + relative;
    }

    private void addRow(MatrixCursor cursor, File file) {
        String mime = file.isDirectory() ? Document.MIME_TYPE_DIR : mimeOf(file.getName());
        cursor.newRow().add(Document.COLUMN_DOCUMENT_ID, idOf(file))
                .add(Document.COLUMN_DISPLAY_NAME, file.equals(root()) ? "Internal storage" : file.getName())
                .add(Document.COLUMN_MIME_TYPE, mime)
                .add(Document.COLUMN_LAST_MODIFIED, file.lastModified())
                .add(Document.COLUMN_SIZE, file.isDirectory() ? null : file.length())
                .add(Document.COLUMN_FLAGS, 0);
    }

    private static String mimeOf(String name) {
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(name.substring(dot + 1).toLowerCase());
        return type != null ? type : "application/octet-stream";
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The document a tree URI names, checked to lie within its tree. */
    private String documentOf(Uri uri) throws FileNotFoundException {
        List<String> segments = uri.getPathSegments();
        if (segments.size() == 2 && segments.get(0).equals("document")) {
            // a single document, as a share from another app hands it over
            return DocumentsContract.getDocumentId(uri);
        }
        if (segments.size() < 4 || !segments.get(0).equals("tree") || !segments.get(2).equals("document")) {
            throw new FileNotFoundException("Not a document tree URI: " + uri);
        }
        String tree = DocumentsContract.getTreeDocumentId(uri);
        String document = DocumentsContract.getDocumentId(uri);
        String prefix = tree.endsWith(":") || tree.endsWith("/") ? tree : tree + "/";
        if (!document.equals(tree) && !document.startsWith(prefix)) {
            throw new SecurityException("Document " + document + " is not in the granted tree " + tree);
        }
        return document;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection != null ? projection : DOCUMENT_COLUMNS);
        try {
            File file = fileOf(documentOf(uri));
            List<String> segments = uri.getPathSegments();
            if (segments.size() > 4 && segments.get(4).equals("children")) {
                File[] children = file.listFiles();
                if (children != null) {
                    java.util.Arrays.sort(children);
                    for (File child : children) {
                        addRow(cursor, child);
                    }
                }
            } else {
                addRow(cursor, file);
            }
        } catch (FileNotFoundException e) {
            return cursor;
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            File file = fileOf(documentOf(uri));
            return file.isDirectory() ? Document.MIME_TYPE_DIR : mimeOf(file.getName());
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(documentOf(uri)), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("Shared storage documents are read here");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Shared storage documents are read here");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Shared storage documents are read here");
    }
}
