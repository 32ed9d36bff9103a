/*
 * Exposes the active account's LifeDrive files through the Android storage access framework.
 * Document ids pack a scope and a path into Base64url JSON. Each entry point except queryRoots
 * first runs parseDocumentId, which fails unless an account is active, its Files integration
 * preference is on and the id's scope matches it. Remote calls go through runBlocking on the
 * default dispatcher, which turns exceptions into FileNotFoundException. openDocument returns a
 * proxy descriptor served by LifeDriveFileCallback on workerThread; writable opens stage content
 * in a local pending directory that commitWrite uploads.
 */
package uk.melvivia.lifedrive.platform;

import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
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
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CreateDocumentTask;
import unnamed.DriveObject;
import unnamed.DriveOrder;
import kotlinx.coroutines.Dispatchers;
import unnamed.Encodings;
import unnamed.Equality;
import unnamed.ErrorMessages;
import kotlin.jvm.functions.Function1;
import unnamed.LifeDriveFileCallback;
import unnamed.MessageFormatter;
import unnamed.NodeStorageClient;
import unnamed.NodeUploadJob;
import unnamed.PathUtils;
import unnamed.ResumableActionLambda;

public final class DriveDocumentsProvider extends DocumentsProvider {
    /**
     * Used whenever a query passes a null projection.
     */
    public final String[] rootProjection = new String[]{"root_id", "document_id", "title", "flags", "mime_types", "icon"};
    public final String[] documentProjection = new String[]{"document_id", "_display_name", "mime_type", "flags", "_size"};
    /**
     * Started in the constructor, before any request; its looper later serves the proxy descriptor
     * callbacks created in openDocument.
     */
    public final HandlerThread workerThread = new HandlerThread(ErrorMessages.formatString("LifeDrive documents"));

    public DriveDocumentsProvider() {
        this.workerThread.start();
    }

    // Document ids are the Base64url form of a JSON object holding scope and path.
    public static String encodeDocumentId(String scope, String path) {
        // parseDocumentId decodes the same shape and reads back the "scope" and "path" keys.
        Pair[] pairs = new Pair[]{new Pair("scope", scope), new Pair("path", path)};
        String json = Encodings.buildJson(pairs).toString();
        byte[] bytes = json.getBytes(Charsets.UTF_8);
        return Encodings.encodeBase64Url(bytes);
    }

    public static Object runBlocking(Function1 block) {
        try {
            try {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                // Blocks the calling thread until the block finishes on the default dispatcher.
                return BlockingRunner.run(Dispatchers.getDefault(), new BlockingCall((byte) 0, null, block));
            } catch (Exception error) {
                // Any Exception from the remote work becomes a FileNotFoundException with its
                // message, or a formatted default when the message is null, keeping the original
                // as cause; Errors skip this branch and propagate unchanged.
                String message = error.getMessage();
                FileNotFoundException notFound = new FileNotFoundException(message == null
                        ? MessageFormatter.format("LifeDrive node unavailable", new Object[0]) : message);
                notFound.initCause(error);
                throw notFound;
            }
        } catch (Throwable error) {
            // Lets the FileNotFoundException leave this method without a throws clause.
            throw sneakyThrow(error);
        }
    }

    // Uploads the pending local copy once it has been written, then records the new expected content id.
    public static final void commitWrite(Ref.BooleanRef dirty, File localFile, RandomAccessFile randomAccessFile,
            DriveDocumentsProvider provider, Ref.ObjectRef expected, File pendingDir, Account session,
            String path, DriveObject node, Ref.BooleanRef released, CancellationSignal signal, String documentId,
            NodeStorageClient lister) throws ErrnoException, IOException {
        // Nothing happens for read-only opens, where localFile is null, or while no change is
        // pending.
        if (dirty.element && localFile != null) {
            // Checked before uploading, so a released descriptor, a cancelled signal or an id that
            // no longer resolves for the active, enabled account stops with EACCES instead of
            // sending data.
            checkAccess(released, signal, provider, documentId);
            if (randomAccessFile != null) {
                FileDescriptor descriptor = randomAccessFile.getFD();
                if (descriptor != null) {
                    // Flushes the local copy to disk so the upload reads everything written
                    // through the descriptor.
                    descriptor.sync();
                }
            }

            // The upload receives the current expected content id; dirty is cleared only after it
            // returns, so a failed upload leaves the change pending for a later call.
            expected.element = ((DriveObject) runBlocking(new NodeUploadJob(lister, localFile, node, expected))).getContentId();
            dirty.element = false;
            // Rewritten with the new expected id so the pending directory matches the last
            // confirmed upload.
            File metadataFile = new File(pendingDir, ".metadata.json");
            Pair[] pairs = new Pair[]{new Pair("scope", session.getId()), new Pair("path", path), new Pair("name", node.getDisplayName()), new Pair("expected", expected.element)};
            String json = Encodings.buildJson(pairs).toString();
            FilesKt.writeText(metadataFile, json, Charsets.UTF_8);
        }
    }

    public static final void checkAccess(Ref.BooleanRef released, CancellationSignal signal, DriveDocumentsProvider provider, String documentId) throws ErrnoException {
        // Access holds only while the descriptor is not released, the signal, if there is one, is
        // not cancelled, and the id still parses.
        if (!released.element && (signal == null || !signal.isCanceled())) {
            Object result;
            try {
                // parseDocumentId throws rather than returning a failure, so it is wrapped here
                // and any throwable becomes the EACCES below.
                result = provider.parseDocumentId(documentId);
            } catch (Throwable error) {
                result = new Result.Failure(error);
            }

            if (!(result instanceof Result.Failure)) {
                return;
            }
        }

        throw new ErrnoException(MessageFormatter.format("LifeDrive access ended", new Object[0]), OsConstants.EACCES);
    }

    public static void addRow(MatrixCursor cursor, Account session, DriveObject node) {
        MatrixCursor.RowBuilder row = cursor.newRow();
        String scope = session.getId();
        String path = node.getPath();
        // Folders report the directory MIME type and no size; files report their media type and
        // plaintext size, and the flags value differs between the two.
        row.add("document_id", encodeDocumentId(scope, path)).add("_display_name", node.getDisplayName())
                .add("mime_type", node.isFolder() ? "vnd.android.document/directory" : node.getMediaType())
                .add("_size", node.isFolder() ? null : Long.valueOf(node.getPlaintextSize()))
                .add("flags", Integer.valueOf(node.isFolder() ? 8 : 2));
    }

    public final Account getActiveConnection() throws FileNotFoundException {
        // Both checks run on each call, so disconnecting or turning the integration off takes
        // effect at the next operation.
        Account session = (new AccountStore(Objects.requireNonNull(this.getContext()))).findByKey("active");
        if (session == null) {
            throw new FileNotFoundException(MessageFormatter.format("LifeDrive is not connected", new Object[0]));
        }
        Context context = this.getContext();
        // The setting lives in a per-account preferences file: for an account id "abc" the file is
        // "sync-abc", key "provider", false when absent.
        if (!context.getSharedPreferences("sync-".concat(session.getId()), 0).getBoolean("provider", false)) {
            throw new FileNotFoundException(MessageFormatter.format("LifeDrive Files integration is disabled", new Object[0]));
        }
        return session;
    }

    public final Pair parseDocumentId(String documentId) {
        try {
            Account session = this.getActiveConnection();
            // A malformed id fails here in decoding or JSON parsing, and that error is rethrown as
            // it is.
            JSONObject json = new JSONObject(new String(Encodings.decodeBase64Url(documentId), Charsets.UTF_8));
            // Compared with the active account's id, so ids issued under another account stop
            // resolving after a switch.
            if (!Equality.areEqual(json.getString("scope"), session.getId())) {
                throw new FileNotFoundException(MessageFormatter.format("This document belongs to another identity", new Object[0]));
            }
            String path = json.getString("path");
            // The pair holds the active Account first and the decoded path second.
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
        // The name is validated before any remote call is made.
        PathUtils.checkFileName(displayName);
        NodeStorageClient lister = new NodeStorageClient(Objects.requireNonNull(this.getContext()), session, "files");
        // Creation runs remotely with the MIME type, parent path and name, and the returned id is
        // built from the path reported for the new node.
        DriveObject node = (DriveObject) runBlocking(new CreateDocumentTask(mimeType, lister, parentPath, displayName, this, null));
        String scope = session.getId();
        String path = node.getPath();
        return encodeDocumentId(scope, path);
    }

    public final DriveObject resolveNode(Account session, String path) {
        // The root is built locally with no remote lookup; every other path is fetched from the
        // drive.
        if (Equality.areEqual(path, "/")) {
            Pair[] pairs = new Pair[]{new Pair("path", "/"), new Pair("display_name", MessageFormatter.format("LifeDrive", new Object[0])), new Pair("kind", "folder"), new Pair("parent_path", "root")};
            JSONObject json = Encodings.buildJson(pairs);
            return new DriveObject("files", json);
        }
        return (DriveObject) runBlocking(new ResumableActionLambda(this, session, path, null, (byte) 3));
    }

    @Override
    public final boolean isChildDocument(String parentDocumentId, String documentId) {
        String parentPath = (String) this.parseDocumentId(parentDocumentId).getSecond();
        String path = (String) this.parseDocumentId(documentId).getSecond();
        // Tests ancestry, not direct parenthood: parent "/a" or "/a/" gives the prefix "/a/", so
        // "/a/b/c" counts, while "/ab" and "/a" itself do not. For the root, trimming leaves ""
        // and the prefix "/" matches every other path.
        return !Equality.areEqual(path, parentPath)
                && StringsKt.startsWith(path, StringsKt.trimEnd(parentPath, '/') + "/", false);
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
            // For non-root paths this reaches the drive, and a failed lookup surfaces as
            // FileNotFoundException from runBlocking.
            DriveObject node = this.resolveNode(session, path);
            if (node.isFolder()) {
                String message = MessageFormatter.format("Cannot open a folder", new Object[0]);
                throw new FileNotFoundException(message);
            }

            Context context = this.getContext();
            NodeStorageClient lister = new NodeStorageClient(context, session, "files");
            // Any mode containing 'w' is writable, including "rw", "wa" and "rwt".
            boolean writable = StringsKt.contains(mode, 'w', false);
            // An empty content id means there is no confirmed version to write against, so the
            // write is refused before anything is staged.
            if (writable && node.getContentId().length() == 0) {
                String message = MessageFormatter.format("This file has no confirmed content version yet", new Object[0]);
                throw new FileNotFoundException(message);
            }

            // Writes go through a local copy in a fresh pending directory.
            File pendingDir;
            if (writable) {
                File filesDir = this.getContext().getFilesDir();
                // Twelve random bytes name the directory, so each writable open gets its own
                // staging area.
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
                PathUtils.checkFileName(displayName);
                // The local copy keeps the node's display name, checked like a new file name.
                localFile = new File(payloadDir, displayName);
            } else {
                localFile = null;
            }

            Ref.ObjectRef expected = new Ref.ObjectRef();
            expected.element = node.getContentId();
            Ref.BooleanRef dirty = new Ref.BooleanRef();
            // Starts dirty when the mode discards the old content, which covers "w" and any mode
            // with 't'; for "rw" or "wa" it starts false.
            dirty.element = writable && (mode.equals("w") || StringsKt.contains(mode, 't', false));
            Ref.BooleanRef released = new Ref.BooleanRef();
            // Mutable state shared with the callback: released starts false, cachedBlock starts at
            // -1 and cachedBytes starts empty.
            Ref.LongRef cachedBlock = new Ref.LongRef();
            cachedBlock.element = -1L;
            Ref.ObjectRef cachedBytes = new Ref.ObjectRef();
            cachedBytes.element = new byte[0];
            if (localFile != null) {
                // A read-write or append open without truncation downloads the current content
                // first, so partial writes keep the rest of the file. Other writable modes start
                // from an empty file.
                if ((StringsKt.contains(mode, 'r', false) || StringsKt.contains(mode, 'a', false))
                        && !StringsKt.contains(mode, 't', false)) {
                    runBlocking(new ResumableActionLambda(lister, node, localFile, null, (byte) 4));
                } else {
                    // Modes such as "w" or "rwt" land here and begin from an empty local file.
                    FilesKt.writeBytes(localFile, new byte[0]);
                }

                // Records scope, path, display name and expected content id beside the payload, in
                // the same form commitWrite rewrites.
                File metadataFile = new File(pendingDir, ".metadata.json");
                Pair[] pairs = new Pair[]{new Pair("scope", session.getId()), new Pair("path", path), new Pair("name", node.getDisplayName()), new Pair("expected", expected.element)};
                String json = Encodings.buildJson(pairs).toString();
                FilesKt.writeText(metadataFile, json, Charsets.UTF_8);
            }

            // Read-only opens pass null here, together with a null local file and pending
            // directory.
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
            // parseMode turns the mode string into descriptor flags; "rw", for example, becomes
            // read-write.
            int parseMode = ParcelFileDescriptor.parseMode(mode);
            Looper looper = this.workerThread.getLooper();
            // Reads and writes on the returned descriptor are served by the callback on
            // workerThread's looper rather than by a real file.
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
        // The listing is fetched without the parent path and filtered below.
        List nodes = (List) runBlocking(new ChildListLambda(this, session, null, (byte) 4));
        // Validates the document id again after the listing.
        this.parseDocumentId(parentDocumentId);
        MatrixCursor cursor = new MatrixCursor(projection == null ? this.documentProjection : projection);
        ArrayList<Object> children = new ArrayList<>();
        for (Object item : nodes) {
            // Only exact parent matches pass, so deeper descendants are left out.
            if (Equality.areEqual(((DriveObject) item).getParentPath(), parentPath)) {
                children.add(item);
            }
        }

        DriveOrder order = new DriveOrder();
        // DriveOrder fixes the row order of the remaining children.
        Iterator iterator = CollectionsKt.sortedWith(children, order).iterator();
        while (iterator.hasNext()) {
            addRow(cursor, session, (DriveObject) iterator.next());
        }
        return cursor;
    }

    @Override
    public final Cursor queryDocument(String documentId, String[] projection) {
        Pair parsed = this.parseDocumentId(documentId);
        Account session = (Account) parsed.getFirst();
        String path = (String) parsed.getSecond();
        MatrixCursor cursor = new MatrixCursor(projection == null ? this.documentProjection : projection);
        // resolveNode supplies the root without a remote call.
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
            // A missing account or a disabled integration is captured here instead of being
            // thrown.
            result = new Result.Failure(error);
        }

        // Without an active, enabled connection no root is offered.
        Account session = (Account) (result instanceof Result.Failure ? null : result);
        if (session == null) {
            return cursor;
        }
        // The single root takes the account id as its root id, and its document is the encoded
        // root path "/".
        cursor.newRow().add("root_id", session.getId()).add("document_id", encodeDocumentId(session.getId(), "/"))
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
