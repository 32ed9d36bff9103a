/*
 * An Android Handler subclass whose constructors pass the looper, and optionally a callback, to
 * Handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public class MainLooperHandler extends Handler {
    public MainLooperHandler(Looper looper, byte b) {
        super(looper);
        Looper.getMainLooper();
    }
    public MainLooperHandler(Looper looper) {
        super(looper);
    }

    public MainLooperHandler(Looper looper, Callback callback) {
        super(looper, callback);
    }

}
