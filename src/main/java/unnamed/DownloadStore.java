/*
 * Stores download jobs as JSON strings in one SharedPreferences file per scope, with error text
 * and destination URIs kept in sibling files. It also schedules the background work for those jobs
 * through WorkManager. Job reads and writes are serialized on the shared lock, and each write to
 * jobs or errors bumps the revision flow so that observers know to reload. startDownload runs its
 * block on the IO dispatcher. enqueueWorker queues a unique, network-constrained worker that
 * carries the scope and job id. buildProgressNotification posts to the "network-downloads"
 * channel, which createNotificationChannel2 registers.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Pair;
import kotlin.Result;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

import uk.melvivia.lifedrive.MainActivity;
import uk.melvivia.lifedrive.R;
import uk.melvivia.lifedrive.platform.DownloadControlReceiver;
import uk.melvivia.lifedrive.platform.NetworkDownloadWorker;

public final class DownloadStore {

    /**
     * Every member is static, so this instance only gives callers a single object to refer to.
     */
    public static final DownloadStore INSTANCE = new DownloadStore();

    /**
     * Guards read-modify-write of the job files; updateJob calls getJob while already holding it,
     * which works because Java monitors are reentrant.
     */
    public static final Object lock = new Object();
    public static final ConcurrentHashMap activeJobs = new ConcurrentHashMap();
    // Incremented after every change to the stored jobs or errors.
    public static final MutableStateFlow revision = StateFlowKt.MutableStateFlow(0L);

    public static void createNotificationChannel2(Context context) {
        // Importance 2 is the platform's low level, so progress notifications on this channel make
        // no sound.
        context.getSystemService(NotificationManager.class).createNotificationChannel(new NotificationChannel("network-downloads", StringResources.localize("Download", new Object[0]), 2));
    }

    public static Object startDownload(Context context, String scope, String source, boolean flag, SuspendLambdaBase continuation) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // If the block suspends, the COROUTINE_SUSPENDED marker is passed back so the caller's
        // state machine resumes later; otherwise the call finishes with Unit.
        Object result = Coroutines.withContext(Dispatchers.getIO(), new StartDownloadBlock(context, scope, source, flag, null), continuation);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public static void removeDestination(Context context, String jobId) {
        jobId.getClass();
        String destination = context.getSharedPreferences("download-destinations", 0).getString(jobId, null);
        if (destination != null) {
            // Only a destination that is still pending gets deleted; failures are ignored.
            boolean pending = true;
            try {
                Uri uri = Uri.parse(destination);
                Cursor cursor = context.getContentResolver().query(uri, new String[]{"is_pending"}, null, null, null);
                if (cursor != null) {
                    try {
                        // The URI counts as pending only when its first row's is_pending column
                        // equals 1; an empty result or a null cursor counts as not pending.
                        if (!cursor.moveToFirst() || cursor.getInt(0) != 1) {
                            pending = false;
                        }
                    } catch (Throwable error) {
                        CloseableKt.closeFinally(cursor, error);
                        throw error;
                    }
                    cursor.close();
                } else {
                    pending = false;
                }
                if (pending) {
                    context.getContentResolver().delete(uri, null, null);
                }
            } catch (Throwable error) {
            }
        }
        // The stored mapping is removed whether or not the deletion ran or failed.
        context.getSharedPreferences("download-destinations", 0).edit().remove(jobId).commit();
    }

    public static void clearError(Context context, String scope, String jobId) {
        scope.getClass();
        jobId.getClass();
        context.getSharedPreferences("download-errors-".concat(scope), 0).edit().remove(jobId).commit();
        MutableStateFlow state;
        Object value;
        do {
            state = revision;
        } while (!state.compareAndSet(value = state.getValue(), ((Number) value).longValue() + 1L));
    }

    public static void saveError(Context context, String scope, String jobId, String title, String message) {
        jobId.getClass();
        message.getClass();
        // Title and message are joined with a newline; for example, "Failed" and "Timeout" are
        // stored as "Failed\nTimeout" under the job id.
        context.getSharedPreferences("download-errors-".concat(scope), 0).edit().putString(jobId, new StringBuilder(title).append("\n").append(message).toString()).commit();
        MutableStateFlow state;
        Object value;
        do {
            state = revision;
        } while (!state.compareAndSet(value = state.getValue(), ((Number) value).longValue() + 1L));
    }

    public static JSONObject getJob(Context context, String scope, String jobId) {
        try {
            context.getClass();
            scope.getClass();
            jobId.getClass();
            JSONObject job;
            synchronized (lock) {
                SharedPreferences jobPreferences = getJobPreferences(context, scope);
                job = null;
                String string = jobPreferences.getString(jobId, null);
                // An unknown id gives null; malformed JSON throws JSONException, which rethrow
                // passes on unwrapped.
                if (string != null) {
                    job = new JSONObject(string);
                }
            }
            return job;
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static List getActiveJobs(Context context, String scope) {
        List list;
        synchronized (lock) {
            Collection<?> values = getJobPreferences(context, scope).getAll().values();
            ArrayList parsedJobs = new ArrayList();
            Iterator iterator = values.iterator();
            while (iterator.hasNext()) {
                Object value = iterator.next();
                // Entries that cannot be parsed are skipped.
                Object parsed;
                try {
                    value.getClass();
                    // A value that is not a String fails this cast inside the try, so it is
                    // skipped like malformed JSON.
                    parsed = new JSONObject((String) value);
                } catch (Throwable error) {
                    parsed = new Result.Failure(error);
                }
                JSONObject job = (JSONObject) (parsed instanceof Result.Failure ? null : parsed);
                if (job != null) {
                    parsedJobs.add(job);
                }
            }
            ArrayList visibleJobs = new ArrayList();
            Iterator iterator2 = parsedJobs.iterator();
            while (iterator2.hasNext()) {
                Object job = iterator2.next();
                // optString returns an empty string when "state" is absent, so jobs without a
                // state stay in the list.
                if (!Equality.areEqual(((JSONObject) job).optString("state"), "cancelled")) {
                    visibleJobs.add(job);
                }
            }
            // sortedWith returns a new list, so callers never hold the filtered list built above.
            list = CollectionsKt.sortedWith(visibleJobs, new ComparatorFn((byte) 19));
        }
        return list;
    }

    public static Notification buildProgressNotification(Context context, String scope, String jobId, String title, String message, Integer percent) {
        message.getClass();
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "network-downloads");
        builder.notification.icon = R.drawable.icon_mono;
        builder.contentTitle = NotificationCompat.Builder.limitCharSequenceLength(title);
        builder.contentText = NotificationCompat.Builder.limitCharSequenceLength(message);
        // The job id's hash is used as the request code, which keeps one job's content
        // PendingIntent from replacing another's unless the hashes collide.
        builder.contentIntent = PendingIntent.getActivity(context, jobId.hashCode(), new Intent(context, MainActivity.class), 201326592);
        // Flag 8 alerts only once across repeated updates; flag 2 makes the notification ongoing
        // only while a percentage is known.
        builder.setFlag(8, true);
        builder.setFlag(2, percent != null);
        if (percent != null) {
            int intValue = percent.intValue();
            builder.progressMax = 100;
            builder.progress = intValue;
            builder.progressIndeterminate = false;
            // The job id in the data URI makes each job's cancel intent distinct, and the receiver
            // gets the scope and job id as extras.
            Intent cancelIntent = new Intent(context, DownloadControlReceiver.class).setData(Uri.parse("lifedrive://cancel-download/".concat(jobId)));
            cancelIntent.putExtra("scope", scope);
            cancelIntent.putExtra("job", jobId);
            cancelIntent.getClass();
            String cancelLabel = StringResources.localize("Cancel", new Object[0]);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, jobId.hashCode(), cancelIntent, 201326592);
            builder.actions.add(new NotificationCompat.Action(android.R.drawable.ic_menu_close_clear_cancel, cancelLabel, broadcast));
        }
        Notification notification = builder.build();
        notification.getClass();
        return notification;
    }

    public static void enqueueWorker(Context context, String scope, JSONObject job) {
        try {
            WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(NetworkDownloadWorker.class);
            Pair[] pairs = new Pair[2];
            pairs[0] = new Pair("scope", scope);
            String jobId = job.getString("id");
            pairs[1] = new Pair("job", jobId);
            Data.Builder dataBuilder = new Data.Builder();
            // Copies both key/value pairs into the worker's input Data, which a worker later reads
            // by the keys "scope" and "job".
            for (int i = 0; i < 2; i++) {
                Pair pair = pairs[i];
                String key = (String) pair.getFirst();
                dataBuilder.put(key, pair.getSecond());
            }
            Data inputData = dataBuilder.build();
            ((WorkSpec) builder.workSpec).input = inputData;
            Object defaultRequest = NetworkRequestCompat.DEFAULT;
            LinkedHashSet triggerSet = new LinkedHashSet<>();
            NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
            Set triggers = CollectionsKt.toSet(triggerSet);
            Object noConstraints = Constraints.NONE;
            NetworkType networkType = NetworkType.CONNECTED;
            // The only requirement is a connected network; every boolean requirement is false, and
            // there are no content-URI triggers.
            Constraints constraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
            ((WorkSpec) builder.workSpec).constraints = constraints;
            // Tagging by scope and by "network-downloads" lets the work be looked up or cancelled
            // by either tag.
            OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) ((OneTimeWorkRequest.Builder) builder.addTag(scope)).addTag("network-downloads")).build();
            WorkManager workManager = WorkManager.getInstance(context);
            String id = job.getString("id");
            id.getClass();
            // The unique name is per scope and job, and KEEP leaves an existing work chain of that
            // name in place, so repeat calls do not add duplicates. get() blocks until the enqueue
            // completes.
            workManager.enqueueUniqueWork("download-" + scope + "-" + id, ExistingWorkPolicy.KEEP, request).getResult().get();
        } catch (Throwable error) {
            throw rethrow(error);
        }
    }

    public static SharedPreferences getJobPreferences(Context context, String scope) {
        // Mode 0 is private; each scope gets its own file, for example "download-jobs-music" for
        // the scope "music".
        return context.getSharedPreferences("download-jobs-" + scope, 0);
    }

    public static void updateJob(Context context, String scope, String jobId, Function1<? super JSONObject, ?> update) {
        scope.getClass();
        jobId.getClass();
        synchronized (lock) {
            // The read, the in-place update, the write-back and the revision bump all happen under
            // the lock, so two concurrent updates cannot overwrite each other. A missing job
            // raises CancellationException.
            JSONObject job = getJob(context, scope, jobId);
            if (job == null) {
                throw new CancellationException();
            }
            update.invoke(job);
            // commit() writes synchronously and returns false on failure, which is reported as a
            // localized IllegalStateException after the job was already changed in memory.
            if (!getJobPreferences(context, scope).edit().putString(jobId, job.toString()).commit()) {
                throw new IllegalStateException(StringResources.localize("The request could not be completed.", new Object[0]).toString());
            }
            MutableStateFlow state = revision;
            Object value;
            while (!state.compareAndSet(value = state.getValue(), ((Number) value).longValue() + 1L)) {
            }
        }
    }

    /**
     * The cast to T is erased, so checked exceptions leave unwrapped and undeclared; the return
     * type lets callers write "throw rethrow(e)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
