package uk.melvivia.lifedrive.platform;

import kotlin.Pair;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.CancellationSignal;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.os.storage.StorageManager;
import android.provider.DocumentsProvider;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import unnamed.Account;
import unnamed.AccountStore;
import unnamed.BlockingCall;
import unnamed.BlockingRunner;
import kotlin.text.Charsets;
import unnamed.ChildListLambda;
import unnamed.CloudNode;
import unnamed.CollectionUtils;
import unnamed.ComparatorWrapper;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CreateDocumentTask;
import kotlinx.coroutines.Dispatchers;
import unnamed.Encodings;
import unnamed.Equality;
import unnamed.ErrorMessages;
import unnamed.Failure;
import unnamed.FileFilter;
import unnamed.FileLister;
import unnamed.FileUtils;
import kotlin.jvm.functions.Function1;
import unnamed.LifeDriveFileCallback;
import unnamed.LongHolder;
import unnamed.MessageFormatter;
import unnamed.MimeUtil;
import unnamed.NodeUploadJob;
import unnamed.PathSuffixHelper;
import unnamed.PathUtils;
import unnamed.ProgressTracker;
import unnamed.ResumableActionLambda;
import unnamed.SelectionHolder;

/**
 * Exposes the active identity's files through the Storage Access Framework. Every document id is
 * bound to the scope it was issued for.
 */
public final class DriveDocumentsProvider extends DocumentsProvider {
    public final String[] rootProjection = new String[]{"root_id", "document_id", "title", "flags", "mime_types", "icon"};
    public final String[] documentProjection = new String[]{"document_id", "_display_name", "mime_type", "flags", "_size"};
    /**
     * Started in the constructor. Its looper runs the proxy file callbacks created by
     * openDocument.
     */
    public final HandlerThread workerThread = new HandlerThread(ErrorMessages.formatString("LifeDrive documents"));

    public DriveDocumentsProvider() {
        this.workerThread.start();
    }

    // Document ids are the Base64url form of a JSON object holding scope and path.
    public static String encodeDocumentId(String scope, String path) {
        Pair[] pairs = new Pair[]{new Pair("scope", scope), new Pair("path", path)};
        String json = Encodings.buildJson(pairs).toString();
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        return Encodings.encodeBase64Url(bytes);
    }

    /**
     * Blocks the calling thread until the block completes. Any Exception becomes a
     * FileNotFoundException that keeps the original as its cause. Its message falls back to a
     * generic text when the original has none. Other Throwables pass through unchanged.
     */
    public static Object runBlocking(Function1 block) {
        try {
            try {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return BlockingRunner.run(Dispatchers.getDefault(), new BlockingCall((byte) 0, null, block));
            } catch (Exception error) {
                String message = error.getMessage();
                FileNotFoundException notFound = new FileNotFoundException(message == null
                        ? MessageFormatter.format("LifeDrive node unavailable", new Object[0]) : message);
                notFound.initCause(error);
                throw notFound;
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Uploads the pending local copy once it has been written, then records the new expected content id.
    public static final void commitWrite(ProgressTracker dirty, File localFile, RandomAccessFile randomAccessFile,
            DriveDocumentsProvider provider, SelectionHolder expected, File pendingDir, Account session,
            String path, CloudNode node, ProgressTracker released, CancellationSignal signal, String documentId,
            FileLister lister) throws ErrnoException, IOException {
        // Nothing is uploaded unless the copy is marked dirty and a local file exists. Read-only
        // opens never reach the upload.
        if (dirty.active && localFile != null) {
            // Access is re-checked right before uploading, so a release, cancellation or lost
            // connection stops the upload.
            checkAccess(released, signal, provider, documentId);
            if (randomAccessFile != null) {
                FileDescriptor descriptor = randomAccessFile.getFD();
                if (descriptor != null) {
                    // Flushes written bytes to disk before the upload reads the local file.
                    descriptor.sync();
                }
            }

            expected.value = ((CloudNode) runBlocking(new NodeUploadJob(lister, localFile, node, expected, null))).getContentId();
            // Cleared after the upload so a repeated commit with no new writes does not upload
            // again.
            dirty.active = false;
            // The metadata is rewritten with the new expected content id, so the pending directory
            // describes the latest uploaded version.
            File metadataFile = new File(pendingDir, ".metadata.json");
            Pair[] pairs = new Pair[]{new Pair("scope", session.getScope()), new Pair("path", path), new Pair("name", node.getDisplayName()), new Pair("expected", expected.value)};
            String json = Encodings.buildJson(pairs).toString();
            FileUtils.writeText(metadataFile, json);
        }
    }

    /**
     * Throws EACCES when the handle was released, the signal was cancelled, or the id no longer
     * parses. The id stops parsing when the connection is gone, the integration is disabled, or
     * the scope changed.
     */
    public static final void checkAccess(ProgressTracker released, CancellationSignal signal, DriveDocumentsProvider provider, String documentId) throws ErrnoException {
        if (!released.active && (signal == null || !signal.isCanceled())) {
            Object result;
            try {
                result = provider.parseDocumentId(documentId);
            } catch (Throwable error) {
                result = new Failure(error);
            }

            if (!(result instanceof Failure)) {
                return;
            }
        }

        throw new ErrnoException(MessageFormatter.format("LifeDrive access ended", new Object[0]), OsConstants.EACCES);
    }

    /**
     * Folders get the directory MIME type, a null size and flag 8 (FLAG_DIR_SUPPORTS_CREATE).
     * Files get flag 2 (FLAG_SUPPORTS_WRITE).
     */
    public static void addRow(MatrixCursor cursor, Account session, CloudNode node) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        String scope = session.getScope();
        String path = node.getPath();
        row.add("document_id", encodeDocumentId(scope, path)).add("_display_name", node.getDisplayName())
                .add("mime_type", node.isFolder() ? "vnd.android.document/directory" : node.getMediaType())
                .add("_size", node.isFolder() ? null : Long.valueOf(node.getPlaintextSize()))
                .add("flags", Integer.valueOf(node.isFolder() ? 8 : 2));
    }

    /**
     * Requires an active identity and a true "provider" flag in that scope's preferences. For
     * scope "abc" the preferences file is "sync-abc".
     */
    public final Account getActiveConnection() throws FileNotFoundException {
        Account session = (new AccountStore(Objects.requireNonNull(this.getContext()))).findByKey("active");
        if (session == null) {
            throw new FileNotFoundException(MessageFormatter.format("LifeDrive is not connected", new Object[0]));
        }
        Context context = this.getContext();
        if (!context.getSharedPreferences("sync-".concat(session.getScope()), 0).getBoolean("provider", false)) {
            throw new FileNotFoundException(MessageFormatter.format("LifeDrive Files integration is disabled", new Object[0]));
        }
        return session;
    }

    /**
     * Malformed Base64 or JSON, or a missing key, throws. An id issued for another scope is
     * rejected. All failures propagate unchecked.
     */
    public final Pair parseDocumentId(String documentId) {
        try {
            Account session = this.getActiveConnection();
            JSONObject json = new JSONObject(new String(Encodings.decodeBase64Url(documentId), Charsets.UTF_8));
            if (!Equality.areEqual(json.getString("scope"), session.getScope())) {
                throw new FileNotFoundException(MessageFormatter.format("This document belongs to another identity", new Object[0]));
            }
            String path = json.getString("path");
            return new Pair(session, path);
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final String createDocument(String parentDocumentId, String mimeType, String displayName) {
        Pair parsed = this.parseDocumentId(parentDocumentId);
        Account session = (Account) parsed.getFirst();
        String parentPath = (String) parsed.getSecond();
        // The name is validated before any network call is made.
        PathUtils.checkFileName(displayName);
        FileLister lister = new FileLister(Objects.requireNonNull(this.getContext()), session, "files");
        CloudNode node = (CloudNode) runBlocking(new CreateDocumentTask(mimeType, lister, parentPath, displayName, this, null));
        String scope = session.getScope();
        String path = node.getPath();
        return encodeDocumentId(scope, path);
    }

    public final CloudNode resolveNode(Account session, String path) {
        // The root "/" is built locally without a network call. Its parent_path is "root".
        if (Equality.areEqual(path, "/")) {
            Pair[] pairs = new Pair[]{new Pair("path", "/"), new Pair("display_name", MessageFormatter.format("LifeDrive", new Object[0])), new Pair("kind", "folder"), new Pair("parent_path", "root")};
            JSONObject json = Encodings.buildJson(pairs);
            return new CloudNode("files", json);
        }
        return (CloudNode) runBlocking(new ResumableActionLambda(this, session, path, null, (byte) 3));
    }

    @Override
    public final boolean isChildDocument(String parentDocumentId, String documentId) {
        String parentPath = (String) this.parseDocumentId(parentDocumentId).getSecond();
        String path = (String) this.parseDocumentId(documentId).getSecond();
        return !Equality.areEqual(path, parentPath)
                && MimeUtil.startsWith(path, PathSuffixHelper.substringBeforeLast(parentPath, '/') + "/", false);
    }

    @Override
    public final boolean onCreate() {
        return true;
    }

    @Override
    public final ParcelFileDescriptor openDocument(String documentId, String mode, CancellationSignal signal) throws FileNotFoundException {
        try {
            Pair parsed = this.parseDocumentId(documentId);
            Account session = (Account) parsed.getFirst();
            String path = (String) parsed.getSecond();
            CloudNode node = this.resolveNode(session, path);
            if (node.isFolder()) {
                String message = MessageFormatter.format("Cannot open a folder", new Object[0]);
                throw new FileNotFoundException(message);
            }

            Context context = this.getContext();
            FileLister lister = new FileLister(context, session, "files");
            // Any 'w' in the mode counts as writable, for example "w", "rw" and "wt".
            boolean writable = PathSuffixHelper.containsChar(mode, 'w');
            // A write needs a known content id to record as the expected version.
            if (writable && node.getContentId().length() == 0) {
                String message = MessageFormatter.format("This file has no confirmed content version yet", new Object[0]);
                throw new FileNotFoundException(message);
            }

            // Writes go through a local copy in a fresh pending directory.
            File pendingDir;
            if (writable) {
                File filesDir = this.getContext().getFilesDir();
                // 12 random bytes give a 16-character Base64url name. Concurrent opens of the same
                // document therefore get separate directories.
                pendingDir = new File(filesDir, "provider-pending/".concat(Encodings.encodeBase64Url(Encodings.randomBytes(12))));
                pendingDir.mkdirs();
            } else {
                pendingDir = null;
            }

            File localFile;
            if (pendingDir != null) {
                File payloadDir = new File(pendingDir, "payload");
                payloadDir.mkdirs();
                String displayName = node.getDisplayName();
                // The display name becomes a local file name, so it is validated first.
                PathUtils.checkFileName(displayName);
                localFile = new File(payloadDir, displayName);
            } else {
                localFile = null;
            }

            SelectionHolder expected = new SelectionHolder();
            expected.value = node.getContentId();
            ProgressTracker dirty = new ProgressTracker();
            // Modes "w" and any truncating mode start dirty, because the content is replaced even
            // if nothing is written. Plain "rw" starts clean.
            dirty.active = writable && (mode.equals("w") || PathSuffixHelper.containsChar(mode, 't'));
            ProgressTracker released = new ProgressTracker();
            LongHolder cachedBlock = new LongHolder();
            // -1 means no block is cached yet.
            cachedBlock.hashCode = -1L;
            SelectionHolder cachedBytes = new SelectionHolder();
            cachedBytes.value = new byte[0];
            if (localFile != null) {
                // A read-write open without truncation downloads the current content first, so
                // partial writes keep the rest of the file. Other writable modes start from an
                // empty file.
                if (PathSuffixHelper.containsChar(mode, 'r') && !PathSuffixHelper.containsChar(mode, 't')) {
                    runBlocking(new ResumableActionLambda(lister, node, localFile, null, (byte) 4));
                } else {
                    FileUtils.writeBytes(localFile, new byte[0]);
                }

                // Records scope, path, name and expected content id beside the payload in the
                // pending directory.
                File metadataFile = new File(pendingDir, ".metadata.json");
                Pair[] pairs = new Pair[]{new Pair("scope", session.getScope()), new Pair("path", path), new Pair("name", node.getDisplayName()), new Pair("expected", expected.value)};
                String json = Encodings.buildJson(pairs).toString();
                FileUtils.writeText(metadataFile, json);
            }

            // Read-only opens have no local file and therefore no RandomAccessFile.
            RandomAccessFile randomAccessFile = localFile != null ? new RandomAccessFile(localFile, "rw") : null;
            LifeDriveFileCallback fileCallback = new LifeDriveFileCallback(
                    randomAccessFile,
                    node,
                    released,
                    signal,
                    this,
                    documentId,
                    cachedBlock,
                    cachedBytes,
                    session,
                    path,
                    lister,
                    dirty,
                    localFile,
                    expected,
                    pendingDir
            );

            StorageManager storageManager = this.getContext().getSystemService(StorageManager.class);
            int parseMode = ParcelFileDescriptor.parseMode(mode);
            Looper looper = this.workerThread.getLooper();
            // Returns a proxy descriptor. Every read, write and release on it is served by
            // fileCallback on the worker thread.
            ParcelFileDescriptor descriptor = storageManager.openProxyFileDescriptor(parseMode, fileCallback, new Handler(looper));
            return descriptor;
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public final Cursor queryChildDocuments(String parentDocumentId, String[] projection, String sortOrder) {
        Pair parsed = this.parseDocumentId(parentDocumentId);
        Account session = (Account) parsed.getFirst();
        String parentPath = (String) parsed.getSecond();
        // Lists all nodes, then keeps only direct children of the parent path.
        List nodes = (List) runBlocking(new ChildListLambda(this, session, null, (byte) 4));
        // Validates the document id again after the listing.
        this.parseDocumentId(parentDocumentId);
        MatrixCursor cursor = new MatrixCursor(projection == null ? this.documentProjection : projection);
        ArrayList<Object> children = new ArrayList<>();
        for (Object item : nodes) {
            if (Equality.areEqual(((CloudNode) item).getParentPath(), parentPath)) {
                children.add(item);
            }
        }

        FileFilter order = new FileFilter((byte) 13);
        Iterator iterator = CollectionUtils.sorted(children, new ComparatorWrapper(order, (byte) 0)).iterator();
        while (iterator.hasNext()) {
            addRow(cursor, session, (CloudNode) iterator.next());
        }
        return cursor;
    }

    @Override
    public final Cursor queryDocument(String documentId, String[] projection) {
        Pair parsed = this.parseDocumentId(documentId);
        Account session = (Account) parsed.getFirst();
        String path = (String) parsed.getSecond();
        MatrixCursor cursor = new MatrixCursor(projection == null ? this.documentProjection : projection);
        addRow(cursor, session, this.resolveNode(session, path));
        return cursor;
    }

    @Override
    public final Cursor queryRoots(String[] projection) {
        MatrixCursor cursor = new MatrixCursor(projection == null ? this.rootProjection : projection);
        Object result;
        try {
            result = this.getActiveConnection();
        } catch (Throwable error) {
            result = new Failure(error);
        }

        // Without an active, enabled connection no root is offered.
        Account session = (Account) (result instanceof Failure ? null : result);
        if (session == null) {
            return cursor;
        }
        // The root id is the scope. Flags 17 are FLAG_SUPPORTS_CREATE (1) combined with
        // FLAG_SUPPORTS_IS_CHILD (16).
        cursor.newRow().add("root_id", session.getScope()).add("document_id", encodeDocumentId(session.getScope(), "/"))
                .add("title", MessageFormatter.format("LifeDrive", new Object[0])).add("flags", Integer.valueOf(17))
                .add("mime_types", "*/*").add("icon", Integer.valueOf(2131165299));
        return cursor;
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
