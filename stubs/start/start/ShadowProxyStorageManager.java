package start;

import android.os.Handler;
import android.os.ParcelFileDescriptor;
import android.os.ProxyFileDescriptorCallback;
import android.os.storage.StorageManager;
import android.system.ErrnoException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.file.Files;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowStorageManager;

/**
 * Stands in for the platform's proxy file descriptor bridge behind StorageManager.openProxyFileDescriptor (an app
 * FUSE mount the host has not got): the descriptor is a plain temporary file. Opened for reading without
 * truncation, it is filled through the callback's onGetSize and onRead; when it is closed, a writable one hands its
 * bytes back through onWrite, and every one ends with onRelease, on the callback's handler as the platform does.
 */
@Implements(StorageManager.class)
public class ShadowProxyStorageManager extends ShadowStorageManager {
    @Implementation
    protected ParcelFileDescriptor openProxyFileDescriptor(int mode, ProxyFileDescriptorCallback callback, Handler handler)
            throws IOException {
        File file = File.createTempFile("proxy-fd", ".bin");
        file.deleteOnExit();
        boolean writable = (mode & ParcelFileDescriptor.MODE_WRITE_ONLY) != 0;
        try {
            if ((mode & ParcelFileDescriptor.MODE_TRUNCATE) == 0) {
                long size = callback.onGetSize();
                byte[] buffer = new byte[65536];
                try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
                    for (long offset = 0; offset < size; ) {
                        int read = callback.onRead(offset, (int) Math.min(buffer.length, size - offset), buffer);
                        if (read <= 0) break;
                        out.write(buffer, 0, read);
                        offset += read;
                    }
                }
            }
        } catch (ErrnoException e) {
            callback.onRelease();
            throw new IOException(e.getMessage(), e);
        }
        return ParcelFileDescriptor.open(file, mode | ParcelFileDescriptor.MODE_CREATE, handler, failure -> {
            try {
                if (writable) {
                    byte[] bytes = Files.readAllBytes(file.toPath());
                    for (int offset = 0; offset < bytes.length; ) {
                        int n = Math.min(65536, bytes.length - offset);
                        byte[] chunk = new byte[n];
                        System.arraycopy(bytes, offset, chunk, 0, n);
                        offset += callback.onWrite(offset, n, chunk);
                    }
                }
            } catch (ErrnoException | IOException e) {
                // The writer sees its close succeed; the app keeps what it could not save.
            } finally {
                callback.onRelease();
                file.delete();
            }
        });
    }
}
