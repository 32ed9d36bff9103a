/*
 * Forwards a broadcast that carries scope and job extras to a CoroutineTask2 launched on the
 * default dispatcher, using goAsync to hold the broadcast open; an intent missing either extra is
 * dropped.
 */
package uk.melvivia.lifedrive.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import unnamed.ContextCombiner;
import unnamed.ContextProvider;
import unnamed.Coroutines;
import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.CoroutineTask2;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CompletableJob;
import unnamed.StreamUploadRunner;

public final class DownloadControlReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        String scope = intent.getStringExtra("scope");
        if (scope != null) {
            String job = intent.getStringExtra("job");
            if (job != null) {
                // The PendingResult goes to the task along with the context, scope and job, so it
                // stays usable after onReceive returns.
                PendingResult result = this.goAsync();
                CompletableJob parent = ContextProvider.current();
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                Coroutines.launch(StreamUploadRunner.scopeOf(ContextCombiner.combine(parent, Dispatchers.getDefault())), null, null,
                        new CoroutineTask2(context, scope, job, result, null, (byte) 8), 3);
            }
        }
    }
}
