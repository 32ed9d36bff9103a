/*
 * Sets up process-wide state before any component runs. attachBaseContext hands the application to
 * MessageFormatter and loads the bundled translations.json asset into
 * MessageFormatter.translations. onCreate registers a default-network callback and starts one
 * background task on a new single-thread executor. The AccountState behind stateLazy is built only
 * on first access, and activities reach it through this application instance.
 */
package uk.melvivia.lifedrive;

import kotlin.LazyKt;
import kotlin.Lazy;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import kotlin.text.Charsets;
import unnamed.CloseHelper;
import unnamed.DefaultNetworkCallback;
import unnamed.ExecutorTask;
import unnamed.MessageFormatter;
import unnamed.PathUtils;
import unnamed.StateFactory;

public final class LifeDriveApplication extends Application {
    /**
     * Built from this application on the first getValue call and then reused, so every caller
     * shares one state object.
     */
    public final Lazy stateLazy = LazyKt.lazy(new StateFactory(this, (byte) 2));

    @Override
    public final void attachBaseContext(Context base) {
        try {
            super.attachBaseContext(base);
            MessageFormatter.context = this;
            InputStream stream = this.getAssets().open("translations.json");
            InputStreamReader streamReader = new InputStreamReader(stream, Charsets.UTF_8);
            BufferedReader reader = new BufferedReader(streamReader, 8192);

            JSONObject translations;
            try {
                // The whole asset is read into one string and parsed as a single JSON object; on a
                // read or parse failure the reader is closed through CloseHelper before the same
                // error propagates.
                translations = new JSONObject(PathUtils.readAll(reader));
            } catch (Throwable error) {
                try {
                    throw error;
                } finally {
                    CloseHelper.closeSuppressed(reader, error);
                }
            }
            // Reached only after a successful parse, so the reader is closed exactly once on
            // either path.
            reader.close();

            MessageFormatter.translations = translations;
        } catch (Throwable error) {
            // Any failure, including the checked IOException from opening the asset, aborts
            // application startup without a throws clause.
            throw sneakyThrow(error);
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new DefaultNetworkCallback(this));
        Executor executor = Executors.newSingleThreadExecutor();
        // The task receives the executor itself as well as the application.
        executor.execute(new ExecutorTask(this, executor, (byte) 2));
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
