/*
 * Handles a broadcast that names an upload job. It acts only when an active account exists, the
 * intent's scope extra equals that account's scope, and the job extra is a non-null string made
 * only of letters, digits, underscores or hyphens. It then keeps the broadcast alive with goAsync
 * and launches a BackgroundJob on the default dispatcher; any other intent is ignored.
 */
package uk.melvivia.lifedrive.platform;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.regex.Pattern;

import unnamed.Account;
import unnamed.AccountStore;
import unnamed.BackgroundJob;
import unnamed.ContextCombiner;
import unnamed.ContextProvider;
import unnamed.Coroutines;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import unnamed.Equality;
import kotlinx.coroutines.CompletableJob;
import unnamed.StreamUploadRunner;

public final class CancelUploadReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Account session = (new AccountStore(context)).findByKey("active");
        if (session != null && Equality.areEqual(intent.getStringExtra("scope"), session.getScope())) {
            String job = intent.getStringExtra("job");
            if (job != null) {
                Pattern pattern = Pattern.compile("[A-Za-z0-9_-]+");
                // A job such as "up_42-a" passes, while one containing "/" or "." stops here.
                if (pattern.matcher(job).matches()) {
                    // The PendingResult goes into the BackgroundJob, which runs after onReceive
                    // returns.
                    PendingResult result = this.goAsync();
                    CompletableJob parent = ContextProvider.current();
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                    Coroutines.launch(StreamUploadRunner.scopeOf(ContextCombiner.combine(parent, Dispatchers.getDefault())), null, null,
                            new BackgroundJob(result, context, job, session), 3);
                }
            }
        }
    }
}
