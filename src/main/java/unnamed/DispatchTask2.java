/*
 * Packs many unrelated one-argument callbacks into one Function1 class: the byte kind picks which
 * branch of invoke runs, and the three Object slots hold the values that branch captured when the
 * object was built. Each branch casts those slots and its input to the types it expects, so a kind
 * and its slot contents must always be built together, through the typed constructors or the
 * generic one. The branches cover view and text drawing, scroll, drag and zoom feedback, menu and
 * list building, focus search, URL building, deferred completion, camera retry, and several state
 * updates driven by clicks or results. Most branches return Unit.INSTANCE. Cases 1, 11, 13, 14,
 * 19's caller list, 22, 27 and the default branch instead return or fill in a computed value that
 * the caller uses.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Job;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CaptureRequest;
import android.net.Uri;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.function.Consumer;

import org.json.JSONArray;

/**
 * One instance stands for one callback; branches share no state beyond the three slots and
 * whatever mutable holders those slots reference.
 */
public final class DispatchTask2 implements Function1 {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own case and any other value falls
     * through to the annotation-range branch.
     */
    public final byte kind;
    /**
     * First captured value; its real type depends on kind, and a mismatch shows up only as a
     * ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds kind 28, which resubmits camera work after a camera-closed capture error; the control
     * goes in the first slot and the handle in the third.
     */
    public DispatchTask2(CaptureRequestControl sessionOwner, Deferred driveObject, CaptureRequest options, CameraHandle sessionBinder) {
        this.kind = 28;
        this.first = sessionOwner;
        this.second = driveObject;
        this.third = sessionBinder;
    }

    /**
     * Each case reads its slots in a fixed order and casts input to one type; passing an input of
     * another type throws ClassCastException before any state changes.
     */
    @Override
    public Object invoke(Object input) {
        switch (kind) {
            // Draws a wrapped Android view into the current draw canvas, but only while the view
            // is not GONE (visibility 8).
            case 0: {
                ViewRecord viewRecord = (ViewRecord) first;
                PanelState panelState = (PanelState) third;
                View thirdView = (ViewRecord) second;
                DrawCanvas drawScope = ((Measure) input).getDrawTarget().getCanvas();
                if (viewRecord.contentView.getVisibility() != 8) {
                    // The drawing flag is raised for exactly the span of the draw call and lowered
                    // afterwards, so other code can tell a draw is in progress.
                    viewRecord.drawing = true;
                    NodeOwner anchor = panelState.owner;
                    AndroidViewHolder androidViewHolder;
                    // Drawing happens only when the panel's owner is an AndroidViewHolder; any
                    // other owner leaves the view undrawn, though the flag is still toggled.
                    if (anchor instanceof AndroidViewHolder) {
                        androidViewHolder = (AndroidViewHolder) anchor;
                    } else {
                        androidViewHolder = null;
                    }

                    if (androidViewHolder != null) {
                        Canvas android = DrawUtils.nativeCanvas(drawScope);
                        // getClass() here only forces a NullPointerException if the handler is
                        // null, before the view is drawn.
                        androidViewHolder.getAndroidViewsHandler$ui().getClass();
                        thirdView.draw(android);
                    }

                    viewRecord.drawing = false;
                }

                return Unit.INSTANCE;
            }
            // Turns the entry at input index of the JSON array into a server base URL with "/mm/"
            // and the segment appended, or returns null.
            case 1: {
                JSONArray array = (JSONArray) first;
                AccountStore accountStore = (AccountStore) second;
                String pathSegment = (String) third;
                int index = (Integer) input;
                if (array != null) {
                    String url = array.optString(index);
                    if (url != null) {
                        // Both getClass() calls act as null checks on the captured segment and
                        // store.
                        pathSegment.getClass();
                        accountStore.getClass();
                        if (!StringsKt.startsWith(url, "http://", false) && !StringsKt.startsWith(url, "https://", false)) {
                            url = "http://".concat(url);
                        }

                        Uri uri = Uri.parse(url);
                        // only a bare http(s) host without user info, query, fragment or path is accepted
                        if (CollectionsKt.contains(CollectionsKt.listOf(new String[]{"http", "https"}), uri.getScheme())
                                && uri.getHost() != null && uri.getUserInfo() == null && uri.getQuery() == null
                                && uri.getFragment() == null) {
                            List rootPaths = CollectionsKt.listOf(new String[]{"", "/"});
                            String path = uri.getPath();
                            if (rootPaths.contains(path != null ? path : "")) {
                                return StringsKt.trimEnd(url, new char[]{'/'}) + "/mm/" + pathSegment;
                            }
                        }
                    }
                }

                // Reached for a null array, an unusable entry, a wrong scheme, a missing host,
                // extra URL parts or a non-root path.
                return null;
            }
            // Applies a new text layout holder to state and calls the callback only when its text
            // differs from the stored text.
            case 2: {
                Function1 function = (Function1) first;
                MutableState layoutState = (MutableState) second;
                MutableState textState = (MutableState) third;
                LongHolder layoutHolder = (LongHolder) input;
                layoutState.setValue(layoutHolder);
                // The comparison runs before textState is overwritten; reading it afterwards would
                // always report unchanged.
                boolean unchanged = Equality.areEqual((String) textState.getValue(), layoutHolder.source.text);
                SizeHolder sizeHolder = layoutHolder.source;
                textState.setValue(sizeHolder.text);
                // With stored "ab" and new text "abc", the callback receives "abc"; with equal
                // text it is skipped.
                if (!unchanged) {
                    function.invoke(sizeHolder.text);
                }

                return Unit.INSTANCE;
            }
            // Attaches a semantics action with the given label that, when run, launches the
            // captured block through a LaunchAction on the captured scope.
            case 3: {
                String label = (String) first;
                CoroutineScope coroutineScope = (CoroutineScope) second;
                kotlin.jvm.functions.Function2 scopeRunner = (kotlin.jvm.functions.Function2) third;
                Semantics.setAction((SemanticsTarget) input, label, new LaunchAction(coroutineScope, scopeRunner, (byte) 10));
                return Unit.INSTANCE;
            }
            // Feeds one animation frame of scroll into the scroll logic and cancels the animation
            // job when the frame was not fully consumed.
            case 4: {
                ScrollController scrollState = (ScrollController) first;
                Job scrollHolder = (Job) second;
                EmitterScope controller = (EmitterScope) third;
                float delta = (Float) input;
                // The sign is applied once going in and once coming out; since it squares to 1,
                // consumed ends up in the same direction as delta.
                float reverseSign = scrollState.reverseDirection ? 1.0F : -1.0F;
                float scaledDelta = reverseSign * delta;
                SessionRepository scrollLogic = scrollState.scrollLogic;
                // The delta is converted to an offset and reversed per the scroll logic before
                // dispatch, with source value 1, and the consumed result is mapped back the same
                // way.
                long convertedDelta = scrollLogic.reverse(scrollLogic.toOffset(scaledDelta));
                SessionRepository sessionRepo = controller.logic;
                float consumed = scrollLogic.toFloat(scrollLogic.reverse(
                        sessionRepo.dispatchScroll(sessionRepo.scrollScope, convertedDelta, 1))) * reverseSign;
                // For delta 10 and consumed 6, 6 < 10 so the job is cancelled with the message
                // "(6.0 < 10.0)"; a full 10 leaves the animation running.
                if (Math.abs(consumed) < Math.abs(delta)) {
                    CancellationException cancellationException = new CancellationException(
                            "Scroll animation cancelled because scroll was not consumed (" + consumed + " < " + delta + ")");
                    // The cause is set to null up front, so the exception carries no underlying
                    // cause.
                    cancellationException.initCause(null);
                    scrollHolder.cancel(cancellationException);
                }

                return Unit.INSTANCE;
            }
            // Draws a text field's selection or highlight, then its text, clipped when the layout
            // overflows; nothing is drawn while there is no layout.
            case 5: {
                TextFieldCoreNode checker = (TextFieldCoreNode) first;
                long otherRange = ((LongHolder) second).selection;
                Wrapper wrapper = (Wrapper) third;
                Measure measure = (Measure) input;
                TextLayoutRef paint = checker.getPaint();
                if (paint != null) {
                    DrawCanvas drawScope = measure.getDrawTarget().getCanvas();
                    // Ranges are packed longs read through ByteSize; a collapsed range has equal
                    // start and end and draws no highlight.
                    long primaryRange = ((ByteSize) checker.primaryRange.getValue()).value;
                    long secondaryRange = ((ByteSize) checker.secondaryRange.getValue()).value;
                    PaintParams paintParams = paint.params;
                    long size = paintParams.size;
                    ParagraphStyle paragraphStyle = paintParams.style;
                    FontHolder fontHolder = paintParams.fontHolder;
                    Canvas2 canvas = checker.highlightPaint;
                    long highlightColor = checker.highlightColor;
                    // Only one range is highlighted per draw, with priority primary, then
                    // secondary, then the captured range.
                    if (!ByteSize.isCollapsed(primaryRange)) {
                        canvas.setColor(highlightColor);
                        int startOffset = wrapper.originalToTransformed(ByteSize.start(primaryRange));
                        int endOffset = wrapper.originalToTransformed(ByteSize.end(primaryRange));
                        // Offsets go through the wrapper from original to transformed text; if
                        // both map to the same offset the path is skipped.
                        if (startOffset != endOffset) {
                            drawScope.drawPath(paintParams.pathForRange(startOffset, endOffset), canvas);
                        }
                    } else if (!ByteSize.isCollapsed(secondaryRange)) {
                        long textColor = paragraphStyle.textStyle.color();
                        ColorValue fontColor = new ColorValue(textColor);
                        // A text color of 16 counts as no color, and black is used
                        // instead.
                        if (textColor == 16L) {
                            fontColor = null;
                        }

                        // Black is the fallback when the style's color is the no-color value.
                        long color;
                        if (fontColor != null) {
                            color = fontColor.value;
                        } else {
                            color = ColorConstants.black;
                        }

                        // The highlight keeps the text hue at one fifth of its alpha, so an opaque
                        // color draws at alpha 0.2.
                        canvas.setColor(ColorUtils.withAlpha(ColorUtils.alpha(color) * 0.2F, color));
                        int startOffset = wrapper.originalToTransformed(ByteSize.start(secondaryRange));
                        int endOffset = wrapper.originalToTransformed(ByteSize.end(secondaryRange));
                        if (startOffset != endOffset) {
                            drawScope.drawPath(paintParams.pathForRange(startOffset, endOffset), canvas);
                        }
                    } else if (!ByteSize.isCollapsed(otherRange)) {
                        canvas.setColor(highlightColor);
                        int startOffset = wrapper.originalToTransformed(ByteSize.start(otherRange));
                        int endOffset = wrapper.originalToTransformed(ByteSize.end(otherRange));
                        if (startOffset != endOffset) {
                            drawScope.drawPath(paintParams.pathForRange(startOffset, endOffset), canvas);
                        }
                    }

                    // clip to the layout bounds when the text overflows and overflow 3 is not in effect
                    boolean lineClipped = ((int) (size >> 32) < fontHolder.width || paintParams.hasHeightOverflow())
                            && paragraphStyle.overflow != 3;
                    // Width sits in the upper 32 bits of size and height in the lower 32; overflow
                    // style 3 never clips, even when text is wider or taller than the box.
                    if (lineClipped) {
                        // The integer width and height are converted to float and their raw bits
                        // repacked, giving a float-packed size from the origin for the clip
                        // rectangle.
                        long widthBits = Float.floatToRawIntBits((int) (size >> 32));
                        RectF2 rect = OffsetUtils.rect(0L,
                                Float.floatToRawIntBits((int) (size & 0xffffffffL)) & 0xffffffffL | widthBits << 32);
                        // save is paired with the restore in the finally block, and both happen
                        // only when clipping, so the canvas stack stays balanced.
                        drawScope.save();
                        DrawCanvas.clipToBounds(drawScope, rect);
                    }

                    // Missing decoration, shadow and draw style each fall back to their defaults
                    // so the draw calls always get non-null values.
                    SpanStyle recordedStyle = paragraphStyle.textStyle.spanStyle;
                    TextDecoration fontWeight = recordedStyle.textDecoration;
                    ForegroundColor fontFamily = recordedStyle.foreground;
                    if (fontWeight == null) {
                        fontWeight = TextDecoration.None;
                    }

                    Shadow shadow = recordedStyle.shadow;
                    if (shadow == null) {
                        shadow = Shadow.None;
                    }

                    DrawStyle paintOperation = recordedStyle.drawStyle;
                    if (paintOperation == null) {
                        paintOperation = BrushDefaults.DEFAULT;
                    }

                    // The finally block restores the clip even if text drawing throws.
                    try {
                        PaintOperation fontBrush = fontFamily.getBrush();
                        if (fontBrush != null) {
                            float alpha = 1.0F;
                            // Unspecified keeps alpha at 1.0 and the color at black.
                            // Other font families supply their own values.
                            if (fontFamily != BrushConstants.UNSPECIFIED) {
                                alpha = fontFamily.getAlpha();
                            }

                            // A foreground with a brush draws through the brush, at alpha 1.0 for
                            // the unspecified foreground and at the foreground's own alpha
                            // otherwise.
                            FontHolder.drawWithBrush(fontHolder, drawScope, fontBrush, alpha, shadow, fontWeight, paintOperation);
                        } else {
                            // Without a brush the text draws in a solid color: the foreground's
                            // color, or black when unspecified.
                            long textColor;
                            if (fontFamily != BrushConstants.UNSPECIFIED) {
                                textColor = fontFamily.getColor();
                            } else {
                                textColor = ColorConstants.black;
                            }

                            FontHolder.drawWithColor(fontHolder, drawScope, textColor, shadow, fontWeight, paintOperation);
                        }
                    } finally {
                        // Restores only the save made for clipping; without clipping no save was
                        // made.
                        if (lineClipped) {
                            drawScope.restore();
                        }
                    }

                    return Unit.INSTANCE;
                } else {
                    return Unit.INSTANCE;
                }
            }
            // Bridges a finished deferred to a completable one: input is the completion error, or
            // null on success.
            case 6: {
                Deferred driveObject = (Deferred) first;
                CompletableDeferred continuation = (CompletableDeferred) second;
                Consumer sink = (Consumer) third;
                Throwable error = (Throwable) input;
                // Cancellation stays cancellation, so the target reports as cancelled rather than
                // failed; other errors complete it exceptionally.
                if (error != null) {
                    if (error instanceof CancellationException) {
                        continuation.cancel((CancellationException) error);
                    } else {
                        continuation.completeExceptionally(error);
                    }
                } else {
                    // getCompleted is read only on the success path, and the sink receives the
                    // value before the target completes, so waiters see the side effect done.
                    sink.accept(driveObject.getCompleted());
                    continuation.complete(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }
            // Tracks a zoom animation frame by frame, storing the last value and current velocity
            // and stopping the animation when smoothing diverges.
            case 7: {
                Ref.FloatRef zoomState = (Ref.FloatRef) first;
                Smoother smoother = (Smoother) second;
                Ref.FloatRef zoomState1 = (Ref.FloatRef) third;
                ZoomHolder zoomHolder = (ZoomHolder) input;
                // delta is the change since the previous frame, measured against the value stored
                // in the first ref.
                float delta = ((Number) zoomHolder.valueState.getValue()).floatValue() - zoomState.element;
                // The first ref is updated only after delta is taken, so each frame compares
                // against the previous frame's value.
                float smoothedDelta = smoother.consume(delta);
                zoomState.element = ((Number) zoomHolder.valueState.getValue()).floatValue();
                zoomState1.element = ((Number) zoomHolder.animation.converter.convert(zoomHolder.velocity)).floatValue();
                // With value 3.0 and stored 2.0, delta is 1.0; if the smoother returns 0.4 the gap
                // 0.6 exceeds 0.5 and the animation stops.
                if (Math.abs(delta - smoothedDelta) > 0.5F) {
                    zoomHolder.stop();
                }

                return Unit.INSTANCE;
            }
            // Fills a menu state from a list of entries, mapping each entry type to an item or a
            // separator; entries of other types add nothing.
            case 8: {
                ItemList itemList = (ItemList) first;
                Context context = (Context) second;
                Account account = (Account) third;
                ListingItemsState listItemsState = (ListingItemsState) input;
                List entries = itemList.entries;
                int size = entries.size();

                // The index loop reads size once, so the list must not change size while items are
                // being built.
                for (int index = 0; index < size; ++index) {
                    ListEntry entry = (ListEntry) entries.get(index);
                    if (entry instanceof EntryA) {
                        EntryA entryA = (EntryA) entry;
                        Function1 isSelected = new MenuItemLambda(entryA, (byte) 10);
                        ComposableBlock secondaryAction;
                        // An icon id of 0 means no icon, and the item is added without an icon
                        // block.
                        if (entryA.icon == 0) {
                            secondaryAction = null;
                        } else {
                            MenuItemLambda iconContent = new MenuItemLambda(entryA, (byte) 0);
                            secondaryAction = new ComposableBlock(-1930700965, true, iconContent);
                        }

                        ListingItemsState.addItem(listItemsState, isSelected, secondaryAction,
                                new MenuItemLambda(entryA, account, (byte) 19), 6);
                    } else if (entry instanceof EntryB) {
                        EntryB entryB = (EntryB) entry;
                        // Text-classification entries need a context; with a null context they are
                        // skipped entirely.
                        if (context != null) {
                            int actionIndex = entryB.actionIndex;
                            TextClassification textClassification = entryB.classification;
                            Drawable icon = entryB.icon;
                            ComposableBlock iconSection;
                            // A negative action index means the item acts on the classification
                            // itself rather than on one of its actions.
                            if (actionIndex < 0) {
                                Function0Holder selectionStateHolder = new Function0Holder(textClassification, (byte) 4);
                                if (icon != null) {
                                    DrawableHolder drawableHolder = new DrawableHolder(icon, (byte) 0);
                                    iconSection = new ComposableBlock(-1123224187, true, drawableHolder);
                                } else {
                                    iconSection = null;
                                }

                                ListingItemsState.addItem(listItemsState, selectionStateHolder, iconSection,
                                        new ContextAction(context, textClassification, (byte) 26), 6);
                            } else {
                                // A non-negative index picks that RemoteAction from the
                                // classification's action list; an index past the end throws
                                // IndexOutOfBoundsException.
                                RemoteAction remoteAction = (RemoteAction) textClassification.getActions().get(actionIndex);
                                Function0Holder runnableHolder = new Function0Holder(remoteAction, (byte) 5);
                                if (icon != null) {
                                    DrawableHolder drawableHolder = new DrawableHolder(icon, (byte) 1);
                                    iconSection = new ComposableBlock(1106162332, true, drawableHolder);
                                } else {
                                    iconSection = null;
                                }

                                ListingItemsState.addItem(listItemsState, runnableHolder, iconSection,
                                        new ContextAction(remoteAction, (byte) 29), 6);
                            }
                        }
                    } else if (entry instanceof SentinelEntry) {
                        // Separators are added straight to the item list, bypassing addItem.
                        listItemsState.items.add(ListingItemsState.SEPARATOR);
                    }
                }

                return Unit.INSTANCE;
            }
            // Places a child offset along the draggable axis by the anchored state's position.
            case 9: {
                MeasureScope measurable = (MeasureScope) first;
                AnchorsNode owner = (AnchorsNode) second;
                Placeable node = (Placeable) third;
                Layout layout = (Layout) input;
                // In a lookahead pass the offset is the anchor value for the target position;
                // otherwise it is the live offset, so lookahead sees the end point early.
                boolean lookahead = measurable.isLookahead();
                AnchoredDraggableState sessionHolder = owner.state;
                float spacing;
                if (lookahead) {
                    spacing = sessionHolder.getSpec().valueAt(((State) owner.state.position).getValue());
                } else {
                    spacing = sessionHolder.getOffset();
                }

                Orientation orientation = owner.orientation;
                // Only the axis matching the orientation gets the offset; with horizontal
                // orientation and 12.6 the child goes to (13, 0).
                float horizontalSpacing = orientation == Orientation.Horizontal ? spacing : 0.0F;
                float verticalSpacing = orientation != Orientation.Vertical ? 0.0F : spacing;
                // active is raised only for the placement call and lowered right after it.
                layout.active = true;
                Layout.place(layout, node, Math.round(horizontalSpacing), Math.round(verticalSpacing));
                layout.active = false;
                return Unit.INSTANCE;
            }
            // Forwards one drag delta, taken from the input velocity along the configured axis, to
            // the drag target.
            case 10: {
                DragTarget dragTarget = (DragTarget) first;
                DraggableNode dragNode = (DraggableNode) second;
                Orientation orientation = (Orientation) third;
                // velocity is a packed offset with x in the upper 32 bits and y in the lower 32.
                long velocity = ((SessionKeyHolder) input).value;
                long scaled;
                // Reversed direction flips both components by multiplying by -1 before the axis is
                // picked.
                if (dragNode.reverseDirection) {
                    scaled = Offset.times(-1.0F, velocity);
                } else {
                    scaled = Offset.times(1.0F, velocity);
                }

                RetryConfig config = LayoutMath.PRIMARY_CONFIG;
                // Vertical orientation reads the lower 32 bits (y); any other orientation reads
                // the upper 32 bits (x).
                float delta = Float.intBitsToFloat((int) (orientation == Orientation.Vertical ? scaled & 0xffffffffL : scaled >> 32));
                // Type 0 clamps the delta before dispatching it, and type 1 passes it raw. Every
                // other type is treated as a DragScope.
                switch (dragTarget.type) {
                    case 0: {
                        AnchoredDraggableState sessionHolder = (AnchoredDraggableState) dragTarget.target;
                        SessionHolder2.dispatch((SessionHolder2) sessionHolder.target, sessionHolder.clamp(delta));
                        break;
                    }
                    case 1:
                        ((CoroutineRunner) dragTarget.target).scope.invoke(delta);
                        break;
                    default:
                        ((DragScope) dragTarget.target).dragBy(delta);
                        break;
                }

                return Unit.INSTANCE;
            }
            // Visits one node of a focus search and reports whether the visitor handled it.
            case 11: {
                FocusNode node = (FocusNode) first;
                FocusHolder focusHolder = (FocusHolder) second;
                Function1 focusVisitor = (Function1) third;
                FocusNode currentNode = (FocusNode) input;
                boolean handled = false;
                // The starting node itself is never passed to the visitor and counts as not
                // handled.
                if (!Equality.areEqual(currentNode, node)) {
                    // Reaching the root reports a failure, and if that call returns this branch
                    // returns null instead of a Boolean.
                    if (Equality.areEqual(currentNode, focusHolder.root)) {
                        Checks.fail("Focus search landed at the root.");
                        return null;
                    }

                    handled = (Boolean) focusVisitor.invoke(currentNode);
                }

                return handled;
            }
            // Sends a folder-create request for the current folder path and the new folder name.
            case 12: {
                AccountState accountState = (AccountState) first;
                String accountEmail = (String) second;
                Pair[] params = new Pair[2];
                MutableState currentFolderState = (MutableState) third;
                String folderName = (String) input;
                folderName.getClass();
                // The parent path is read from state at click time, so the folder is created
                // wherever the user is browsing now.
                String parentPath = (String) currentFolderState.getValue();
                params[0] = new Pair("parent_path", parentPath);
                params[1] = new Pair("name", folderName);
                AccountState.request(accountState, "folder_create", accountEmail, MapsKt.mapOf(params), null, 56);
                return Unit.INSTANCE;
            }
            // Applies a note record to the session with a wrapped context and hands the input back
            // unchanged.
            case 13: {
                NoteRecord noteRecord = (NoteRecord) first;
                Holder2 session = (Holder2) second;
                Context context = (Context) third;
                Void result = (Void) input;
                noteRecord.apply(session, ContextHelper.wrap(context));
                return result;
            }
            // Registers a new action handler on the record's registry and returns a task built
            // from the record, that handler and its fresh cell.
            case 14: {
                NodeRecord nodeRecord = (NodeRecord) first;
                TrackerRecord sink = (TrackerRecord) second;
                Function1 stateExtractor = (Function1) third;
                Sentinel sentinelHolder = (Sentinel) input;
                // Each call makes a new cell, so handlers registered by separate calls do not
                // share one.
                ByteCell channelHolder = new ByteCell();
                SessionActionHandler actionHandler = new SessionActionHandler(sink, channelHolder, stateExtractor);
                nodeRecord.getRegistry().add(actionHandler);
                return new DeferredTask(nodeRecord, actionHandler, channelHolder, (byte) 0);
            }
            // Shows a message either as a long Toast, when a wallpaper bitmap is present, or by
            // storing it in the message state.
            case 15: {
                Context context = (Context) first;
                MutableState currentWallpaperState = (MutableState) second;
                MutableState messageState = (MutableState) third;
                String message = (String) input;
                message.getClass();
                if ((Bitmap) currentWallpaperState.getValue() != null) {
                    Toast.makeText(context, message, 1).show();
                } else {
                    messageState.setValue(message);
                }

                return Unit.INSTANCE;
            }
            // Adds list items to the lazy list, one per requested count, each drawing the file
            // with the recording state.
            case 16: {
                MutableStateHolder requestCodeState = (MutableStateHolder) first;
                File file = (File) second;
                MutableState recordingState = (MutableState) third;
                LazyListScope attachmentHandler = (LazyListScope) input;
                attachmentHandler.getClass();
                // The item count comes from the state at build time; a count of 0 adds no items.
                int requestCode = ((Number) requestCodeState.getValue()).intValue();
                PageItem content = new PageItem(file, (MutableStateHolder) recordingState);
                ComposableBlock block = new ComposableBlock(1835415405, true, content);
                attachmentHandler.items(requestCode, null, Roles.EMPTY, block);
                return Unit.INSTANCE;
            }
            // Routes a chosen menu action for a drive object.
            case 17: {
                DriveObject driveObject = (DriveObject) first;
                kotlin.jvm.functions.Function2 optionHandler = (kotlin.jvm.functions.Function2) second;
                MutableState previousOptionState = (MutableState) third;
                String action = (String) input;
                action.getClass();
                // Both delete actions only store the object in the state and leave the handler
                // uncalled; every other action goes straight to the handler with the object.
                if (!action.equals("Delete") && !action.equals("Delete permanently")) {
                    optionHandler.invoke(driveObject, action);
                } else {
                    previousOptionState.setValue(driveObject);
                }

                return Unit.INSTANCE;
            }
            // Launches a coroutine that animates the sheet toward the input value and runs a
            // completion handler with the captured callback.
            case 18: {
                CoroutineScope scope = (CoroutineScope) first;
                SheetState sessionMetadata = (SheetState) second;
                kotlin.jvm.functions.Function0 activeApi = (kotlin.jvm.functions.Function0) third;
                float durationValue = (Float) input;
                // The completion handler is attached to the launched job, so it runs whether the
                // animation finishes, fails or is cancelled.
                Coroutines.launch(scope, null, null, new FloatValueCoroutine(sessionMetadata, durationValue, null), 3)
                        .invokeOnCompletion(new Handler2(sessionMetadata, activeApi, (byte) 1));
                return Unit.INSTANCE;
            }
            // Collects the scope items stored under the input key into a lazily created list, but
            // only when the key is among the selected items.
            case 19: {
                Set selectedItems = (Set) first;
                Table itemsMap = (Table) second;
                Ref.ObjectRef selectedSize = (Ref.ObjectRef) third;
                // Keys outside the selected set are ignored even if the table holds them.
                if (selectedItems.contains(input)) {
                    Object selectedItem = itemsMap.index.lookup(input);
                    if (selectedItem != null) {
                        // A key may map to one item or to a group; a group stores its items in a
                        // slot array indexed by 8-byte metadata words.
                        if (selectedItem instanceof ScopeGroup) {
                            ScopeGroup selectedList = (ScopeGroup) selectedItem;
                            Object[] values = selectedList.values;
                            long[] metadata = selectedList.metadata;
                            // With 3 metadata words lastGroup is 1; fewer than 2 words gives a
                            // negative value and the group adds nothing.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int groupIndex = 0;

                                while (true) {
                                    long word = metadata[groupIndex];
                                    // each metadata byte below 0x80 marks an occupied slot
                                    if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                        // Full groups scan 8 slots; for the last group groupIndex
                                        // - lastGroup is 0, ~0 >>> 31 is 1 and only 7 slots are
                                        // scanned.
                                        int slotCount = 8 - (~(groupIndex - lastGroup) >>> 31);
                                        for (int i = 0; i < slotCount; i++) {
                                            // The low byte of word describes the current slot, and
                                            // values below 128 mean the slot holds an item.
                                            if ((0xffL & word) < 128L) {
                                                // Slot index is group times 8 plus position, so
                                                // group 1 slot 2 reads values[10].
                                                ScopeItem item = (ScopeItem) values[(groupIndex << 3) + i];
                                                Object list = selectedSize.element;
                                                // The list is created only when the first item is
                                                // found, so the ref stays null when nothing matches.
                                                if (list == null) {
                                                    list = new ArrayList<>();
                                                    selectedSize.element = list;
                                                }

                                                ((List) list).add(item);
                                            }

                                            // Shifting by 8 moves the next slot's metadata byte
                                            // into the low position.
                                            word >>= 8;
                                        }

                                        // A scan of fewer than 8 slots only happens on the last
                                        // group, so the walk ends there.
                                        if (slotCount != 8) {
                                            return Unit.INSTANCE;
                                        }
                                    }

                                    // Ends the walk after the last group even when its word was
                                    // skipped.
                                    if (groupIndex == lastGroup) {
                                        return Unit.INSTANCE;
                                    }

                                    ++groupIndex;
                                }
                            }
                        } else {
                            // A single stored item is added directly, using the same lazy list
                            // creation.
                            ScopeItem item = (ScopeItem) selectedItem;
                            Object list = selectedSize.element;
                            if (list == null) {
                                list = new ArrayList<>();
                                selectedSize.element = list;
                            }

                            ((List) list).add(item);
                        }
                    }
                }

                return Unit.INSTANCE;
            }
            // Opens a clicked drive object: folders navigate to their path, files open in a viewer
            // with the visible siblings.
            case 20: {
                FolderBrowser folderNavigator = (FolderBrowser) first;
                AccountState accountState = (AccountState) second;
                List params = (List) third;
                DriveObject param = (DriveObject) input;
                param.getClass();
                if (param.isFolder()) {
                    String path = param.getPath();
                    path.getClass();
                    folderNavigator.open(path);
                } else {
                    // The viewer gets a new list of only the entries Strings3 reports visible, in
                    // original order; the captured list is not changed.
                    Strings3 filter = Strings3.INSTANCE;
                    ArrayList filteredList = new ArrayList<>();
                    for (Object element : params) {
                        if (Strings3.isVisible((DriveObject) element)) {
                            filteredList.add(element);
                        }
                    }

                    accountState.openViewer(param, filteredList);
                }

                return Unit.INSTANCE;
            }
            // Draws content clipped to a horizontal band around a measured shape, with 4 dp of
            // extra room on each side.
            case 21: {
                Holder4 shapeHolder = (Holder4) first;
                FrameHolder frame = (FrameHolder) second;
                Holder5 align = (Holder5) third;
                Measure2 drawScope = (Measure2) input;
                // size packs float width in the upper 32 bits and float height in the lower 32; a
                // width of 0 or less skips clipping.
                long size = ((PackedSize) shapeHolder.get()).packed;
                float width = Float.intBitsToFloat((int) (size >> 32));
                if (width > 0.0F) {
                    float space = drawScope.toPx(4.0F);
                    DrawBounds frameRect = drawScope.bounds;
                    float startPadding = drawScope.toPx(frame.start(drawScope.getLayoutDirection()));
                    float endPadding = drawScope.toPx(frame.end(drawScope.getLayoutDirection()));
                    // The shape is aligned inside the frame width minus both paddings, and the
                    // start padding is added back to get its start in frame space.
                    float alignedStart = align.align(Math.round(width),
                            Math.round(Float.intBitsToFloat((int) (frameRect.getSize() >> 32)) - startPadding - endPadding),
                            drawScope.getLayoutDirection()) + startPadding;
                    float alignOffset = width / 2.0F;
                    float center = alignedStart + alignOffset;
                    // left works out to alignedStart minus space; with start 20, width 40 and 4 px
                    // of space, the band runs from 16 to 64.
                    float left = center - alignOffset - space;
                    // The band is clamped to 0 and to the bounds width, so it never reaches
                    // outside the drawing area.
                    float clipLeft = left < 0.0F ? 0.0F : left;
                    float right = center + alignOffset + space;
                    float boundsWidth = Float.intBitsToFloat((int) (frameRect.getSize() >> 32));
                    float clipRight = right > boundsWidth ? boundsWidth : right;
                    // The band is centred vertically on y = 0, so a height of 10 clips from -5 to
                    // 5.
                    float height = Float.intBitsToFloat((int) (size & 0xffffffffL));
                    float top = -height / 2.0F;
                    float endOffset = height / 2.0F;
                    DrawTarget target = frameRect.drawTarget;
                    long savedSize = target.getSize();
                    // The canvas is saved before clipping, and the finally block restores it
                    // together with the saved size even if drawing throws.
                    target.getCanvas().save();

                    try {
                        ((DrawTarget) ((DrawTargetTransform) target.transform).target).getCanvas()
                                .clipRect(clipLeft, top, clipRight, endOffset, 0);
                        drawScope.drawContent();
                    } finally {
                        DrawTarget.restore(target, savedSize);
                    }
                } else {
                    // Without a measured width the content draws with no clip.
                    drawScope.drawContent();
                }

                return Unit.INSTANCE;
            }
            // Claims a key in the registry for an entry, or reports a failure when the key is
            // already taken.
            case 22: {
                KeyRegistry registry = (KeyRegistry) first;
                Object key = second;
                KeyEntry entry = (KeyEntry) third;
                Sentinel sentinelHolder = (Sentinel) input;
                KeyTable keys = registry.keys;
                // Duplicate keys are refused, and if the failure call returns the result is null.
                if (!keys.containsKey(key)) {
                    // A claimed key leaves the pending set before it is stored, so it is never in
                    // both.
                    registry.pending.remove(key);
                    keys.put(key, entry);
                    return new DeferredTask(registry, key, entry, (byte) 1);
                } else {
                    Checks.failKey("Key ", key, " was used multiple times ");
                    return null;
                }
            }
            // Reports the first non-blank thumbnail URL among the messages to the handler in
            // state, at most once per flag.
            case 23: {
                Ref.BooleanRef progressTracker = (Ref.BooleanRef) first;
                Ref.BooleanRef mediaStateHolder = (Ref.BooleanRef) second;
                MutableState notificationHandler = (MutableState) third;
                List messages = (List) input;
                messages.getClass();
                String thumbnailUrl = null;

                for (MessageItem messageItem : (Iterable<MessageItem>) messages) {
                    String url = messageItem.content.getThumbnailUrl();
                    // Blank URLs count as missing, so a message with only spaces does not stop the
                    // search.
                    if (url == null || StringsKt.isBlank(url)) {
                        url = null;
                    }

                    if (url != null) {
                        thumbnailUrl = url;
                        break;
                    }
                }

                // Fires only while the first flag is set and the second is not; setting the second
                // makes later calls with the same refs no-ops.
                if (progressTracker.element && !mediaStateHolder.element && thumbnailUrl != null) {
                    mediaStateHolder.element = true;
                    ((Function1) notificationHandler.getValue()).invoke(thumbnailUrl);
                }

                return Unit.INSTANCE;
            }
            // Consumes a result event whose code matches the captured key and records that in the
            // flag.
            case 24: {
                ResultRegistry lifecycleScope = (ResultRegistry) first;
                ResultKey activityResult = (ResultKey) second;
                Ref.BooleanRef driveObject = (Ref.BooleanRef) third;
                ResultEvent syncItem = (ResultEvent) input;
                // Non-matching events are left unconsumed and the flag stays unchanged.
                if (lifecycleScope.matches(syncItem.code, activityResult)) {
                    syncItem.consume();
                    driveObject.element = true;
                }

                return Unit.INSTANCE;
            }
            // Stores a dialog result in state and, when it is true, schedules backups for the
            // account.
            case 25: {
                MutableState showDialog = (MutableState) first;
                AccountState accountState = (AccountState) second;
                Account account = (Account) third;
                Boolean result = (Boolean) input;
                boolean confirmed = result;
                showDialog.setValue(result);
                // Both flags passed to scheduleBackups are false; a false result only updates the
                // state.
                if (confirmed) {
                    BackupScheduler.INSTANCE.scheduleBackups(accountState.context, account, false, false);
                }

                return Unit.INSTANCE;
            }
            // Records which drive object and which id were chosen, in two separate states.
            case 26: {
                DriveObject driveObject = (DriveObject) first;
                MutableState currentDriveObject = (MutableState) second;
                MutableState previousState = (MutableState) third;
                String id = (String) input;
                id.getClass();
                // The object is stored before the id, so anything reading the id state already
                // sees the matching object.
                currentDriveObject.setValue(driveObject);
                previousState.setValue(id);
                return Unit.INSTANCE;
            }
            // Builds a preview loader for a drive object bound to the given context, with a click
            // handler that uses the dialog state.
            case 27: {
                SharedPreviewCache sharedFileHolder = (SharedPreviewCache) first;
                DriveObject sourceDrive = (DriveObject) second;
                MutableStateHolder showDialogState = (MutableStateHolder) third;
                Context parentActivity = (Context) input;
                parentActivity.getClass();
                return new SharedPreviewLoader(parentActivity, sharedFileHolder, sourceDrive, new ItemClickHandler(showDialogState, (byte) 20));
            }
            // Resubmits camera work after a failed capture on the control's own scope; the
            // launched job is not kept or awaited here.
            case 28: {
                CaptureRequestControl sessionManager = (CaptureRequestControl) first;
                CameraHandle sessionBinder = (CameraHandle) third;
                Throwable throwable = (Throwable) input;
                // Only an ImageCaptureException with code 3 (camera closed) launches the resubmission.
                if (!(throwable instanceof ImageCaptureException) || ((ImageCaptureException) throwable).code != 3) {
                    return Unit.INSTANCE;
                }

                Coroutines.launch(sessionManager.scope, null, null,
                        new ShareSyncCoroutine(sessionManager, sessionBinder, null, null), 3);
                return Unit.INSTANCE;
            }
            // Rewrites annotation ranges in a pass over a list, replacing a SpanStyle range that
            // directly follows a range equal to the previous one and shares its bounds.
            default: {
                Ref.BooleanRef tracker = (Ref.BooleanRef) first;
                AnnotationRange previous = (AnnotationRange) second;
                SpanStyle style = (SpanStyle) third;
                AnnotationRange range = (AnnotationRange) input;
                AnnotationRange result;
                // The tracker is true only when the range handed in on the previous call equalled
                // previous.
                if (tracker.element) {
                    Object item = range.value;
                    int end = range.end;
                    int start = range.start;
                    if (item instanceof SpanStyle && start == previous.start && end == previous.end) {
                        // The replacement keeps the bounds and uses the captured style, or a
                        // default SpanStyle when none was given.
                        result = new AnnotationRange(
                                style == null
                                ? new SpanStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : style, start, end);
                    } else {
                        result = range;
                    }
                } else {
                    result = range;
                }

                // The tracker is updated after the result is chosen, so it affects only the next
                // call.
                tracker.element = previous.equals(range);
                return result;
            }
        }
    }

    /**
     * Builds kind 7, the zoom frame tracker; the zoom context is not stored in any slot.
     */
    public DispatchTask2(Ref.FloatRef zoomState, Smoother smoother, Ref.FloatRef zoomState1, ZoomContext zoomContext) {
        this.kind = 7;
        this.first = zoomState;
        this.second = smoother;
        this.third = zoomState1;
    }

    /**
     * Builds kind 4, the scroll frame feeder; only the scroll state, job and emitter scope are
     * stored.
     */
    public DispatchTask2(ScrollController scrollState, FloatAnimatable scrollController2, Job scrollHolder, EmitterScope controller) {
        this.kind = 4;
        this.first = scrollState;
        this.second = scrollHolder;
        this.third = controller;
    }

    /**
     * Builds kind 0; the panel state goes in the third slot and the second view record in the
     * second, matching how case 0 reads them.
     */
    public DispatchTask2(ViewRecord viewRecord, PanelState panelState, ViewRecord viewRecord1) {
        this.kind = 0;
        this.first = viewRecord;
        this.third = panelState;
        this.second = viewRecord1;
    }

    /**
     * Generic constructor for every other kind; the caller must put values in the order and types
     * the chosen case casts them to.
     */
    public DispatchTask2(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
