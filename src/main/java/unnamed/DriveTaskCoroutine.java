/*
 * Runs one of five drive tasks as a coroutine body, chosen by kind: launching a SyncSessionAction
 * and a LoginContinuation (0), queuing a change job for DriveChangeWorker (1), queuing a file copy
 * for FileCopyWorker (2), recomputing the media preload window around the current item (3), and
 * launching clear and resync children for two batches (4 or any other value). invoke(scope,
 * continuation) builds a fresh copy through create and runs invokeSuspend once with Unit. No
 * branch suspends, though kinds 1 and 2 block while WorkManager confirms the enqueue. Kinds 1 and
 * 2 follow the same pattern: store a JSON job record keyed by a random id, then enqueue unique
 * work per account scope with only the scope and id as input, and remove or mark the record if the
 * enqueue fails.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.Operation;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.utils.NetworkRequestCompat;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.MutableStateFlow;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

import uk.melvivia.lifedrive.platform.DriveChangeWorker;
import uk.melvivia.lifedrive.platform.FileCopyWorker;

// One coroutine body shared by several drive tasks; kind selects which task runs.
public final class DriveTaskCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * Kinds 0 and 4 receive the CoroutineScope here from create; kinds 1, 2 and 3 hold their first
     * constructor argument (a Context, a file name and an AccountState respectively).
     */
    public Object p0;
    /**
     * Values 0 to 3 select their own branch in invokeSuspend, invoke and create; any other value
     * takes the default branch, and create then produces kind 4.
     */
    public final byte kind;
    /**
     * p1 to p4 change type with kind; the casts in create give the expected type of each for every
     * kind.
     */
    public final Object p1;
    public final Object p2;
    public final Object p3;
    public final Object p4;

    /**
     * Six-argument form, used when p0 is known up front (kinds 1 to 3); arity 2 matches
     * invoke(scope, continuation).
     */
    public DriveTaskCoroutine(Object obj0, Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.p0 = obj0;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
        this.p4 = obj4;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any Throwable, including the checked exceptions of Future.get, leaves unchanged through
        // rethrow.
        try {
            byte b = this.kind;
            // Used by kinds 1 and 2: a new request joins the end of any pending chain with the
            // same unique name, so jobs for one account run in order, while a failed or cancelled
            // chain is dropped and the new job starts a fresh one.
            ExistingWorkPolicy existingWorkPolicy = ExistingWorkPolicy.APPEND_OR_REPLACE;
            Unit unit = Unit.INSTANCE;
            Object p1 = this.p1;
            Object p3 = this.p3;
            Object p4 = this.p4;
            Object p2 = this.p2;
            switch (b) {
                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope scope = (CoroutineScope) this.p0;
                    SyncSession session = (SyncSession) p1;
                    LayoutCoordinator coordinator = (LayoutCoordinator) p2;
                    ProgressSink sink = (ProgressSink) p3;
                    // SyncSessionAction is launched before LoginContinuation; both are children of
                    // scope, and only the second Job is returned.
                    Coroutines.launch(scope, null, null, new SyncSessionAction(session, coordinator, sink, null, (byte) 10), 3);
                    SyncListener listener = (SyncListener) p4;
                    return Coroutines.launch(scope, null, null, new LoginContinuation(session, listener, null, (byte) 11), 3);
                }
                case 1: {
                    ResultChecks.throwOnFailure(obj);
                    // The random id names both the preference entry and the work input, tying the
                    // stored record to its worker run.
                    String jobId = UUID.randomUUID().toString();
                    jobId.getClass();
                    Pair idPair = new Pair("id", jobId);
                    BackupCatalog catalog = BackupCatalog.COMBINATION_TYPE;
                    Context context = (Context) this.p0;
                    Account account = (Account) p1;
                    // Generation is read now, so the record carries the content generation current
                    // when the job was made.
                    long generation = catalog.getContentGeneration(account, context);
                    Pair generationPair = new Pair("generation", Long.valueOf(generation));
                    String kindName = (String) p2;
                    Pair kindPair = new Pair("kind", kindName);
                    String area = (String) p3;
                    Pair areaPair = new Pair("area", area);
                    Pair donePair = new Pair("done", Integer.valueOf(0));
                    ArrayList calls = (ArrayList) p4;
                    ArrayList callObjects = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(calls, 10));
                    int size = calls.size();
                    int i = 0;
                    // Each call pair (op, values map) becomes an object with op and values; for
                    // example ("op1", {"k": 1}) yields {"op":"op1","values":{"k":1}}.
                    while (i < size) {
                        Pair[] callPairs = new Pair[2];
                        Object item = calls.get(i);
                        i++;
                        Pair call = (Pair) item;
                        String op = (String) call.getFirst();
                        Map values = (Map) call.getSecond();
                        callPairs[0] = new Pair("op", op);
                        JSONObject jSONObject = new JSONObject(values);
                        callPairs[1] = new Pair("values", jSONObject);
                        callObjects.add(CodecUtils.buildJson(callPairs));
                    }
                    Pair callsPair = new Pair("calls", new JSONArray(callObjects));
                    // Record fields: id, generation, kind, area, done (0 at creation) and calls;
                    // the record is stored as a string under the job id.
                    JSONObject change = CodecUtils.buildJson(new Pair[]{idPair, generationPair, kindPair, areaPair, donePair, callsPair});
                    Operation.State state;
                    // commit writes synchronously and reports success; work is enqueued only after
                    // a successful write, so the worker input, which carries just scope and job
                    // id, refers to a record that was written.
                    if (context.getSharedPreferences("drive-changes-".concat(account.getScope()), 0).edit()
                            .putString(jobId, change.toString()).commit()) {
                        WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(DriveChangeWorker.class);
                        Pair[] inputPairs = new Pair[2];
                        inputPairs[0] = new Pair("scope", account.getScope());
                        inputPairs[1] = new Pair("job", jobId);
                        Data.Builder dataBuilder = new Data.Builder();
                        for (int j = 0; j < 2; j++) {
                            Pair pair = inputPairs[j];
                            String key = (String) pair.getFirst();
                            dataBuilder.put(key, pair.getSecond());
                        }
                        Data inputData = dataBuilder.build();
                        ((WorkSpec) builder.workSpec).input = inputData;
                        Object emptyTriggers = NetworkRequestCompat.DEFAULT;
                        LinkedHashSet triggerSet = new LinkedHashSet<>();
                        NetworkRequestCompat triggers = new NetworkRequestCompat(null);
                        Set triggerCopy = CollectionsKt.toSet(triggerSet);
                        Object defaultConstraints = Constraints.NONE;
                        // Work waits for a connected network; the four boolean requirements are
                        // off and the trigger set is empty.
                        Constraints constraints = new Constraints(triggers, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggerCopy);
                        ((WorkSpec) builder.workSpec).constraints = constraints;
                        // Tagging with the account scope lets all of that account's work be looked
                        // up or cancelled by tag.
                        OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder.addTag(account.getScope())).build();
                        try {
                            // get blocks until WorkManager has finished the enqueue and returns
                            // the operation's state, which becomes this branch's result.
                            state = WorkManager.getInstance(context).enqueueUniqueWork("drive-changes-" + account.getScope(), existingWorkPolicy, request).getResult().get();
                        } catch (Exception exception) {
                            // A failed enqueue removes the record just written, so no record is
                            // left without work to run it, then rethrows.
                            context.getSharedPreferences("drive-changes-".concat(account.getScope()), 0).edit().remove(jobId)
                                    .commit();
                            throw exception;
                        }
                    } else {
                        // A failed write never enqueues work; the null state is returned only if
                        // Checks.fail returns.
                        Checks.fail(MessageFormatter.format("The request could not be completed.", new Object[0]));
                        state = null;
                    }
                    return state;
                }
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    Pair[] fields = new Pair[11];
                    String name = (String) this.p0;
                    // The name is checked before any id, record or work is created.
                    PathUtils.checkFileName(name);
                    String jobId = UUID.randomUUID().toString();
                    jobId.getClass();
                    Pair idPair = new Pair("id", jobId);
                    Pair createdPair = new Pair("created", Long.valueOf(System.currentTimeMillis()));
                    BackupCatalog catalog = BackupCatalog.COMBINATION_TYPE;
                    Context context = (Context) p1;
                    Account account = (Account) p2;
                    long generation = catalog.getContentGeneration(account, context);
                    Pair generationPair = new Pair("generation", Long.valueOf(generation));
                    DriveObject in = (DriveObject) p3;
                    // The round trip through a string makes an independent copy, so later changes
                    // to in.json do not alter the saved record.
                    JSONObject itemJson = new JSONObject(in.json.toString());
                    Pair itemPair = new Pair("item", itemJson);
                    Pair areaPair = new Pair("area", in.area);
                    String destination = (String) p4;
                    Pair destinationPair = new Pair("destination", destination);
                    Pair namePair = new Pair("name", name);
                    // name and current_name start equal, offset and total start at 0, and state
                    // starts as queued.
                    Pair currentNamePair = new Pair("current_name", name);
                    Pair offsetPair = new Pair("offset", Long.valueOf(0L));
                    Pair totalPair = new Pair("total", Long.valueOf(0L));
                    Pair statePair = new Pair("state", "queued");
                    fields[0] = idPair;
                    fields[1] = createdPair;
                    fields[2] = generationPair;
                    fields[3] = itemPair;
                    fields[4] = areaPair;
                    fields[5] = destinationPair;
                    fields[6] = namePair;
                    fields[7] = currentNamePair;
                    fields[8] = offsetPair;
                    fields[9] = totalPair;
                    fields[10] = statePair;
                    JSONObject jsonObj = CodecUtils.buildJson(fields);
                    MutableStateFlow lock = FileCopyStore.revisionCounter;
                    // The record is saved before the work is enqueued, because the request carries
                    // only scope and job id.
                    FileCopyStore.saveCopy(context, account.getScope(), jsonObj);
                    WorkRequest.Builder builder = new OneTimeWorkRequest.Builder(FileCopyWorker.class);
                    Pair[] inputPairs = {new Pair("scope", account.getScope()), new Pair("job", jobId)};
                    Data.Builder dataBuilder = new Data.Builder();
                    for (int i = 0; i < 2; i++) {
                        Pair pair = inputPairs[i];
                        String key = (String) pair.getFirst();
                        dataBuilder.put(key, pair.getSecond());
                    }
                    Data inputData = dataBuilder.build();
                    ((WorkSpec) builder.workSpec).input = inputData;
                    Object emptyTriggers = NetworkRequestCompat.DEFAULT;
                    LinkedHashSet triggerSet = new LinkedHashSet<>();
                    NetworkRequestCompat triggers = new NetworkRequestCompat(null);
                    Set triggerCopy = CollectionsKt.toSet(triggerSet);
                    Object defaultConstraints = Constraints.NONE;
                    Constraints constraints = new Constraints(triggers, NetworkType.CONNECTED, false, false, false, false, -1L, -1L, triggerCopy);
                    ((WorkSpec) builder.workSpec).constraints = constraints;
                    OneTimeWorkRequest request = (OneTimeWorkRequest) ((OneTimeWorkRequest.Builder) builder.addTag(account.getScope())).build();
                    try {
                        // The unique name file-copies-<scope> is separate from
                        // drive-changes-<scope>, so copies and change jobs of one account queue
                        // independently; the result is the enqueue operation's state.
                        return WorkManager.getInstance(context).enqueueUniqueWork("file-copies-" + account.getScope(), existingWorkPolicy, request).getResult().get();
                    } catch (Exception exception) {
                        // Unlike kind 1, a failed enqueue keeps the record but saves it again with
                        // state failed before rethrowing.
                        jsonObj.put("state", "failed");
                        MutableStateFlow failedLock = FileCopyStore.revisionCounter;
                        FileCopyStore.saveCopy(context, account.getScope(), jsonObj);
                        throw exception;
                    }
                }
                // Keeps preloading limited to items near the current position: cancels and evicts
                // whatever falls outside the window, then starts new preloads.
                case 3: {
                    MutableState selectedKey = (MutableState) p3;
                    ResultChecks.throwOnFailure(obj);
                    AccountState model = (AccountState) this.p0;
                    if (!model.isAutoSyncEnabled()) {
                        // With auto sync off the selection is reset, and the check below then
                        // sends control to g.clear.
                        selectedKey.setValue(null);
                    }
                    MediaPreloader g = (MediaPreloader) p1;
                    List list = (List) p2;
                    // Counter holds the current index into list; an index outside the list gives a
                    // null current item.
                    int intValue = ((Number) ((Counter) p4).getValue()).intValue();
                    String value = (String) selectedKey.getValue();
                    boolean autoSyncEnabled = model.isAutoSyncEnabled();
                    SortOrderMap resultCache = g.resultCache;
                    LinkedHashMap linkedHashMap = g.pendingJobs;
                    AccountState holder = g.holder;
                    list.getClass();
                    Account account = g.cache;
                    DriveObject in2 = (DriveObject) CollectionsKt.getOrNull(list, intValue);
                    // Preloading goes ahead only with auto sync on, an account in g.cache whose
                    // scope equals the active identity's, and a current item; otherwise everything
                    // is cleared through g.clear.
                    if (autoSyncEnabled && account != null) {
                        Account active = holder.getActiveIdentity();
                        if (Equality.equal(active != null ? active.getScope() : null, account.getScope()) && in2 != null) {
                            Sequence sequence = CollectionsKt.asSequence(list);
                            int count = intValue + 1;
                            if (count >= 0) {
                                if (count != 0) {
                                    sequence = SequencesKt.drop(sequence, count);
                                }
                                // following holds up to two preloadable items after the current
                                // one, in list order.
                                Function1 afterFilter = DriveTaskCoroutine::isPreloadable;
                                Iterable following = SequencesKt.toList(SequencesKt.take(SequencesKt.filter(sequence, afterFilter), 2));
                                List before = list.subList(0, intValue);
                                before.getClass();
                                // asReversed gives a reversed view of the items before the current
                                // one, so take(2) yields the two nearest preloadable items,
                                // nearest first.
                                List wrapper = CollectionsKt.asReversed(before);
                                Sequence beforeSequence = CollectionsKt.asSequence(wrapper);
                                Function1 beforeFilter = DriveTaskCoroutine::isPreloadable;
                                List preceding = SequencesKt.toList(SequencesKt.take(SequencesKt.filter(beforeSequence, beforeFilter), 2));
                                // Example: list A(image), B(folder), C(image), D(text), E(video),
                                // F(image), G(image) with index 3 gives preceding C, A, following
                                // E, F and nearby C, A, D, E, F; the current item is kept even
                                // when it is not preloadable.
                                List nearby = CollectionsKt.plus((Collection) CollectionsKt.plus((Collection) preceding, in2), following);
                                ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nearby, 10));
                                int size = nearby.size();
                                int i = 0;
                                while (i < size) {
                                    Object item = nearby.get(i);
                                    i++;
                                    keys.add(MediaPreloader.keyOf((DriveObject) item));
                                }
                                Set keySet = CollectionsKt.toSet(keys);
                                // Iterates over a copy of the keys because entries are removed
                                // inside the loop; each pending job whose key is outside the
                                // window is removed and cancelled.
                                for (String str12 : (List<String>) CollectionsKt.toList((Iterable) linkedHashMap.keySet())) {
                                    if (!keySet.contains(str12)) {
                                        Job pendingJob = (Job) linkedHashMap.remove(str12);
                                        if (pendingJob != null) {
                                            ((Job) pendingJob).cancel(null);
                                        }
                                    }
                                }
                                // Cached results for keys outside the window are dropped the same
                                // way, again over a copy of the keys.
                                for (String str13 : (List<String>) CollectionsKt.toList((Iterable) resultCache.keys)) {
                                    if (!keySet.contains(str13)) {
                                        resultCache.remove(str13);
                                    }
                                }
                                ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nearby, 10));
                                int size1 = nearby.size();
                                int i1 = 0;
                                while (i1 < size1) {
                                    Object item = nearby.get(i1);
                                    i1++;
                                    groups.add(holder.resolveFeatureGroup(account, (DriveObject) item));
                                }
                                // preloadedKeys becomes the distinct feature groups of the window
                                // items.
                                g.preloadedKeys = CollectionsKt.toSet(groups);
                                ArrayList images = new ArrayList<>();
                                Iterator iterator = preceding.iterator();
                                while (iterator.hasNext()) {
                                    Object item = iterator.next();
                                    // Only image items before the current one are preloaded, with
                                    // true; the current item itself is not preloaded here.
                                    if (StringsKt.startsWith(((DriveObject) item).getMediaType(), "image/", false)) {
                                        images.add(item);
                                    }
                                }
                                int size2 = images.size();
                                int i2 = 0;
                                while (i2 < size2) {
                                    Object item = images.get(i2);
                                    i2++;
                                    g.startPreload((DriveObject) item, true);
                                }
                                // Items after the current one are preloaded, with false, only when
                                // the selected key equals the current item's storage key.
                                if (!Equality.equal(value, in2.getStorageKey())) {
                                    return unit;
                                }
                                for (DriveObject next : (Iterable<DriveObject>) following) {
                                    g.startPreload(next, false);
                                }
                                return unit;
                            }
                            Preconditions.fail("Requested element count " + count + " is less than zero.");
                            return null;
                        }
                    }
                    g.clear();
                    return unit;
                }
                // Kind 4: each non-empty batch launches its own child; ResyncAction gets both
                // batches, and two empty batches launch nothing.
                default: {
                    ArrayList secondBatch = (ArrayList) p2;
                    SyncCallback callback = (SyncCallback) p4;
                    SyncHost host = (SyncHost) p3;
                    CoroutineScope scope = (CoroutineScope) this.p0;
                    ResultChecks.throwOnFailure(obj);
                    ArrayList firstBatch = (ArrayList) p1;
                    if (!firstBatch.isEmpty()) {
                        Coroutines.launch(scope, null, null, new ClearAction(firstBatch, host, callback, null, (byte) 6), 3);
                    }
                    if (!secondBatch.isEmpty()) {
                        Coroutines.launch(scope, null, null, new ResyncAction(firstBatch, secondBatch, host, callback, null, (byte) 5), 3);
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Five-argument form leaves p0 null; create fills it with the scope for kinds 0 and 4.
     */
    public DriveTaskCoroutine(Object obj, Object obj2, Object obj3, Object obj4, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.p1 = obj;
        this.p2 = obj2;
        this.p3 = obj3;
        this.p4 = obj4;
    }

    /**
     * Builds a fresh coroutine through create and runs it at once; kinds 0 to 2 return the branch
     * result (a Job or an Operation.State), while kinds 3 and 4 return Unit whatever the branch
     * returned.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        CoroutineScope scope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (b) {
            case 0:
                return ((DriveTaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
            case 1:
                return ((DriveTaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
            case 2:
                return ((DriveTaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
            case 3:
                ((DriveTaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
            default:
                ((DriveTaskCoroutine) create(continuation, scope)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Copies the captured values into a new instance of the same kind; only kinds 0 and 4 take
     * obj, the scope, into p0, while kinds 1 to 3 reuse their own p0 and ignore obj.
     */
    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        byte b = this.kind;
        Object p4 = this.p4;
        Object p32 = this.p3;
        Object p22 = this.p2;
        Object p12 = this.p1;
        switch (b) {
            case 0: {
                DriveTaskCoroutine task = new DriveTaskCoroutine((SyncSession) p12, (LayoutCoordinator) p22, (ProgressSink) p32, (SyncListener) p4, continuation, (byte) 0);
                task.p0 = obj;
                return task;
            }
            case 1:
                return new DriveTaskCoroutine((Context) p0, (Account) p12, (String) p22, (String) p32, (ArrayList) p4, continuation, (byte) 1);
            case 2:
                return new DriveTaskCoroutine((String) p0, (Context) p12, (Account) p22, (DriveObject) p32, (String) p4, continuation, (byte) 2);
            case 3:
                return new DriveTaskCoroutine((AccountState) p0, (MediaPreloader) p12, (List) p22, (MutableState) p32, (Counter) p4, continuation, (byte) 3);
            default: {
                DriveTaskCoroutine task = new DriveTaskCoroutine((ArrayList) p12, (ArrayList) p22, (SyncHost) p32, (SyncCallback) p4, continuation, (byte) 4);
                task.p0 = obj;
                return task;
            }
        }
    }

    // The window filter: files whose media type is an image or a video (as MediaLoader.isLoadableMedia).
    private static Boolean isPreloadable(Object item) {
        DriveObject object = (DriveObject) item;
        // Folders are excluded even with a matching type; the match is case-sensitive, so a type
        // of Image/png is not preloadable.
        return !object.isFolder() && (StringsKt.startsWith(object.getMediaType(), "image/", false)
                || StringsKt.startsWith(object.getMediaType(), "video/", false));
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast is erased, so the original throwable is thrown as it is and the
        // method never returns normally.
        throw (T) thrown;
    }
}
