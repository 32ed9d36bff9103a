/*
 * Callback whose six captured arguments and single input mean different things for each opcode.
 * Opcode 0 places each placeable with the measurable at the same index. Opcode 1 builds an avatar
 * editor state from the input context, stores it and returns it. Opcode 2 sets a flag, clears text
 * and launches a share-sync coroutine for the input bitmap. Opcode 3 registers a share-flow task
 * on the request's target and returns a result that shares its refs. Opcode 4 handles a backup
 * toggle. Any other opcode routes a Photos or Files selection for the active account.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;

import java.util.List;
import java.util.concurrent.Executor;

/**
 * Single-argument callback whose behaviour is selected by {@code opcode}; the six captured
 * arguments are interpreted differently for each opcode.
 */
public final class MultiTask implements Function1 {
    public final byte opcode;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;

    /**
     * Argument positions matter: each opcode casts arg1 to arg6 to fixed types, so an argument in
     * the wrong position fails with ClassCastException only when invoke runs.
     */
    public MultiTask(Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, byte op) {
        this.opcode = op;
        this.arg1 = a1;
        this.arg2 = a2;
        this.arg3 = a3;
        this.arg4 = a4;
        this.arg5 = a5;
        this.arg6 = a6;
    }

    @Override
    public final Object invoke(final Object input) {
        switch (this.opcode) {
            case 0: {
                final Placeable[] actions = (Placeable[]) this.arg1;
                final List<Measurable> items = (List<Measurable>) this.arg2;
                final LayoutDirectionProvider ldp = (LayoutDirectionProvider) this.arg3;
                final Ref.IntRef ih1 = (Ref.IntRef) this.arg4;
                final Ref.IntRef ih2 = (Ref.IntRef) this.arg5;
                final StandinPolicy sh = (StandinPolicy) this.arg6;
                final Layout layout = (Layout) input;

                int i = 0;
                final int len = actions.length;
                int idx = 0;
                // i and idx advance together, so items must hold at least as many elements as
                // actions or get throws IndexOutOfBoundsException; the layout direction and both
                // int refs are read again on every pass.
                while (i < len) {
                    Placeable action = actions[i];
                    // A null placeable throws NullPointerException here, before anything is
                    // placed.
                    action.getClass();
                    Measurable item = items.get(idx);
                    LayoutPlacer.place(layout, action, item, ldp.getLayoutDirection(), ih1.element, ih2.element, sh.first);
                    i++;
                    idx++;
                }
                return Unit.INSTANCE;
            }

            case 1: {
                final AccountState accountState = (AccountState) this.arg1;
                final DriveObject item = (DriveObject) this.arg2;
                final Bitmap bitmap = (Bitmap) this.arg3;
                final Function1 callback = (Function1) this.arg4;
                final MutableStateHolder stateB = (MutableStateHolder) this.arg5;
                final MutableState stateC = (MutableState) this.arg6;

                final Context context = (Context) input;
                // The input must be a non-null Context; null throws NullPointerException before
                // the editor state is built.
                context.getClass();
                final AvatarEditorState editorState = new AvatarEditorState(
                        context,
                        accountState,
                        item,
                        bitmap,
                        callback,
                        new ItemClickHandler(stateB, (byte) 18)
                );
                // The same editor state is both stored in stateC and returned.
                stateC.setValue(editorState);
                return editorState;
            }

            case 2: {
                final CoroutineScope scope = (CoroutineScope) this.arg1;
                final MutableStateHolder flagState = (MutableStateHolder) this.arg2;
                final MutableStateHolder textState = (MutableStateHolder) this.arg3;
                final AccountState accountState = (AccountState) this.arg4;
                final MutableStateHolder resultA = (MutableStateHolder) this.arg5;
                final MutableStateHolder resultB = (MutableStateHolder) this.arg6;

                final Bitmap bitmap = (Bitmap) input;
                bitmap.getClass();

                // The flag is set and the text cleared before the coroutine is launched, so both
                // are already updated when it starts.
                AvatarEditorKt.setFlag(flagState, true);
                textState.setValue("");

                final ShareSyncCoroutine coroutine = new ShareSyncCoroutine(
                        accountState,
                        bitmap,
                        resultA,
                        resultB,
                        textState,
                        flagState,
                        null
                );

                Coroutines.launch(scope, null, null, coroutine, 3);
                return Unit.INSTANCE;
            }

            case 3: {
                final ShareRequest request = (ShareRequest) this.arg1;
                final Executor executorArg = (Executor) this.arg2;
                final ShareSession session = (ShareSession) this.arg3;
                final MutableState stateE = (MutableState) this.arg4;
                final MutableState stateF = (MutableState) this.arg5;
                final MutableState stateG = (MutableState) this.arg6;

                ((Sentinel) input).getClass();

                // tracker1 starts set to true, while tracker2 and tracker3 keep their defaults.
                final Ref.BooleanRef tracker1 = new Ref.BooleanRef();
                tracker1.element = true;
                final Ref.BooleanRef tracker2 = new Ref.BooleanRef();
                final Ref.BooleanRef tracker3 = new Ref.BooleanRef();
                // The task and the returned result share these ref objects, so values the task
                // writes are visible through the result.
                final Ref.ObjectRef holder = new Ref.ObjectRef();

                final ListenableResult dispatcher = request.target;
                // A null target throws NullPointerException before any listener is registered.
                dispatcher.getClass();

                dispatcher.addListener(
                        new ShareFlowTask(
                                tracker1,
                                dispatcher,
                                request,
                                session,
                                holder,
                                executorArg,
                                stateE,
                                tracker2,
                                tracker3,
                                stateF,
                                stateG
                        ),
                        executorArg
                );

                // Returns as soon as the task is registered; nothing here waits for it to run.
                return new ShareFlowResult(tracker1, request, tracker3, holder);
            }

            case 4: {
                final Function1 callback = (Function1) this.arg1;
                final String backupType = (String) this.arg2;
                final SharedPreferences prefs = (SharedPreferences) this.arg3;
                final AccountState accountState = (AccountState) this.arg4;
                final Account account = (Account) this.arg5;
                final Counter counter = (Counter) this.arg6;

                // A null input throws NullPointerException during unboxing.
                final boolean checked = ((Boolean) input).booleanValue();

                if (checked) {
                    // Enabling only passes the backup type to the callback; no preferences are
                    // written on this path.
                    callback.invoke(backupType);
                } else {
                    // Turning sync off: store the disabled flag and status, drop any stored error.
                    final SharedPreferences.Editor editor = prefs.edit().putBoolean(backupType, false);
                    editor.getClass();
                    // The removed key is the backup type prefixed with "error-", for example
                    // "Files" removes "error-Files".
                    final SharedPreferences.Editor edited = SyncNotes.putStatus(
                            editor,
                            backupType,
                            "Sync is off.",
                            new Object[0]
                    ).remove("error-".concat(backupType));
                    // commit writes synchronously, so the preferences are stored before backups
                    // are rescheduled.
                    edited.commit();

                    BackupScheduler.INSTANCE.scheduleBackups(
                            accountState.context,
                            account,
                            false,
                            false
                    );
                    // Increments the counter once for each disable.
                    counter.setValue(counter.getIntValue() + 1);
                }
                return Unit.INSTANCE;
            }

            default: {
                final AccountState accountState = (AccountState) this.arg1;
                final Account account = (Account) this.arg2;
                final SharedPreferences prefs = (SharedPreferences) this.arg3;
                final ResultLauncher opener = (ResultLauncher) this.arg4;
                final MutableState idState = (MutableState) this.arg5;
                final MutableState navState = (MutableState) this.arg6;

                final String event = (String) input;
                event.getClass();

                Account active = accountState.getActiveIdentity();
                // Acts only when the active identity's id matches this account's id; with no
                // active identity, null is compared against the account id.
                if (Equality.areEqual(active != null ? active.getId() : null, account.getId())) {
                    List<String> allowed = CollectionsKt.listOf(new String[]{"Photos", "Files"});
                    // Events other than Photos and Files are ignored and change no state.
                    if (allowed.contains(event)) {
                        idState.setValue(account.getId());
                        // Example: event "Files" with the Files preference true calls
                        // opener.launch(null) instead of navigating; "Photos", or "Files" with the
                        // preference false or absent, sets navState to the event. idState is set
                        // in both cases.
                        if (event.equals("Files") && prefs.getBoolean("Files", false)) {
                            opener.launch(null);
                        } else {
                            navState.setValue(event);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
