/*
 * Packs thirty small callbacks into one Function0. The tag picks a branch of invoke, and each
 * branch casts the two stored objects to the types it needs. A caller builds an instance with the
 * matching tag and pair of arguments, then passes it on as a no-argument callback. The branches
 * cover Compose list and text-selection geometry, share and connect flows on an account, teardown
 * of the shared WorkManager network callback, camera stream checks and link clicks. Most branches
 * return Unit; the rest return a list, a Boolean, an Offset, a regex match or a query result.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import androidx.compose.foundation.lazy.LazyListItemInfo;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.work.Logger;
import androidx.work.impl.WorkDatabase;
import kotlin.text.Regex;
import java.util.concurrent.atomic.AtomicInteger;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;

import org.json.JSONObject;

public final class ActionRunnable implements Function0 {
    /**
     * Selects the branch of invoke. Any value outside 0 to 28 falls to the default branch (the
     * third constructor uses 29), so first and second must then hold a StringConsumer and an
     * AnnotationRange.
     */
    public final byte tag;
    /**
     * What first and second mean depends on tag, because each branch casts them to its own types.
     * A mismatched pair is not caught at construction; it throws ClassCastException only when
     * invoke runs.
     */
    public final Object first;
    public final Object second;



    /**
     * Fixed to tag 4, so invoke stores id into enabledState.
     */
    public ActionRunnable(String id, MutableState enabledState) {
        this.tag = 4;
        this.second = id;
        this.first = enabledState;
    }

    /**
     * General form: first and second must match the types that the branch for tag casts them to.
     */
    public ActionRunnable(Object first, Object second, byte tag) {
        this.tag  = tag;
        this.first  = first;
        this.second = second;
    }

    /**
     * Fixed to tag 29, which reaches the default branch, so a URL annotation in resultHolder is
     * passed to consumer.
     */
    public ActionRunnable(ContextHolder context, AnnotationRange resultHolder, StringConsumer consumer) {
        this.tag = 29;
        this.second = resultHolder;
        this.first = consumer;
    }

    @Override
    public final Object invoke() {

        switch (tag) {
            case 0:
                ((StringConsumer) first).accept((String) second);
                return Unit.INSTANCE;

            case 1: {
                LazyGridState groupedCollections = (LazyGridState) first;
                List list = (List) second;
                Iterable items = groupedCollections.getLayoutInfo().getVisibleItemsInfo();
                // Shifts each visible index down by the size of list. With 2 entries in list and
                // visible indices 0 to 4, this yields -2, -1, 0, 1, 2.
                ArrayList positions = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
                for (LazyGridItemInfo item : (Iterable<LazyGridItemInfo>) items) {
                    positions.add(Integer.valueOf(item.getIndex() - list.size()));
                }
                ArrayList result = new ArrayList<>();
                int size = positions.size();
                int i = 0;
                while (i < size) {
                    Object position = positions.get(i);
                    i++;
                    // Negative results fall on the first list.size() items and are dropped, so the
                    // example returns [0, 1, 2]. An empty visible range returns an empty list.
                    if (((Number) position).intValue() >= 0) {
                        result.add(position);
                    }
                }
                return result;
            }

            // Same computation as tag 1, for a LazyListState instead of a grid state.
            case 2: {
                LazyListState ses = (LazyListState) first;
                List sel = (List) second;
                Iterable entries = ses.getLayoutInfo().getVisibleItemsInfo();
                ArrayList indices = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(entries, 10));
                for (LazyListItemInfo entry : (Iterable<LazyListItemInfo>) entries) {
                    indices.add(Integer.valueOf(entry.getIndex() - sel.size()));
                }
                ArrayList result = new ArrayList<>();
                int size = indices.size();
                int i = 0;
                while (i < size) {
                    Object index = indices.get(i);
                    i++;
                    if (((Number) index).intValue() >= 0) {
                        result.add(index);
                    }
                }
                return result;
            }

            case 3: {
                List cross = (List) first;
                MutableState resultRef = (MutableState) second;

                // Always marks the pair as resolved; the list is stored as given.
                Boolean allResolved = Boolean.TRUE;
                resultRef.setValue(new Pair(cross, allResolved));
                return Unit.INSTANCE;
            }

            case 4: {
                String id     = (String) second;
                MutableState enabledState = (MutableState) first;

                enabledState.setValue(id);
                return Unit.INSTANCE;
            }

            case 5: {
                AccountState ctx                     = (AccountState) first;
                Context ctx2       = (Context) second;

                ctx.tracker.attach(ctx2, false);
                return Unit.INSTANCE;
            }

            case 6: {
                MutableState expandedState   = (MutableState) first;
                Counter counter = (Counter) second;


                // Flips the stored Boolean, and a null value would throw on unboxing. The counter
                // rises by one per call, so two toggles leave the flag where it started but raise
                // the counter by two. TRUE is returned every time.
                expandedState.setValue(Boolean.valueOf(!((Boolean) expandedState.getValue()).booleanValue()));
                counter.setIntValue(counter.getIntValue() + 1);
                return Boolean.TRUE;
            }


            case 7: {
                SheetState        sheetState  = (SheetState)        first;
                CoroutineScope coroutineScope = (CoroutineScope) second;

                // Launches a SheetTask with tag 7 in the scope only if the anchored state's
                // confirmValueChange accepts PartiallyExpanded. TRUE is returned in both cases.
                if ((Boolean) ((Function1) sheetState.anchoredState.confirmValueChange).invoke(SheetPosition.PartiallyExpanded)) {
                    Coroutines.launch(coroutineScope, null, null, new SheetTask(sheetState, null, (byte) 7), 3);

                    return Boolean.TRUE;
                }


                return Boolean.TRUE;
            }


            case 8: {
                ShareConnectViewModel ctx3  = (ShareConnectViewModel) first;
                StringPair           pair2 = (StringPair)          second;


                String str  = pair2.first;


                String str2 = pair2.second;

                // Does nothing while the view model is loading. A host that differs from the
                // current one resets the view model before the new host is set.
                if (!ctx3.isLoading()) {
                    if (!Equality.areEqual(ctx3.getHostAddress(), str)) {
                        ctx3.reset();
                    }
                    ctx3.setHost(str);

                    // The suggested share name replaces the field only when the field is empty or
                    // still equals the last suggestion, so a differing name is kept. Example: last
                    // suggestion "a", field "a", new pair ("h", "b") sets the field to "b".
                    if (ctx3.getShareName().length() == 0 || Equality.areEqual(ctx3.getShareName(), ctx3.lastShareName)) {
                        ctx3.setShareName(str2);
                    }

                    // Recorded after the check above, so the next call compares against this
                    // suggestion.
                    ctx3.lastShareName = str2;
                    ctx3.setMessage("");
                    // Only anonymous access connects at once. The job runs in the account scope
                    // and is stored on the view model.
                    if (ctx3.isAnonymous()) {
                        ctx3.setConnectJob(Coroutines.launch(ctx3.accountState.scope, null, null, new ShareConnectJob(ctx3, null, (byte) 0), 3));
                    }
                }
                return Unit.INSTANCE;
            }

            case 9:
                ((Function1) first).invoke((Object) ((String) second));
                return Unit.INSTANCE;

            case 10: {
                FolderBrowser     browser      = (FolderBrowser)  first;
                MutableState errorState   = (MutableState)   second;

                // Clears the error flag, then reloads the folder with false as reload's flag.
                errorState.setValue(Boolean.FALSE);
                browser.reload(false);
                return Unit.INSTANCE;
            }

            case 11:
                ((ShareConnectViewModel) first).selectShare((String) second);
                return Unit.INSTANCE;

            case 12: {
                Gater g = (Gater) first;
                CompletableJob gs = (CompletableJob) second;
                // Completes gs only when the counter reads zero. Otherwise the job stays active
                // and some later call must complete it.
                int completed = ((AtomicInteger) g.counter).get();

                if (completed == 0) {
                    gs.complete();
                }
                return Unit.INSTANCE;
            }


            case 13: {
                ObjectSet set = (ObjectSet) first;
                Consumer2   consumer2    = (Consumer2) second;
                Object[] keys = set.keys;
                long[] control = set.control;
                // Scans words 0 to control.length - 2. An array of fewer than two words skips the
                // loop, and no keys are visited.
                int length = control.length - 2;

                // Walks the control words; a byte below 0x80 marks an occupied slot
                if (length >= 0) {
                    int i = 0;
                    while (true) {
                        long l = control[i];
                        // A word is skipped only when every one of its bytes has the top bit set
                        // and the lowest bit clear. No occupied byte (below 0x80) can match that
                        // pattern.
                        if ((~l << 7 & l & -9187201950435737472L) != -9187201950435737472L) {
                            // Reads 8 slots per word except the last one scanned. For i < length,
                            // ~(i - length) is non-negative and >>> 31 gives 0; at i == length it
                            // gives 1, so only 7 slots are read. Example: length 3 and i 3 give 7.
                            int slotCount = 8 - (~(i - length) >>> 31);
                            for (int slot = 0; slot < slotCount; slot++) {
                                if ((255 & l) < 128) {
                                    // The slot index is the word index times 8 plus the byte
                                    // position, lowest byte first.
                                    consumer2.accept(keys[(i << 3) + slot]);
                                }
                                l >>= 8;
                            }
                            if (slotCount != 8) {
                                break;
                            }
                        }
                        if (i == length) {
                            break;
                        }
                        i++;
                    }
                }
                return Unit.INSTANCE;
            }


            case 14: {
                PatternHolder ph = (PatternHolder) first;
                String input = (String) second;
                Matcher matcher = ph.pattern.matcher(input);

                // A java.util.regex test first avoids building a Kotlin Regex when nothing
                // matches. On a hit, Regex.find recomputes the match from index 0; no match
                // returns null.
                return matcher.find(0) ? new Regex(ph.pattern).find(input, 0) : null;
            }
            case 15:
                ((SelectionHolder) first).selection = CompositionLocalReader.readCompositionLocal((SelectionRegistrar) second, SelectionLocals.current);
                return Unit.INSTANCE;

            case 16: {
                SelectionContainer ctx4      = (SelectionContainer) first;
                long packed = ((PackedSize) ((MutableState) second).getValue()).packed;
                // Both halves hold NaN bits: no position
                long offset = 9205357640488583168L;

                Selectable sel   = ctx4.getSelectable();
                if (sel != null) {
                    SelectionAnchor anchor = ctx4.getAnchor();

                    // Anchors 1 and 2 place the position at the selectable's start or end. Anchor
                    // 3 is a cursor, which this container rejects. A null anchor or null
                    // selectable keeps the no-position value.
                    switch (anchor == null ? -1 : SelectionMaps.$SwitchMap$unnamed$SelectionAnchor[anchor.ordinal()]) {
                        case -1:
                            break;
                        case 1:
                            offset = SelectionMath.offsetAt(ctx4, packed, sel.start);
                            break;
                        case 2:
                            offset = SelectionMath.offsetAt(ctx4, packed, sel.end);
                            break;
                        case 3:
                            Checks.illegalState("SelectionContainer does not support cursor");
                            return null;
                        default:
                            Checks.noWhenBranchMatched();
                            return null;
                    }
                }
                return new Offset(offset);
            }

            case 17: {
                AccountState           ctx5  = (AccountState)        first;
                DriveObject in = (DriveObject) second;

                // Sends an object_trash request to backups for this object, with its path as the
                // single parameter.
                Map modifies = Collections.singletonMap("path", in.getPath());
                // 48 leaves the trailing parameters at their defaults
                AccountState.request(ctx5, "object_trash", "backups", modifies, in, 48);

                return Unit.INSTANCE;
            }

            case 18: {
                AccountState    ctx6  = (AccountState)   first;
                Object[] objArr = new Object[1];
                File file = (File) second;
                Context context = ctx6.context;
                Uri fileUri = FileIntentsKt.getFileUri(context, file);

                // Shares the file as JSON through a content Uri. The clip data carries the same
                // Uri, so the read grant below covers it.
                Intent intent = new Intent("android.intent.action.SEND")
                        .setType("application/json")
                        .putExtra("android.intent.extra.STREAM", fileUri);
                intent.setClipData(ClipData.newRawUri(file.getName(), fileUri));

                // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving app read the
                // Uri.
                Intent intent5 = intent.addFlags(1);

                objArr[0] = file.getName();
                String title = MessageFormatter.format("Share {0}", objArr);
                // The chooser gets FLAG_ACTIVITY_NEW_TASK (268435456), which Android requires when
                // starting an activity from a Context that is not an Activity.
                context.startActivity(
                        Intent.createChooser(intent5, title)
                                .addFlags(268435456)
                );

                return Unit.INSTANCE;
            }

            case 19: {
                ConstraintTracker     ctx7 = (ConstraintTracker) first;
                ConnectivityManager manager = (ConnectivityManager) second;

                // Holding the lock makes the removal and the shared-callback teardown atomic with
                // respect to any other code that locks NetworkCallbacks.lock.
                synchronized (NetworkCallbacks.lock) {
                    Map registry = NetworkCallbacks.registry;
                    registry.remove(ctx7);

                    // Only when the last tracker leaves is the shared callback unregistered and
                    // its handler, request and flag cleared. The next registration must then set
                    // them up again.
                    if (registry.isEmpty()) {
                        Logger.get().log(ConstraintNames.tag, "NetworkRequestConstraintController unregister shared callback");

                        manager.unregisterNetworkCallback(NetworkCallbacks.sharedCallback);
                        NetworkCallbacks.handler = null;
                        NetworkCallbacks.request = null;
                        NetworkCallbacks.registered = false;
                    }
                }

                return Unit.INSTANCE;
            }

            case 20: {
                Function1 cb = (Function1) first;
                cb.invoke((Object) ((JSONObject) second));
                return Unit.INSTANCE;
            }

            case 21: {
                Function0     callback = (Function0) first;
                AccountState ctx8  = (AccountState)        second;

                // The callback runs before identity is marked ready, so if it throws, the flag
                // stays unset.
                callback.invoke();
                ctx8.setIdentityReady(true);
                return Unit.INSTANCE;
            }

            case 22: {
                AccountState ctx9    = (AccountState) first;
                List events = (List) second;

                ctx9.getClass();
                ResumableActionLambda syncFunction = new ResumableActionLambda(ctx9, null, events);

                // Starts the sync for these events, with true as launchSync's flag.
                ctx9.launchSync(syncFunction, true);
                return Unit.INSTANCE;
            }

            case 23: {
                ScreenKey ck      = (ScreenKey)    first;
                ContentTransitions     pr      = (ContentTransitions) second;
                // A faded item that is no longer the target leaves the crossfade; its recompose
                // scope is then invalidated (its owner told with null).
                if (!Equality.areEqual(ck, pr.target)) {
                    StapleExtension.collectTo(pr.items, new KeyedAction(ck, (byte) 10));

                    ScopeUpdateScope lz = pr.scope;
                    if (lz != null) {
                        Consumer2 callback2 = lz.callback;
                        if (callback2 != null) {
                            callback2.resume(lz, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }

            case 24: {
                WorkSpecDao workSpec = (WorkSpecDao) first;
                // Returns whatever the DAO query yields for this database.
                return workSpec.query((WorkDatabase) second);
            }

            case 25: {
                CameraInfoWrapper ctx11  = (CameraInfoWrapper) first;
                List configs = (List) second;
                boolean valid;

                CameraKeyWrapper ckw = CameraKeys.defaultKeys;

                Characteristics chars = ctx11.characteristics;
                chars.getClass();

                // SCALER_AVAILABLE_STREAM_USE_CASES exists from API 33, so older devices report
                // invalid.
                if (Build.VERSION.SDK_INT >= 33) {
                    CameraCharacteristics.Key<long[]> k =
                            CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES;
                    k.getClass();
                    long[] useCases = (long[]) ((CharacteristicsWrapper) chars).get(k);

                    // A missing or empty use-case list means invalid. Otherwise the result is
                    // valid only if every config's use case is in the set, and an empty configs
                    // list counts as valid.
                    if (useCases != null && useCases.length != 0) {
                        HashSet s = new HashSet();
                        for (long uc : useCases) s.add(uc);

                        valid = true;
                        Iterator it = configs.iterator();
                        while (it.hasNext()) {
                            if (!s.contains(((StreamConfig) it.next()).info.useCase)) {
                                valid = false;
                                break;
                            }
                        }
                    } else {
                        valid = false;
                    }
                } else {
                    valid = false;
                }

                return valid;
            }

            case 26: {
                Context context2     = (Context) first;
                TextClassification classification2 = (TextClassification) second;
                int hashCode;
                String text;

                text = classification2.getText();
                // The text's hash is the request code, or 0 for null text, so different
                // classification texts get separate PendingIntents.
                hashCode = text == null ? 0 : text.hashCode();

                // Flags 201326592 combine FLAG_IMMUTABLE and FLAG_UPDATE_CURRENT, so an existing
                // PendingIntent with the same request code takes the new intent's extras.
                PendingIntentLauncher.send(PendingIntent.getActivity(context2, hashCode, classification2.getIntent(), 201326592));
                return Unit.INSTANCE;
            }

            case 27: {
                CoroutineScope scope = (CoroutineScope) first;
                Function1    action    = (Function1)    second;
                // CoroutineStart.UNDISPATCHED runs the ActionJob at once on the calling thread up
                // to its first suspension, instead of posting it to the scope's dispatcher.
                Coroutines.launch(scope, null, CoroutineStart.UNDISPATCHED, new ActionJob((byte) 1, null, action), 1);
                return Unit.INSTANCE;
            }
            case 28: {
                SessionHost ctx12 = (SessionHost) first;
                // Handle size; a zero size skips the distance check below.
                long packedSize2 = ((PackedSize) ((MutableState) second).getValue()).packed;
                // Both halves hold NaN bits: no position
                long result = 9205357640488583168L;
                Offset     localOffset = ctx12.getDragPosition();
                // No drag position, empty text, no dragged handle or a missing layout each keeps
                // the no-position result.
                if (localOffset != null) {
                    long packed2 = localOffset.packed;
                    SizeHolder holder2 = ctx12.getText();

                    if (holder2 != null && holder2.text.length() != 0) {
                        SelectionAnchor anchor2 = (SelectionAnchor) ctx12.draggingHandle.getValue();
                        int index = anchor2 == null ? -1 : SelectionMaps2.$SwitchMap$unnamed$SelectionAnchor[anchor2.ordinal()];
                        if (index != -1) {
                            long selectionOffset;
                            // The selection packs start in the high 32 bits and end in the low 32.
                            // Anchors 1 and 2 take the start and 3 takes the end, so selection (5
                            // << 32) | 9 gives 5 or 9.
                            if (index != 1 && index != 2) {
                                if (index != 3) {
                                    Checks.noWhenBranchMatched();
                                    return null;
                                }
                                long selEnd = ctx12.getFieldValue().selection;
                                int marker = ByteSize.defaultValue;
                                selectionOffset = selEnd & 4294967295L;
                            } else {
                                long selStart = ctx12.getFieldValue().selection;
                                int marker = ByteSize.defaultValue;
                                selectionOffset = selStart >> 32;
                            }
                            int offset = (int) selectionOffset;
                            LayoutHolder layoutHolder = ctx12.layoutHolder;
                            if (layoutHolder != null) {
                                LayoutResult layoutResult2 = layoutHolder.getLayoutResult();
                                if (layoutResult2 != null) {
                                    LayoutHolder layoutHolder2 = ctx12.layoutHolder;
                                    if (layoutHolder2 != null) {
                                        SizeHolder layoutText = (SizeHolder) layoutHolder2.source.text;
                                        if (layoutText != null) {
                                            // Maps the offset into the transformed text and clamps
                                            // it to [0, length], so an offset mapped past the end
                                            // lands on the last position.
                                            int transformed = MathUtils.clampInt(ctx12.offsetMapping.originalToTransformed(offset), 0, layoutText.text.length());
                                            // Translates the drag into layout coordinates and
                                            // keeps x, the high half.
                                            float dragX = Float.intBitsToFloat((int) (layoutResult2.translate(packed2) >> 32));
                                            TextLayout layout = layoutResult2.layout;
                                            LineMetrics lines = layout.lines;
                                            int line = lines.getLineForOffset(transformed);
                                            float lineStart = layout.getLineStart(line);
                                            float lineEnd = layout.getLineEnd(line);
                                            // Holds x inside the line's horizontal span. Taking
                                            // min and max covers lines whose start lies to the
                                            // right of their end.
                                            float clampedX = MathUtils.clampFloat(dragX, Math.min(lineStart, lineEnd), Math.max(lineStart, lineEnd));
                                            // Snap to the line's vertical center unless the drag strayed more than half the handle width
                                            if (PackedSize.areEqual(packedSize2, 0L)
                                                    || !(Math.abs(dragX - clampedX) > (int) (packedSize2 >> 32) / 2)) {
                                                // Example: a handle width of 60 gives a half of 30.
                                                // A drag 20 px past the line end snaps to the line,
                                                // while one 40 px past keeps the no-position value.
                                                float top = lines.getLineTop(line);
                                                // Vertical center of the line: top 10 and bottom 30
                                                // give 20.
                                                float centerY = (lines.getLineBottom(line) - top) / 2.0F + top;
                                                long x = Float.floatToRawIntBits(clampedX);
                                                // Packs clampedX into the high 32 bits and centerY
                                                // into the low 32, the same layout Offset uses.
                                                result = Float.floatToRawIntBits(centerY) & 4294967295L | x << 32;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new Offset(result);
            }

            default: {
                AnnotationRange ctx14     = (AnnotationRange) second;
                StringConsumer accumulator = (StringConsumer) first;
                TextAnnotation       source  = (TextAnnotation)   ctx14.value;

                // Only URL link annotations reach the consumer; any other annotation is ignored.
                // An IllegalArgumentException from the consumer is swallowed, so the call returns
                // normally.
                if (source instanceof LinkAnnotationUrl) {
                    try {
                        accumulator.accept(((LinkAnnotationUrl) source).url);
                        return Unit.INSTANCE;
                    } catch (IllegalArgumentException e) {
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
