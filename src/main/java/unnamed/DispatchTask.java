/*
 * A zero-argument task whose kind byte selects one of fifteen bodies, each reading the slots first
 * to fourth as its own typed arguments. The bodies cover dialog updates, camera component and pipe
 * creation with timing logs, a one-time refresh start, float transitions, selection and seek
 * handling, removing an item from a paged list, sheet springs and hiding, node actions run through
 * AccountState.runAction, and moving a WorkManager job to the foreground. The constructors differ
 * only in which argument lands in which slot. Any throwable from a body is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.os.Trace;
import android.util.Log;

import androidx.work.ForegroundInfo;
import androidx.work.Logger;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkSpec;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;

import org.json.JSONObject;

public final class DispatchTask implements Function0 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Builds kind 11, which clears the pending flag and then runs the node action for configData.
     */
    public DispatchTask(AccountState manager, Function0 callback, MutableStateHolder pendingFlag, Map configData) {
        this.kind = (byte) 11;
        this.first = manager;
        this.third = pendingFlag;
        this.second = callback;
        this.fourth = configData;
    }

    @Override
    public final Object invoke() {
        try {
            // index and found are scratch values for kinds 7 and 5; index starts at 0 so kind 7's
            // search counts from the first item.
            int index = 0;
            Object found = null;
            switch (this.kind) {
                case 0:
                    ((DialogHostImpl) this.first).updateParameters((Function0) this.second, (Properties) this.third, (LayoutDirection) this.fourth);
                    return Unit.INSTANCE;
                case 1:
                    {
                        Context context = (Context) this.first;
                        AppInfo appInfo = (AppInfo) this.second;
                        Builder builder = (Builder) this.third;
                        ConfigHolder config = (ConfigHolder) this.fourth;
                        // The trace section brackets the creation. Elapsed nanoseconds are divided
                        // by 1E06 and printed with three decimals, e.g. 2,345,678 ns logs "2.346
                        // ms".
                        Trace.beginSection("CameraFactoryAdapter#appComponent");
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        // Getting the Lazy value builds the pipeline on first access, inside the
                        // traced section.
                        CameraPipeline pipeline = (CameraPipeline) ((Lazy) builder.lazyPipe).getValue();
                        PipeConfig pipeConfig = (PipeConfig) builder.pipeConfig;
                        SelectorConfig selectorConfig = (SelectorConfig) builder.selectorConfig;
                        pipeline.getClass();
                        pipeConfig.getClass();
                        ComponentBuilder componentBuilder = new ComponentBuilder();
                        componentBuilder.context = context;
                        componentBuilder.appInfo = appInfo;
                        componentBuilder.pipeline = pipeline;
                        componentBuilder.config = config;
                        componentBuilder.pipeConfig = pipeConfig;
                        componentBuilder.selectorConfig = selectorConfig;
                        AppComponent component = new AppComponent(componentBuilder);
                        // Level 3 is Log.DEBUG; the timing message is built only when the CXCP tag
                        // allows debug output.
                        if (LogConfig.isLoggable("CXCP", 3)) {
                            Log.d("CXCP",
                                    "Created CameraFactoryAdapter in "
                                    .concat(String.format(null, "%.3f ms",
                                    Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                    - elapsedRealtimeNanos) / 1E06)}, 1))));
                        }
                        Trace.endSection();
                        return component;
                    }
                case 2:
                    {
                        CameraComponent component = (CameraComponent) this.first;
                        Context context = (Context) this.second;
                        AppInfo appInfo = (AppInfo) this.third;
                        Shutdown shutdown = (Shutdown) this.fourth;
                        CameraPipeline pipeline;
                        try {
                            Trace.beginSection("Create CameraPipe");
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            // The pipe gets the unwrapped context, the app's executor wrapped as a
                            // dispatcher, and interop settings built from the component's config
                            // pair plus the shutdown hook.
                            Context appContext = ContextUtils.unwrap(context);
                            appContext.getClass();
                            Executor executor = appInfo.executor;
                            ExecutorDispatcher dispatcher = new ExecutorDispatcher(executor);
                            ThreadConfig threadConfig = new ThreadConfig(dispatcher, 119);
                            ConfigHolder config = component.config;
                            CameraInterop interop = (CameraInterop) config.first;
                            ConfigHolder nested = (ConfigHolder) config.second;
                            InteropConfig interopConfig = new InteropConfig(interop, nested, shutdown);
                            pipeline = CameraPipeFactory.create(new PipeOptions(appContext, threadConfig, interopConfig));
                            if (LogConfig.isLoggable("CXCP", 3)) {
                                Log.d("CXCP",
                                        "Created CameraPipe in "
                                        .concat(String.format(null, "%.3f ms",
                                        Arrays.copyOf(new Object[]{Double.valueOf((SystemClock.elapsedRealtimeNanos()
                                        - elapsedRealtimeNanos) / 1E06)}, 1))));
                            }
                        } finally {
                            // endSection runs in finally, so the trace section is closed even when
                            // pipe creation throws.
                            Trace.endSection();
                        }
                        return pipeline;
                    }
                case 3:
                    {
                        CoroutineScope scope = (CoroutineScope) this.first;
                        MutableStateHolder started = (MutableStateHolder) this.second;
                        StorageService service = (StorageService) this.third;
                        MutableStateHolder target = (MutableStateHolder) this.fourth;
                        // The started flag limits this to one launch: the first call sets it and
                        // launches RefreshTask, and later calls do nothing while it stays true.
                        if (!(Boolean) started.getValue()) {
                            started.setValue(Boolean.TRUE);
                            Coroutines.launch(scope, null, null, new RefreshTask(service, target, null, (byte) 1), 3);
                        }
                        return Unit.INSTANCE;
                    }
                case 4:
                    {
                        Float from = (Float) this.first;
                        ResizeHolder holder = (ResizeHolder) this.second;
                        Float to = (Float) this.third;
                        TransitionTarget target = (TransitionTarget) this.fourth;
                        // A new animation is built only when either end differs from the held one,
                        // so repeated calls with the same values keep the running animation;
                        // Float.equals treats 0.0 and -0.0 as different ends.
                        if (!from.equals(holder.from) || !to.equals(holder.to)) {
                            holder.from = from;
                            holder.to = to;
                            Easing easing = Easings.DEFAULT;
                            holder.animation = new TargetAnimation(target, easing, from, to, null);
                            // The holder is marked active, not finished and started, so the new
                            // animation is picked up from its beginning.
                            holder.status.active.setValue(Boolean.TRUE);
                            holder.finished = false;
                            holder.started = true;
                        }
                        return Unit.INSTANCE;
                    }
                case 5:
                    {
                        Iterable items = (List) this.first;
                        MutableStateHolder selectedIds = (MutableStateHolder) this.second;
                        MutableStateHolder current = (MutableStateHolder) this.third;
                        MutableStateHolder dialogShown = (MutableStateHolder) this.fourth;
                        // The first item whose storage key is in the selected set becomes current,
                        // or null when none matches. The dialog is then closed and the selection
                        // cleared whether or not an item matched.
                        for (Object element : items) {
                            DriveObject item = (DriveObject) element;
                            if (((Set) selectedIds.getValue()).contains(item.getStorageKey())) {
                                found = element;
                                break;
                            }
                        }
                        current.setValue((DriveObject) found);
                        dialogShown.setValue(Boolean.FALSE);
                        selectedIds.setValue(EmptySet.INSTANCE);
                        return Unit.INSTANCE;
                    }
                case 6:
                    {
                        MutableStateHolder pendingSeek = (MutableStateHolder) this.first;
                        Player player = (Player) this.second;
                        Counter position = (Counter) this.third;
                        Counter seekCount = (Counter) this.fourth;
                        Number value = (Float) pendingSeek.getValue();
                        if (value != null) {
                            // The float position is truncated toward zero, e.g. 1234.9 becomes
                            // 1234.
                            int target = (int) value.floatValue();
                            // The media player is only told to seek when it is prepared and not
                            // released. The position counter takes the target either way.
                            if (player.prepared && !player.released) {
                                player.seeking = true;
                                player.stopUpdates();
                                player.mediaPlayer.seekTo(target);
                            }
                            position.setIntValue(target);
                        }
                        // The pending value is cleared and the seek counter increased even when it
                        // was already null, so every call adds exactly one to seekCount.
                        pendingSeek.setValue(null);
                        seekCount.setIntValue(seekCount.getIntValue() + 1);
                        return Unit.INSTANCE;
                    }
                case 7:
                    {
                        AccountState manager = (AccountState) this.first;
                        PagedListState pages = (PagedListState) this.second;
                        DriveObject target = (DriveObject) this.third;
                        MutableStateHolder onEmpty = (MutableStateHolder) this.fourth;
                        // Runs only when the manager's viewer is this list. The target's index is
                        // found by storage key: with items [a, b, c], target b gives index 1, the
                        // pager is asked to scroll to 1 and the list becomes [a, c]. Target c,
                        // being the last item, or a key not in the list, runs the onEmpty callback
                        // instead.
                        if (manager.viewer() == pages) {
                            Iterator iterator = pages.getItems().iterator();
                            while (true) {
                                if (!iterator.hasNext()) {
                                    index = -1;
                                    break;
                                }
                                if (((DriveObject) iterator.next()).getStorageKey().equals(target.getStorageKey())) {
                                    break;
                                }
                                index++;
                            }
                            if (index >= 0 && index != CollectionsKt.getLastIndex(pages.getItems())) {
                                pages.counter.requestScrollToPage(index);
                                Iterable items = pages.getItems();
                                ArrayList list = new ArrayList<>();
                                for (Object element : items) {
                                    if (!((DriveObject) element).getStorageKey().equals(target.getStorageKey())) {
                                        list.add(element);
                                    }
                                }
                                pages.itemsState.setValue(list);
                            } else {
                                ((Function0) onEmpty.getValue()).invoke();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                case 8:
                    {
                        SheetState sheet = (SheetState) this.first;
                        SpringSpec expandSpec = (SpringSpec) this.second;
                        SpringSpec collapseSpec = (SpringSpec) this.third;
                        SpringSpec hideSpec = (SpringSpec) this.fourth;
                        // The three spring specs replace the sheet's current ones; nothing is
                        // animated here.
                        sheet.expandSpec = expandSpec;
                        sheet.collapseSpec = collapseSpec;
                        sheet.hideSpec = hideSpec;
                        return Unit.INSTANCE;
                    }
                case 9:
                    {
                        SheetState sheet = (SheetState) this.first;
                        CoroutineScope scope = (CoroutineScope) this.third;
                        StorageService service = (StorageService) this.fourth;
                        Function0 onHidden = (Function0) this.second;
                        // From Expanded with a PartiallyExpanded anchor, ServiceTask 13 and
                        // SheetTask 0 are launched and onHidden is not used. In every other case
                        // SheetTask 1 runs, and onHidden is given to its completion handler.
                        if ((SheetPosition) ((SnapshotState) sheet.anchoredState.currentValueState).getValue() == SheetPosition.Expanded) {
                            AnchorMap anchors = sheet.anchoredState.anchors();
                            SheetPosition partial = SheetPosition.PartiallyExpanded;
                            if (anchors.positions.containsKey(partial)) {
                                Coroutines.launch(scope, null, null, new ServiceTask(service, null, (byte) 13), 3);
                                Coroutines.launch(scope, null, null, new SheetTask(sheet, null, (byte) 0), 3);
                                return Unit.INSTANCE;
                            }
                        }
                        Coroutines.launch(scope, null, null, new SheetTask(sheet, null, (byte) 1), 3).invokeOnCompletion(new CompletionHandler(onHidden, (byte) 1));
                        return Unit.INSTANCE;
                    }
                case 10:
                    // Kind 10 finds its callback in second, where the constructor that takes a
                    // Function0 puts it.
                    NetworkShareScreensKt.dismissNetworkItem((FolderBrowser) this.first, (AccountState) this.third, (DriveEntry) this.fourth, (Function0) this.second);
                    return Unit.INSTANCE;
                case 11:
                    {
                        AccountState manager = (AccountState) this.first;
                        MutableStateHolder pendingFlag = (MutableStateHolder) this.third;
                        Function0 callback = (Function0) this.second;
                        Map configData = (Map) this.fourth;
                        // The flag is cleared first, then the action is handed to runAction.
                        pendingFlag.setValue(null);
                        manager.runAction(new ResumableActionLambda(manager, callback, configData, null, (byte) 6));
                        return Unit.INSTANCE;
                    }
                case 12:
                    {
                        AccountState manager = (AccountState) this.first;
                        Function0 callback = (Function0) this.second;
                        MutableStateHolder firstState = (MutableStateHolder) this.third;
                        MutableStateHolder secondState = (MutableStateHolder) this.fourth;
                        manager.runAction(new NodeTask(manager, callback, firstState, secondState, null, (byte) 3));
                        return Unit.INSTANCE;
                    }
                case 13:
                    {
                        Pair[] pairs = new Pair[2];
                        JSONObject object = (JSONObject) this.first;
                        MutableStateHolder destination = (MutableStateHolder) this.second;
                        AccountState manager = (AccountState) this.third;
                        MutableStateHolder pending = (MutableStateHolder) this.fourth;
                        // getString throws JSONException when pending_path is missing; the throw
                        // happens before pending is cleared, so that state is left unchanged.
                        String string = object.getString("pending_path");
                        pairs[0] = new Pair("pending_path", string);
                        String value = (String) destination.getValue();
                        pairs[1] = new Pair("destination_parent", value);
                        Map map = MapsKt.mapOf(pairs);
                        manager.runAction(new SyncTask(manager, "pending_accept", map, null, (byte) 1));
                        pending.setValue(null);
                        return Unit.INSTANCE;
                    }
                default:
                    {
                        WorkProcessor workProcessor = (WorkProcessor) this.first;
                        UUID uuid = (UUID) this.second;
                        ForegroundInfo foregroundInfo = (ForegroundInfo) this.third;
                        Context context = (Context) this.fourth;
                        String uuid2 = uuid.toString();
                        // The work moves to the foreground only if its spec exists and is not
                        // finished. Otherwise Checks.fail is called with the setForegroundAsync
                        // message.
                        WorkSpec workSpec = workProcessor.workSpecs.find(uuid2);
                        if (workSpec != null && !workSpec.state.isFinished()) {
                            Tracker tracker = workProcessor.tracker;
                            // Under the tracker lock, the worker handle moves from the running
                            // specs to the foreground map. A wake lock is created and acquired
                            // when none is held, and the foreground service is started with the
                            // handle's notification intent.
                            synchronized (tracker.lock) {
                                Logger.get().debug(Tracker.TAG, "Moving WorkSpec (" + uuid2 + ") to the foreground");
                                WorkerHandle handle = (WorkerHandle) tracker.specs.remove(uuid2);
                                // A missing handle skips that foreground start, but the notify
                                // intent below is still sent.
                                if (handle != null) {
                                    if (tracker.wakeLock == null) {
                                        (tracker.wakeLock = WakeLockFactory.create(tracker.context)).acquire();
                                    }
                                    tracker.foregroundMap.put(uuid2, handle);
                                    Intent intent = NotificationIntents.create(tracker.context, RememberHelpers.toSnapshot(handle.spec), foregroundInfo);
                                    tracker.context.startForegroundService(intent);
                                }
                            }
                            GenerationId workGenerationId = RememberHelpers.toSnapshot(workSpec);
                            String dispatcherTag = NotificationIntents.TAG;
                            // The ACTION_NOTIFY intent carries the notification, its id and
                            // service type, and the work's id and generation to
                            // SystemForegroundService.
                            Intent intent = new Intent(context, SystemForegroundService.class);
                            intent.setAction("ACTION_NOTIFY");
                            intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.getNotificationId());
                            intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.getForegroundServiceType());
                            intent.putExtra("KEY_NOTIFICATION", foregroundInfo.getNotification());
                            intent.putExtra("KEY_WORKSPEC_ID", workGenerationId.id);
                            intent.putExtra("KEY_GENERATION", workGenerationId.generation);
                            context.startService(intent);
                        } else {
                            Checks.fail("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                        }
                        // This kind returns null rather than Unit.
                        return null;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Used when the callback belongs in the second slot; the other three values go to first, third
     * and fourth in order.
     */
    public DispatchTask(Object firstValue, Object thirdValue, Object fourthValue, Function0 callback0, byte b) {
        this.kind = b;
        this.first = firstValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.second = callback0;
    }

    public DispatchTask(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, byte b) {
        this.kind = b;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
