/*
 * Runs one of several account and backup actions on an AccountState each time the object is
 * invoked as a no-argument function. The variant byte, fixed at construction, chooses the action.
 * Most variants return Unit, but variant 18 returns the tracker's current progress value instead.
 * Variant 10 toggles a pause: it either writes a 30-minute pause into the account's sync
 * preferences, cancels backups and queues a delayed resume job, or it reschedules backups.
 * Variants 1, 11, 14 and any value above 18 all mark the identity ready, and variants 3 and 5 both
 * clear the error message.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import java.util.List;
import java.util.concurrent.TimeUnit;

import uk.melvivia.lifedrive.platform.ResumeBackupsWorker;

public final class BackupSettingsAction implements Function0 {
    /**
     * Selects the branch in invoke; every value from 0 to 18 has its own case and anything else
     * falls to the default.
     */
    public final byte variant;
    public final AccountState viewModel;

    public BackupSettingsAction(AccountState nodeSyncManager, byte b) {
        this.variant = b;
        this.viewModel = nodeSyncManager;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        AccountState manager = this.viewModel;
        switch (this.variant) {
            case 0:
                // Case 0 does nothing unless auto sync is on; then it refreshes the listing, syncs
                // everything and schedules a resync, in that order.
                if (manager.isAutoSyncEnabled()) {
                    manager.refreshListing(false, false);
                    manager.syncAll(true);
                    manager.scheduleResync(true);
                }
                return unit;
            case 1:
                manager.setIdentityReady(true);
                return unit;
            case 2:
                // Identity readiness is only cleared while the manager is not busy; otherwise this
                // case does nothing.
                if (!manager.isBusy()) {
                    manager.setIdentityReady(false);
                }
                return unit;
            case 3:
                manager.setErrorMessage(null);
                return unit;
            case 4:
                manager.pendingError.setValue(null);
                return unit;
            case 5:
                manager.setErrorMessage(null);
                return unit;
            case 6:
                // syncStarted is set to true before launchSync runs, so an invocation while it is
                // still true skips the launch and only one sync is started from here.
                if (!((Boolean) manager.syncStarted.getValue()).booleanValue()) {
                    manager.syncStarted.setValue(Boolean.TRUE);
                    manager.launchSync(new SyncActionLambda(manager, null, (byte) 0), true);
                }
                return unit;
            case 7:
                manager.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/support")).addFlags(268435456));
                return unit;
            case 8:
                manager.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/privacy")).addFlags(268435456));
                return unit;
            case 9:
                manager.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://app.example/delete-data")).addFlags(268435456));
                return unit;
            case 10:
                // pendingSync picks the direction: true pauses backups for the active account,
                // false reschedules them. With no active identity, neither branch does anything.
                androidx.compose.runtime.MutableState mutableState = manager.pendingSync;
                Context context = manager.context;
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    Account activeIdentity = manager.getActiveIdentity();
                    if (activeIdentity != null) {
                        BackupScheduler backupScheduler = BackupScheduler.INSTANCE;
                        // Per-account preferences, named "sync-" plus the account id, hold the
                        // pause flags.
                        SharedPreferences sharedPreferences = context.getSharedPreferences("sync-".concat(activeIdentity.getId()), 0);
                        // 1,800,000 ms is 30 minutes, so pause-until is the current time plus 30
                        // minutes, which matches the resume job's delay below.
                        SharedPreferences.Editor editor = sharedPreferences.edit().putBoolean("user-paused", true).putLong("pause-until", System.currentTimeMillis() + 1800000L);
                        // A status note is written only for content types whose own boolean
                        // preference is true; a missing key reads as false and gets no note.
                        for (String str : (List<String>) CollectionsKt.listOf(new String[]{"Photos", "Files"})) {
                            if (sharedPreferences.getBoolean(str, false)) {
                                SyncNotes.putStatus(editor, str, "Sync paused for 30 minutes or until the app restarts.");
                            }
                        }
                        // commit writes the pause flags synchronously, before backups are
                        // cancelled and the resume job is queued.
                        editor.commit();
                        backupScheduler.cancelBackups(activeIdentity, context);
                        WorkManager workScheduler = WorkManager.getInstance(context);
                        // The unique work name includes the account id, so each account has at
                        // most one queued resume job under this name.
                        String workName = "backup-" + activeIdentity.getId() + "-resume";
                        WorkRequest.Builder requestBuilder = new OneTimeWorkRequest.Builder(ResumeBackupsWorker.class);
                        Pair[] pairs = new Pair[1];
                        // The resume worker receives the account id under the key "scope".
                        pairs[0] = new Pair("scope", activeIdentity.getId());
                        Data.Builder dataBuilder = new Data.Builder();
                        Pair pair = pairs[0];
                        String key = (String) pair.getFirst();
                        dataBuilder.put(key, pair.getSecond());
                        Data inputData = dataBuilder.build();
                        ((WorkSpec) requestBuilder.workSpec).input = inputData;
                        // resume the paused backups after 30 minutes
                        OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) requestBuilder.setInitialDelay(30L, TimeUnit.MINUTES)).build();
                        // REPLACE drops any resume job already queued under this name, so pausing
                        // again restarts the 30-minute countdown instead of adding a second job.
                        workScheduler.enqueueUniqueWork(workName, ExistingWorkPolicy.REPLACE, request);
                    }
                } else {
                    Account activeIdentity2 = manager.getActiveIdentity();
                    if (activeIdentity2 != null) {
                        // Resuming goes straight through the scheduler; the pause preferences
                        // written by the other branch are not touched here.
                        BackupScheduler.INSTANCE.scheduleBackups(context, activeIdentity2, true, false);
                    }
                }
                return unit;
            case 11:
                manager.setIdentityReady(true);
                return unit;
            case 12:
                manager.runSyncAction(new SyncActionLambda(manager, null, (byte) 3));
                return unit;
            case 13:
                manager.launchSync(new SyncActionLambda(manager, null, (byte) 4), true);
                return unit;
            case 14:
                manager.setIdentityReady(true);
                return unit;
            case 15:
                manager.refreshBackups(false, false);
                return unit;
            case 16:
                manager.context.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + manager.context.getPackageName())).addFlags(268435456));
                return unit;
            case 17:
                manager.tracker.attach(manager.context);
                return unit;
            case 18:
                // The only case that returns something other than Unit: the tracker's current
                // progress value.
                return manager.tracker.getProgress().getValue();
            default:
                manager.setIdentityReady(true);
                return unit;
        }
    }
}
