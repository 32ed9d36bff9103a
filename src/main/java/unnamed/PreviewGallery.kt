/*
 * Builds the full-screen file viewer: FullScreenDialog hosts GalleryPager, which pages through
 * items with HorizontalPager and lays the chrome rows over the pages. The drag gesture and
 * animateDismissal share the offset, scale, backdrop alpha, isDragging and isDismissing holders.
 * The gesture writes them while the finger moves and passes its last velocity to animateDismiss;
 * animateDismissal then animates them off screen and calls currentOnDismiss, or animates them back
 * to rest. The other suspend functions follow pagerState.currentPage or a timer and write into
 * gallery or chromeVisible.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.drag
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.changedToDown
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.max

/** A drag of the page this far (px) or this fast (px/s) closes the viewer when let go. */
private const val DISMISS_DISTANCE = 200f
/**
 * Both tests in animateDismissal are strict: an offset of exactly 200 px at 1500 px/s springs
 * back, while 201 px closes.
 */
private const val DISMISS_VELOCITY = 1500f

/** The viewer's window: a dialog over the whole screen; back closes it. */
@Composable
fun FullScreenDialog(onDismiss: () -> Unit, content: @Composable () -> Unit) {
    // Turning off the platform default width lets the content take the full width. With
    // decorFitsSystemWindows off it also draws behind the system bars, which is why the bottom row
    // adds navigationBarsPadding.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false),
    ) {
        content()
    }
}

/**
 * The viewer's pages (PageStrip): each item's FileContent on a black backdrop, the page shown being the active
 * one. A vertical drag of an unzoomed page moves and shrinks it and fades the backdrop; let go, it closes the
 * viewer or springs back. A tap toggles the chrome: Close preview, the file's name and details, Delete (Delete
 * permanently for an item in the trash, through onAction), Previous file and Next file, and the message of an
 * action that failed.
 */
@Composable
fun GalleryPager(
    tapCount: MutableIntState,
    pagerState: PagerState,
    zoomStates: SnapshotStateMap<Int, ImageViewState>,
    currentPage: State<Int>,
    chromeVisible: MutableState<Boolean>,
    animateDismiss: (Float) -> Unit,
    backdropAlpha: MutableFloatState,
    isDismissing: MutableState<Boolean>,
    zoomCenter: MutableState<Offset?>,
    dragStartPosition: MutableState<Offset?>,
    isDragging: MutableState<Boolean>,
    dismissScale: MutableFloatState,
    dismissOffset: MutableState<Offset>,
    items: List<DriveObject>,
    gallery: PagedListState,
    accountState: AccountState,
    previews: PreviewLoaderState,
    actionError: MutableState<String?>,
    dragPosition: MutableState<Offset>,
    onAction: (DriveObject, String) -> Unit,
    currentOnDismiss: State<() -> Unit>,
) {
    val scope = rememberCoroutineScope()
    // The backdrop's alpha comes from backdropAlpha, so fading it during a drag reveals whatever
    // lies under the dialog.
    Box(Modifier.fillMaxSize().background(Color.Black.copy(alpha = backdropAlpha.floatValue), RectangleShape)) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer(
                    scaleX = dismissScale.floatValue,
                    scaleY = dismissScale.floatValue,
                    translationX = dismissOffset.value.x,
                    translationY = dismissOffset.value.y,
                )
                .pointerInput(pagerState) {
                    awaitEachGesture {
                        val down = awaitPointerEvent().changes.firstOrNull { it.changedToDown() } ?: return@awaitEachGesture
                        dragStartPosition.value = down.position
                        dragPosition.value = down.position
                        // The velocity is overwritten on every move, so only the last move before
                        // release counts.
                        var velocity = 0f
                        drag(down.id) { change ->
                            dragPosition.value = change.position
                            val dx = change.position.x - down.position.x
                            val dy = change.position.y - down.position.y
                            // Zoom is checked on each move, so a zoomed current page never starts
                            // a dismiss drag and keeps its own panning.
                            val zoomed = zoomStates[currentPage.value]?.isZoomed == true
                            // The dismiss drag starts only once the vertical travel passes touch
                            // slop and exceeds the horizontal travel. After that it stays on for
                            // the rest of this gesture, because this block only ever sets it to
                            // true; animateDismissal clears it.
                            if (!isDragging.value && !zoomed && abs(dy) > viewConfiguration.touchSlop && abs(dy) > abs(dx)) {
                                isDragging.value = true
                            }
                            if (isDragging.value) {
                                change.consume()
                                dismissOffset.value = Offset(0f, dy)
                                // The scale shrinks by 1 per 2000 px down to 0.7, and the alpha
                                // fades by 1 per 1000 px. For example, dy = 400 gives scale 0.8
                                // and alpha 0.6; dy = 1000 gives scale 0.7 and alpha 0.
                                dismissScale.floatValue = 1f - minOf(abs(dy) / 2000f, 0.3f)
                                backdropAlpha.floatValue = 1f - minOf(abs(dy) / 1000f, 1f)
                                // The elapsed time is at least 1 ms, so two events with the same
                                // timestamp cannot divide by zero. For example, 12 px in 8 ms
                                // gives 1500 px/s.
                                val elapsed = max(1L, change.uptimeMillis - change.previousUptimeMillis)
                                velocity = (change.position.y - change.previousPosition.y) / elapsed * 1000f
                            }
                        }
                        // Once drag returns, the finger is up or the gesture was cancelled.
                        // animateDismiss is called only if a dismiss drag had started.
                        dragStartPosition.value = null
                        if (isDragging.value) animateDismiss(velocity)
                    }
                },
            userScrollEnabled = !isDragging.value && zoomStates[currentPage.value]?.isZoomed != true,
        ) { page ->
            val item = items[page]
            // Each page index keeps one ImageViewState across recompositions. The state belongs to
            // the position, not to the item.
            val zoomState = zoomStates.getOrPut(page) { ImageViewState() }
            FileContent(
                accountState,
                item,
                previews,
                page == currentPage.value && !isDismissing.value,
                zoomState,
                { chromeVisible.value = true },
                { offset ->
                    zoomCenter.value = offset
                    // A tap stores where it landed in zoomCenter, bumps tapCount and toggles the
                    // chrome.
                    tapCount.intValue++
                    chromeVisible.value = !chromeVisible.value
                },
            )
        }
        // getOrNull means a page index past the end of items shows no chrome instead of throwing.
        val item = items.getOrNull(currentPage.value)
        if (item != null && chromeVisible.value && !isDismissing.value) {
            Row(
                Modifier
                    .align(Alignment.TopCenter)
                    .fillMaxWidth()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                IconButton(onClick = { currentOnDismiss.value() }) {
                    Icon(Outlined.Close, StringResources.get("Close preview"), tint = Color.White)
                }
                FileInfoRow(item, Modifier.weight(1f))
                // The same title string serves as the icon's description and as the action passed
                // to onAction.
                val deleteTitle = if (item.trashPath != null) "Delete permanently" else "Delete"
                // As in the item menu (FileActionsContent), a network drive's file is never deleted.
                if (!NetworkPaths.hasNetworkPrefix(item)) {
                    IconButton(onClick = { onAction(item, deleteTitle) }) {
                        Icon(
                            if (item.trashPath != null) DeletePermanentlyIcons.getDeletePermanentlyIcon() else DeleteIcons.getDeleteIcon(),
                            StringResources.get(deleteTitle),
                            tint = Color.White,
                        )
                    }
                }
            }
            Row(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .navigationBarsPadding()
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The page is read once per composition and captured by both click lambdas. The
                // arrows are disabled at the ends: with 5 items, page 0 disables Previous and page
                // 4 disables Next.
                val page = currentPage.value
                IconButton(
                    onClick = { scope.launch { pagerState.animateScrollToPage(page - 1) } },
                    enabled = page > 0,
                ) {
                    Icon(Outlined.ChevronLeft, StringResources.get("Previous file"), tint = Color.White)
                }
                val error = actionError.value
                if (error != null) {
                    Text(
                        error,
                        modifier = Modifier.weight(1f),
                        color = Color.White,
                        style = MaterialTheme.typography.bodySmall,
                    )
                } else {
                    Spacer(Modifier.weight(1f))
                }
                IconButton(
                    onClick = { scope.launch { pagerState.animateScrollToPage(page + 1) } },
                    enabled = page < items.size - 1,
                ) {
                    Icon(Outlined.ChevronRight, StringResources.get("Next file"), tint = Color.White)
                }
            }
        }
    }
}

/**
 * The gallery's start page follows the page shown, so a pager made again (new items) opens where the user was;
 * its own pager state (counter, which the lists read to focus the item shown) follows too.
 */
suspend fun syncGalleryIndex(pagerState: PagerState, gallery: PagedListState, items: List<DriveObject>) {
    snapshotFlow { pagerState.currentPage }.collect { page ->
        if (page in items.indices) {
            gallery.startIndex.intValue = page
            gallery.counter.requestScrollToPage(page)
        }
    }
}

/** The chrome goes away 3 seconds after the last tap. */
suspend fun hideChromeLater(chromeVisible: MutableState<Boolean>) {
    // If the coroutine is cancelled during the wait, the chrome is left as it is.
    delay(3000L)
    chromeVisible.value = false
}

/** Moving to another page shows the chrome again. */
suspend fun showChromeOnPageChange(pagerState: PagerState, chromeVisible: MutableState<Boolean>) {
    // drop(1) skips the page value present when collecting starts, so only real page changes show
    // the chrome.
    snapshotFlow { pagerState.currentPage }.drop(1).collect {
        chromeVisible.value = true
    }
}

/**
 * A drag of the page ended with this vertical velocity: far or fast enough, the page slides off, the backdrop
 * fades and the viewer closes; otherwise the page springs back.
 */
fun animateDismissal(
    scope: CoroutineScope,
    isDismissing: MutableState<Boolean>,
    dismissOffset: MutableState<Offset>,
    dismissScale: MutableFloatState,
    backdropAlpha: MutableFloatState,
    currentOnDismiss: State<() -> Unit>,
    isDragging: MutableState<Boolean>,
    velocity: Float,
) {
    val start = dismissOffset.value.y
    // For example, start = 150 with velocity -2000 closes because of the velocity, while start =
    // 150 with velocity 300 springs back.
    val dismiss = abs(start) > DISMISS_DISTANCE || abs(velocity) > DISMISS_VELOCITY
    scope.launch {
        if (dismiss) {
            isDismissing.value = true
            // The direction comes from offset plus velocity. 150 + (-2000) is negative, so the
            // page leaves upward toward -3000.
            val target = if (start + velocity < 0f) -3000f else 3000f
            animate(start, target, velocity) { value, _ ->
                dismissOffset.value = Offset(0f, value)
                // The backdrop reaches alpha 0 at 1000 px, well before the page reaches 3000.
                backdropAlpha.floatValue = 1f - minOf(abs(value) / 1000f, 1f)
            }
            isDragging.value = false
            currentOnDismiss.value()
        } else {
            val scale = dismissScale.floatValue
            val alpha = backdropAlpha.floatValue
            // The fraction runs from 0 to 1 and carries the captured offset, scale and alpha back
            // to rest. For example, a scale of 0.8 is at 0.9 when the fraction is 0.5.
            animate(0f, 1f, 0f) { fraction, _ ->
                dismissOffset.value = Offset(0f, start * (1f - fraction))
                dismissScale.floatValue = scale + (1f - scale) * fraction
                backdropAlpha.floatValue = alpha + (1f - alpha) * fraction
            }
            isDragging.value = false
        }
    }
}
