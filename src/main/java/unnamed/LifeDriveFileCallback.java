/*
 * Serves a proxy file descriptor for a drive document. When a local RandomAccessFile copy is
 * present, size, reads and writes go to it, and writes set the shared dirty flag. Without one the
 * descriptor is read-only, and reads come from a byte window fetched through the node client. That
 * window is fetched again whenever an offset falls outside it, after checking that the remote node
 * still has the same content id and size. Size, read and write calls first run the provider's
 * access check. fsync and release pass pending edits to commitWrite, and release then closes the
 * local copy and records any save failure.
 */
package unnamed;

import android.content.SharedPreferences;
import android.os.CancellationSignal;
import android.os.ProxyFileDescriptorCallback;
import android.system.ErrnoException;
import android.system.OsConstants;

import java.io.File;
import java.io.RandomAccessFile;

import kotlin.io.FilesKt;
import kotlin.jvm.internal.Ref;

import uk.melvivia.lifedrive.platform.DriveDocumentsProvider;

public final class LifeDriveFileCallback extends ProxyFileDescriptorCallback {
    public final Ref.LongRef cachedOffset;
    /**
     * Together with cachedOffset, this forms the read window for the remote path: the bytes that
     * start at that file offset.
     */
    public final Ref.ObjectRef cachedBytes;
    public final NodeStorageClient client;
    public final Account credential;
    public final String documentId;
    public final File downloaded;
    /**
     * Null means the document was opened read-only, and reads take the remote range path.
     */
    public final RandomAccessFile file;
    /**
     * Set in onRelease's finally block and passed to every checkAccess call.
     */
    public final Ref.BooleanRef released;
    public final CancellationSignal signal;
    public final Ref.ObjectRef uploadBuffer;
    public final File upload;
    public final DriveObject info;
    /**
     * Set by onWrite, and read by onRelease to decide whether an upload is still due.
     */
    public final Ref.BooleanRef dirty;
    public final DriveDocumentsProvider provider;
    public final String shareId;

    public LifeDriveFileCallback(RandomAccessFile file, DriveObject info, Ref.BooleanRef released, CancellationSignal signal, DriveDocumentsProvider provider, String documentId, Ref.LongRef cachedOffset, Ref.ObjectRef cachedBytes, Account credential, String shareId, NodeStorageClient client, Ref.BooleanRef dirty, File upload, Ref.ObjectRef uploadBuffer, File downloaded) {
        this.file = file;
        this.info = info;
        this.released = released;
        this.signal = signal;
        this.provider = provider;
        this.documentId = documentId;
        this.cachedOffset = cachedOffset;
        this.cachedBytes = cachedBytes;
        this.credential = credential;
        this.shareId = shareId;
        this.client = client;
        this.dirty = dirty;
        this.upload = upload;
        this.uploadBuffer = uploadBuffer;
        this.downloaded = downloaded;
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public long onGetSize() throws ErrnoException {
        try {
            // The access check comes before touching either the local copy or the remote data, and
            // it is given the released flag and the cancellation signal.
            DriveDocumentsProvider.checkAccess(this.released, this.signal, this.provider, this.documentId);
            RandomAccessFile randomAccessFile = this.file;
            if (randomAccessFile != null) {
                return randomAccessFile.length();
            }
            // Without a local copy, the size comes from the node metadata held since open, not
            // from a fresh lookup.
            return this.info.getPlaintextSize();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public int onRead(long offset, int size, byte[] data) throws ErrnoException {
        try {
            DriveDocumentsProvider.checkAccess(this.released, this.signal, this.provider, this.documentId);
            RandomAccessFile randomAccessFile = this.file;
            if (randomAccessFile != null) {
                randomAccessFile.seek(offset);
                int result = randomAccessFile.read(data, 0, size);
                if (result >= 0) {
                    return result;
                }
                // End of file reads as zero bytes
                return 0;
            } else if (offset >= this.info.getPlaintextSize()) {
                return 0;
            } else {
                try {
                    // A fetch happens only when the offset lies outside [cachedOffset,
                    // cachedOffset + length). For example, with a window at 4096 of 8192 bytes,
                    // offsets 4096 to 12287 are served from memory.
                    if (offset < this.cachedOffset.element || offset >= this.cachedOffset.element + ((byte[]) this.cachedBytes.element).length) {
                        // The node is looked up again before fetching. A changed content id or
                        // size means the remote file changed since open, and windows from two
                        // versions would then be mixed in one read.
                        DriveObject current = this.provider.resolveNode(this.credential, this.shareId);
                        DriveObject drivenode = this.info;
                        if (!Equality.areEqual(current.getContentId(), drivenode.getContentId()) || current.getPlaintextSize() != drivenode.getPlaintextSize()) {
                            throw new IllegalStateException(StringResources.format("File changed during read", new Object[0]).toString());
                        }
                        // The new window starts exactly at the requested offset, so interval is 0
                        // right after a fetch.
                        this.cachedOffset.element = offset;
                        this.cachedBytes.element = DriveDocumentsProvider.runBlocking(new DocumentRangeRead(this.client, this.info, offset, null));
                    }
                    // Example: the window is at 4096 with 8192 bytes. Offset 12000 with size 4096
                    // gives interval 7904 and count min(4096, 288) = 288, which is a short read
                    // ending at the window's edge.
                    int interval = (int) (offset - this.cachedOffset.element);
                    int count = Math.min(size, ((byte[]) this.cachedBytes.element).length - interval);
                    byte[] cached = (byte[]) this.cachedBytes.element;
                    // getClass() throws NullPointerException if no window is stored, and the catch
                    // below turns that into EIO.
                    cached.getClass();
                    // Copies count bytes, since interval + count - interval equals count.
                    System.arraycopy(cached, interval, data, 0, interval + count - interval);
                    return count;
                } catch (Exception e) {
                    // Any failure on the remote path, including the changed-file check, reaches
                    // the caller as EIO.
                    throw new ErrnoException(StringResources.format("LifeDrive read failed", new Object[0]), OsConstants.EIO);
                }
            }
        } catch (Throwable thrown) {
            // ErrnoException and failures from checkAccess are rethrown as they are, without
            // wrapping.
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public int onWrite(long offset, int size, byte[] data) throws ErrnoException {
        try {
            DriveDocumentsProvider.checkAccess(this.released, this.signal, this.provider, this.documentId);
            RandomAccessFile randomAccessFile = this.file;
            if (randomAccessFile != null) {
                randomAccessFile.seek(offset);
                randomAccessFile.write(data, 0, size);
                // Marks the copy as needing upload; onRelease saves only when this is set.
                this.dirty.element = true;
                return size;
            }
            // Without a local copy the descriptor is read-only, so writes fail with EBADF.
            throw new ErrnoException(StringResources.format("Read only", new Object[0]), OsConstants.EBADF);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public void onFsync() throws ErrnoException {
        try {
            // fsync always calls commitWrite, whereas onRelease does so only when dirty is set.
            DriveDocumentsProvider.commitWrite(this.dirty, this.upload, this.file, this.provider, this.uploadBuffer, this.downloaded, this.credential, this.shareId, this.info, this.released, this.signal, this.documentId, this.client);
        } catch (Exception error) {
            throw new ErrnoException(StringResources.format("LifeDrive could not save", new Object[0]), OsConstants.EIO);
        }
    }

    @Override // android.os.ProxyFileDescriptorCallback
    public void onRelease() {
        try {
            try {
                try {
                    if (this.dirty.element) {
                        DriveDocumentsProvider.commitWrite(this.dirty, this.upload, this.file, this.provider, this.uploadBuffer, this.downloaded, this.credential, this.shareId, this.info, this.released, this.signal, this.documentId, this.client);
                    }
                    if (this.file != null) {
                        this.file.close();
                    }
                    if (this.downloaded != null) {
                        // The downloaded copy is deleted only after a save that did not throw.
                        FilesKt.deleteRecursively(this.downloaded);
                    }
                } catch (Exception saveError) {
                    // The failure is kept for the settings screen, the local copy stays
                    SharedPreferences.Editor edit = this.provider.getContext().getSharedPreferences("sync-".concat(this.credential.getId()), 0).edit();
                    // The message goes to the per-account preferences file named from the
                    // credential id, and commit writes it synchronously.
                    edit.putString("provider-error", StringResources.format("{0}: {1}. Your edited copy is retained on this phone. Tap Retry Files saves in Settings.", this.info.getDisplayName(), saveError.getMessage())).commit();
                }
            } finally {
                // This runs even when saving failed. It sets released for later access checks and
                // replaces the window with an empty array, so the cached bytes are dropped.
                this.released.element = true;
                if (this.file != null) {
                    this.file.close();
                }
                this.cachedBytes.element = new byte[0];
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each call site, so checked exceptions pass without
        // a throws clause. The method never returns; its return type only lets callers write
        // throw.
        throw (T) thrown;
    }
}
