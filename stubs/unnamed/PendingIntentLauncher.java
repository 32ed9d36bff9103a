package unnamed;

import android.app.PendingIntent;

/** Stands in for Compose's text-classification action launcher: sends the pending intent. */
public final class PendingIntentLauncher {
    public static void send(PendingIntent intent) {
        try {
            intent.send();
        } catch (PendingIntent.CanceledException e) {
            // a cancelled intent has nothing left to start
        }
    }
}
