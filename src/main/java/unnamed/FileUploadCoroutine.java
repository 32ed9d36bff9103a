/*
 * Runs one of nine small coroutine bodies behind a single Function2 type, chosen by kind: listing
 * and cancelling upload jobs, copying shared files into pending shares, requeueing a download,
 * navigation, state updates and an account check. Constructors store the captured values in first,
 * second and third, and their types depend on kind. create copies those values into a fresh
 * instance bound to a continuation. invoke calls create, then invokeSuspend with Unit. Each branch
 * runs straight through in one invokeSuspend call.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.work.WorkManager;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class FileUploadCoroutine extends SuspendLambdaBase implements Function2 {
    /**
     * Selects the branch in invoke, create and invokeSuspend. Values 0 to 7 have their own branch,
     * and any other value, such as 8, takes the default.
     */
    public final byte kind;
    public final Object second;
    public final Object third;
    /**
     * Not final, because create sets it to the coroutine scope for kinds 0 and 2. In the other
     * kinds it holds a captured value.
     */
    public Object first;

    /**
     * Builds a kind 6 instance. The account state goes to second, the view model to first and the
     * callback to third, matching how branch 6 reads them.
     */
    public FileUploadCoroutine(AccountState sessionManager, ShareConnectViewModel target, Function onMismatch, Continuation continuation) {
        super(2, continuation);
        this.kind = 6;
        this.second = sessionManager;
        this.first = target;
        this.third = onMismatch;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        // Kinds 0, 2, 7 and the default return invokeSuspend's value. Kinds 1, 3, 4, 5 and 6
        // discard it and return Unit.
        switch (this.kind) {
            case 0:
                return ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 1:
                ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 2:
                return ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            case 3:
                ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 4:
                ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 5:
                ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 6:
                ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
            default:
                return ((FileUploadCoroutine) create(continuation, coroutineScope)).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each branch rebuilds an instance with the same kind and captured values. Kind 6 goes
        // through the constructor that fixes kind to 6.
        switch (this.kind) {
            case 0: {
                // The three-value constructor leaves first unset, so the scope passed in as obj is
                // stored afterwards.
                FileUploadCoroutine fileUploadCoroutine = new FileUploadCoroutine((AccountState) this.second, (Account) this.third, continuation, (byte) 0);
                fileUploadCoroutine.first = obj;
                return fileUploadCoroutine;
            }
            case 1:
                return new FileUploadCoroutine((Function0) this.first, this.second, (MutableState) this.third, continuation, (byte) 1);
            case 2: {
                FileUploadCoroutine fileUploadCoroutine2 = new FileUploadCoroutine((Flow) this.second, (MutableState) this.third, continuation, (byte) 2);
                fileUploadCoroutine2.first = obj;
                return fileUploadCoroutine2;
            }
            case 3:
                return new FileUploadCoroutine((TextRouteHandler) this.first, (Destination) this.second, (String) this.third, continuation, (byte) 3);
            case 4:
                return new FileUploadCoroutine((AccountRouteHandler) this.first, (Destination) this.second, (Account) this.third, continuation, (byte) 4);
            case 5:
                return new FileUploadCoroutine((Context) this.first, (String) this.second, (String) this.third, continuation, (byte) 5);
            case 6:
                return new FileUploadCoroutine((AccountState) this.second, (ShareConnectViewModel) this.first, (Function) this.third, continuation);
            case 7:
                return new FileUploadCoroutine((Context) this.first, (List) this.second, (String) this.third, continuation, (byte) 7);
            default:
                return new FileUploadCoroutine((String) this.first, (Context) this.second, (Account) this.third, continuation, (byte) 8);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Any throwable, including a checked one from the blocking cancel wait, leaves through
        // sneakyThrow without being wrapped.
        try {
            switch (this.kind) {
                case 0: {
                    ResultChecks.throwOnFailure(obj);
                    // listFiles returns null when the folder is missing or unreadable, and that
                    // case yields an empty map.
                    File[] listFiles = UploadQueue.jobsDir(((AccountState) this.second).context, ((Account) this.third).getId()).listFiles();
                    if (listFiles == null) {
                        listFiles = new File[0];
                    }
                    ArrayList<File> arrayList = new ArrayList<>();
                    for (File file : listFiles) {
                        // Only folders that already contain a metadata file count as jobs.
                        if (new File(file, ".metadata.json").exists()) {
                            arrayList.add(file);
                        }
                    }
                    Iterable uploadJobs = CollectionsKt.sortedWith(arrayList, new FileComparator((byte) 8));
                    // Capacity is derived from the job count with a floor of 16. The LinkedHashMap
                    // keeps the sorted order in its keys.
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(uploadJobs, 10));
                    if (capacity < 16) {
                        capacity = 16;
                    }
                    Map linkedHashMap = new LinkedHashMap<>(capacity);
                    for (File dir : (Iterable<File>) uploadJobs) {
                        Object name;
                        try {
                            // Any failure in reading or parsing the metadata, including a missing
                            // name key, falls back to the label File.
                            name = new JSONObject(Files.readText(new File(dir, ".metadata.json"))).getString("name");
                        } catch (Throwable e) {
                            name = ResultKt.createFailure(e);
                        }
                        if (name instanceof Result.Failure) {
                            name = "File";
                        }
                        Object message;
                        try {
                            // Keeps only the first 300 characters of the last error. A missing
                            // error file gives an empty message.
                            message = StringsKt.take(Files.readText(new File(dir, ".last-error")), 300);
                        } catch (Throwable e) {
                            message = ResultKt.createFailure(e);
                        }
                        if (message instanceof Result.Failure) {
                            message = "";
                        }
                        // A job counts as cancelled when its .cancelled marker file exists.
                        Boolean cancelled = new File(dir, ".cancelled").exists();
                        // Keys are the folder name with a prefix, so folder abc becomes
                        // upload-job-abc.
                        linkedHashMap.put(Intrinsics.stringPlus("upload-job-", dir.getName()), new UploadJobStatus((String) name, (String) message, cancelled));
                    }
                    return linkedHashMap;
                }
                // Runs the captured callback first, then stores second into the state.
                case 1:
                    ResultChecks.throwOnFailure(obj);
                    ((Function0) this.first).invoke();
                    ((MutableState) this.third).setValue(this.second);
                    return Unit.INSTANCE;
                case 2: {
                    ResultChecks.throwOnFailure(obj);
                    CoroutineScope coroutineScope = (CoroutineScope) this.first;
                    // UNDISPATCHED starts each collector on the current thread until its first
                    // suspension, so both have begun before this branch returns.
                    CoroutineStart start = CoroutineStart.UNDISPATCHED;
                    Flow source = (Flow) this.second;
                    MutableState target = (MutableState) this.third;
                    // Two collector tasks read the same flow into the same state. Only the second
                    // job is returned.
                    Coroutines.launch(coroutineScope, null, start, new CollectTask(source, target, null, (byte) 1), 1);
                    return Coroutines.launch(coroutineScope, null, start, new CollectTask(source, target, null, (byte) 2), 1);
                }
                case 3:
                    ResultChecks.throwOnFailure(obj);
                    // Opens the destination on the owner's controller, with the captured text as
                    // its argument.
                    Router.INSTANCE.open(((TextRouteHandler) this.first).owner.controller, (Destination) this.second, null, (String) this.third);
                    return Unit.INSTANCE;
                case 4:
                    ResultChecks.throwOnFailure(obj);
                    // Works like kind 3, but passes the account id as the argument.
                    Router.INSTANCE.open(((AccountRouteHandler) this.first).owner.controller, (Destination) this.second, null, ((Account) this.third).getId());
                    return Unit.INSTANCE;
                case 5: {
                    ResultChecks.throwOnFailure(obj);
                    Context context = (Context) this.first;
                    String storeKey = (String) this.second;
                    String entryKey = (String) this.third;
                    // The entry is changed and its error cleared before it is read back, so the
                    // worker is enqueued with the updated entry.
                    DownloadStore.updateJob(context, storeKey, entryKey, new EntryTransform((byte) 29));
                    DownloadStore.clearError(context, storeKey, entryKey);
                    JSONObject entry = DownloadStore.getJob(context, storeKey, entryKey);
                    DownloadStore.enqueueWorker(context, storeKey, entry);
                    return Unit.INSTANCE;
                }
                case 6: {
                    ResultChecks.throwOnFailure(obj);
                    AccountState sessionManager = (AccountState) this.second;
                    Account account = sessionManager.currentAccount();
                    // The callback fires only when a current account with an id exists and that id
                    // differs from the view model's identityId. No account, or an account without
                    // an id, does nothing.
                    if ((account != null ? account.getId() : null) != null) {
                        Account current = sessionManager.currentAccount();
                        if (!Intrinsics.areEqual(current != null ? current.getId() : null, ((ShareConnectViewModel) this.first).identityId)) {
                            ((Function0) this.third).invoke();
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 7: {
                    ResultChecks.throwOnFailure(obj);
                    Context context = (Context) this.first;
                    // The stored shares are copied into a new list and new shares are appended.
                    // The whole list is saved after the loop, even when no copy succeeded.
                    List stored = ShareRegistry.pendingShares(context);
                    ArrayList shares = new ArrayList<>(stored);
                    int count = 0;
                    for (Uri uri : (List<Uri>) this.second) {
                        String lastPathSegment = uri.getLastPathSegment();
                        String fileName;
                        if (lastPathSegment != null) {
                            // The first name guess is the text after the last slash of the last
                            // path segment, or the whole segment if it has no slash.
                            fileName = StringsKt.substringAfterLast(lastPathSegment, '/', lastPathSegment);
                        } else {
                            fileName = null;
                        }
                        if (fileName == null) {
                            fileName = "";
                        }
                        Cursor cursor;
                        try {
                            // A display name from the content resolver replaces the guess when the
                            // first row holds a non-null value. A failing query is ignored.
                            cursor = context.getContentResolver()
                                    .query(uri, new String[]{"_display_name"}, null, null, null);
                        } catch (Exception e) {
                            cursor = null;
                        }
                        if (cursor != null) {
                            try {
                                if (cursor.moveToFirst() && !cursor.isNull(0)) {
                                    fileName = cursor.getString(0);
                                }
                            } catch (Throwable e) {
                                // The cursor is closed on both the error path and the normal path.
                                CloseHelper.closeFinally(cursor, e);
                                throw e;
                            }
                            cursor.close();
                        }
                        try {
                            // A name that fails validation becomes empty, and an empty name
                            // becomes the label File.
                            FilePathUtilsKt.validateFileName(fileName);
                        } catch (Exception e) {
                            fileName = "";
                        }
                        if (fileName.length() == 0) {
                            fileName = "File";
                        }
                        // Sixteen random bytes, as hex, name the share's own folder under
                        // pending-shares.
                        String shareId = CodecUtils.toHex(CodecUtils.randomBytes(16));
                        String target = (String) this.third;
                        PendingShare share = new PendingShare(shareId, target, fileName);
                        File filesDir = context.getFilesDir();
                        File pendingDir = new File(filesDir, "pending-shares");
                        File shareDir = new File(pendingDir, shareId);
                        shareDir.mkdirs();
                        try {
                            // Data is written to a .copying file and renamed only after a full
                            // copy, so the final name never holds a partial file.
                            File copying = new File(shareDir, ".copying");
                            InputStream inputStream = context.getContentResolver().openInputStream(uri);
                            // A null stream, a copy error or a failed rename all end in the catch
                            // below.
                            if (inputStream == null) {
                                throw new IllegalStateException(MessageFormatter.format("The shared file could not be opened", new Object[0]).toString());
                            }
                            try {
                                FileOutputStream fileOutputStream = new FileOutputStream(copying);
                                try {
                                    ByteStreamsKt.copyTo(inputStream, fileOutputStream, 8192);
                                } catch (Throwable e) {
                                    CloseHelper.closeFinally(fileOutputStream, e);
                                    throw e;
                                }
                                fileOutputStream.close();
                            } catch (Throwable e) {
                                CloseHelper.closeFinally(inputStream, e);
                                throw e;
                            }
                            inputStream.close();
                            if (!copying.renameTo(new File(shareDir, fileName))) {
                                throw new IllegalStateException(MessageFormatter.format("Could not keep the shared file", new Object[0]).toString());
                            }
                            shares.add(share);
                            count++;
                            // On success, skips the folder removal below.
                            continue;
                        } catch (Exception e) {
                            // a failed copy leaves this share out and removes its folder below
                        }
                        // Reached only after a failure. Removes the share folder so no half-made
                        // share stays on disk.
                        Files.deleteRecursively(shareDir);
                    }
                    ShareRegistry.save(context, shares);
                    // Returns how many of the given URIs were kept, for example 2 when one of
                    // three fails.
                    return new Integer(count);
                }
                default: {
                    ResultChecks.throwOnFailure(obj);
                    Object result = null;
                    String jobId = (String) this.first;
                    // The id may contain only letters, digits, underscore and hyphen, so it names
                    // a direct child of the jobs folder and never a path with a dot or slash.
                    Pattern pattern = Pattern.compile("[A-Za-z0-9_-]+");
                    if (pattern.matcher(jobId).matches()) {
                        File jobsDir = UploadQueue.jobsDir((Context) this.second, ((Account) this.third).getId());
                        File jobDir = new File(jobsDir, (String) this.first);
                        Object lock = UploadQueue.lock;
                        Account account = (Account) this.third;
                        boolean cancelled = false;
                        // The folder check, the running-job check and the marker write run
                        // together under UploadQueue.lock. A missing folder or a running job
                        // leaves cancelled false.
                        synchronized (lock) {
                            if (jobDir.exists() && !UploadQueue.runningJobs.containsKey(UploadQueue.workName(account.getId(), jobId))) {
                                Files.writeText(new File(jobDir, ".cancelled"), "");
                                cancelled = true;
                            }
                        }
                        if (!cancelled) {
                            // Nothing was marked, so the method returns false and cancels no work.
                            result = Boolean.FALSE;
                        } else {
                            MutableStateFlow counter = UploadQueue.counter;
                            Object value;
                            long next;
                            // Compare-and-set loop that adds one to the counter, for example 4
                            // becomes 5. It retries if another update lands between the read and
                            // the set.
                            do {
                                value = counter.getValue();
                                next = ((Number) value).longValue() + 1L;
                            } while (!counter.compareAndSet(value, new Long(next)));
                            Context context = (Context) this.second;
                            WorkManager workScheduler = WorkManager.getInstance(context);
                            // Cancels the unique work under the same name used in the running-job
                            // check, and blocks until the cancel result is available.
                            workScheduler.cancelUniqueWork(UploadQueue.workName(((Account) this.third).getId(), (String) this.first)).getResult().get();
                            result = Boolean.TRUE;
                        }
                    } else {
                        Errors.illegalArgument("Failed requirement.");
                    }
                    return result;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Leaves first unset; create fills it with the scope for kinds 0 and 2.
     */
    public FileUploadCoroutine(Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.second = second;
        this.third = third;
    }

    /**
     * Stores all three captured values, for the kinds whose create needs no scope.
     */
    public FileUploadCoroutine(Object first, Object second, Object third, Continuation continuation, byte kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The unchecked cast lets a checked throwable pass unwrapped. The method never returns; the
     * return type only lets callers write throw before the call.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
