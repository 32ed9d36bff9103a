package uk.melvivia.lifedrive.platform;

import android.content.Context;

import androidx.work.CoroutineWorker;
import androidx.work.WorkerParameters;

import unnamed.AccountSession;
import unnamed.ActiveDeviceLookup;
import kotlin.coroutines.Continuation;
import unnamed.CoroutineResult;
import unnamed.NotificationSender;

/**
 * Reschedules backups for the active identity. Every path reports success, so the work is never
 * retried.
 */
public final class ResumeBackupsWorker extends CoroutineWorker {
    public ResumeBackupsWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context context = this.getApplicationContext();
        AccountSession session = (new ActiveDeviceLookup(context)).findByKey("active");
        // With no active identity there is nothing to resume.
        if (session == null) {
            return CoroutineResult.success();
        }
        // Only resumes when the job was queued for the currently active identity.
        if (!session.getScope().equals(this.getInputData().getString("scope"))) {
            return CoroutineResult.success();
        }
        // Reached only when the input scope matches the active identity. Work queued for an
        // earlier identity is ignored.
        NotificationSender.scheduleBackups(NotificationSender.INSTANCE, context, session, 4);
        return CoroutineResult.success();
    }
}
