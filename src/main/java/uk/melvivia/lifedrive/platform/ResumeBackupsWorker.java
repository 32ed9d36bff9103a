/*
 * Resumes backups for the active account. It schedules them through BackupScheduler only when the
 * job's scope input equals the active account's scope, and it reports success in every case, so a
 * missing account or a stale scope ends the work without a retry.
 */
package uk.melvivia.lifedrive.platform;

import android.content.Context;

import kotlin.coroutines.Continuation;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import unnamed.Account;
import unnamed.AccountStore;
import kotlin.coroutines.Continuation;
import unnamed.BackupScheduler;

public final class ResumeBackupsWorker extends CoroutineWorker {
    public ResumeBackupsWorker(Context context, WorkerParameters parameters) {
        super(context, parameters);
    }

    @Override
    public final Object doWork(Continuation continuation) {
        Context context = this.getApplicationContext();
        Account session = (new AccountStore(context)).findByKey("active");
        if (session == null) {
            return ListenableWorker.Result.success();
        }
        // Only resumes when the job was queued for the currently active identity.
        if (!session.getScope().equals(this.getInputData().getString("scope"))) {
            return ListenableWorker.Result.success();
        }
        BackupScheduler.INSTANCE.scheduleBackups(context, session, false, true);
        return ListenableWorker.Result.success();
    }
}
