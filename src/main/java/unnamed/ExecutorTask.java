package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.Executor;

/**
 * Start-up work run on the application's single background thread. Variant 2 installs the app's
 * baseline profile (assets/dexopt/baseline.prof) into ART's current-profile folder; the result is
 * reported on the same executor to the profile-install logger (BackupCatalog.logResult), with the
 * ProfileInstaller result codes: 1 installed, 4 not writable, 6 no baseline profile, 7 I/O error.
 */
public final class ExecutorTask implements Runnable {
    public final Context context;
    public final Executor executor;
    public final byte variant;

    public ExecutorTask(Context context, Executor executor, byte variant) {
        this.context = context;
        this.executor = executor;
        this.variant = variant;
    }

    @Override
    public final void run() {
        if (this.variant == 2) {
            writeProfile();
        }
    }

    private void writeProfile() {
        InputStream profile;
        try {
            profile = this.context.getAssets().open("dexopt/baseline.prof");
        } catch (IOException e) {
            report(6, e);
            return;
        }
        File folder = new File("/data/misc/profiles/cur/0/" + this.context.getPackageName());
        File target = new File(folder, "primary.prof");
        try (InputStream in = profile) {
            if (!folder.isDirectory() || !folder.canWrite()) {
                report(4, null);
                return;
            }
            try (OutputStream out = new FileOutputStream(target)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) >= 0) {
                    out.write(buffer, 0, read);
                }
            }
            report(1, null);
        } catch (FileNotFoundException e) {
            report(4, e);
        } catch (IOException e) {
            report(7, e);
        }
    }

    private void report(int code, Throwable error) {
        this.executor.execute(() -> new BackupCatalog((byte) 0).logResult(code, error));
    }
}
