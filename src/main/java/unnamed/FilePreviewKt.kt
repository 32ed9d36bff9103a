/*
 * Renders Compose previews of drive items: grid tiles showing a text snippet or a thumbnail, a
 * full-screen pager that picks a viewer for each item by media type, and a player with controls
 * that hide themselves. Thumbnail bitmaps come from one of three sources, tried in order: a cached
 * file whose length matches the item's plaintext size, a server preview requested through shared
 * batches, and a partial or full download decoded here. The decoding helpers bound memory by
 * sampling the image down and apply the EXIF orientation through a Matrix. Most composable state
 * is keyed on storageKey and contentId, so a different item starts with fresh state instead of
 * inheriting the previous one's.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.pdf.PdfRenderer
import android.media.ExifInterface
import android.os.ParcelFileDescriptor
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Slider
import androidx.compose.material3.SliderDefaults
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.io.ByteArrayInputStream
import java.io.File
import java.io.IOException
import java.text.DateFormat
import java.util.Date
import java.util.Locale
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.ClassReference
import kotlin.math.max

/**
 * Centres the item's type icon inside the caller's modifier; it is the fallback whenever no
 * thumbnail or snippet is available yet.
 */
@Composable
fun PreviewScaffold(item: DriveObject, style: IconPainter?, modifier: Modifier) {
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        PreviewPlaceholder(item, style)
    }
}

/**
 * Chooses between two tile bodies. A text snippet is used when the caller asks for it and the item
 * is supported; otherwise a thumbnail is loaded and drawn inside a constraints box.
 */
@Composable
fun PreviewLoader(
    accountState: AccountState,
    item: DriveObject,
    style: IconPainter?,
    modifier: Modifier,
    showTextSnippet: Boolean = false,
) {
    // The early return below means an item shown as a snippet never triggers a thumbnail load.
    if (showTextSnippet && TextSnippets.isSupported(item)) {
        // The state starts at null and is recomputed when the item, the account id or the
        // availability of a storage client changes. A load that yields null leaves the tile on the
        // placeholder.
        val snippet = produceState<String?>(
            null,
            item.storageKey,
            item.contentId,
            accountState.currentAccount()?.id,
            accountState.storageClient() != null,
        ) {
            value = TextSnippets.load(accountState, item)
        }
        val text = snippet.value
        // Until the snippet arrives, or if none could be produced, the plain scaffold is drawn
        // instead of an empty box.
        if (text != null) {
            Box(
                modifier
                    .background(MaterialTheme.colorScheme.onSurface.copy(alpha = 0.06f), RectangleShape)
                    .padding(6.dp),
            ) {
                Text(
                    text,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    fontSize = 8.sp,
                    fontFamily = FontFamily.Monospace,
                    lineHeight = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 6,
                )
            }
        } else {
            PreviewScaffold(item, style, modifier)
        }
        return
    }
    // Unlike the snippet, this is also keyed on cacheVersion, so clearing the cache reloads every
    // visible tile's thumbnail.
    val thumbnail = produceState<Bitmap?>(
        null,
        item.storageKey,
        item.contentId,
        accountState.currentAccount()?.id,
        accountState.cacheVersion(),
        accountState.storageClient() != null,
    ) {
        value = accountState.loadThumbnail(item)
    }
    // PreviewThumbnail is an extension on BoxWithConstraintsScope because it reads maxWidth to
    // size its video badge, so it must be called from inside this box.
    BoxWithConstraints(modifier = modifier, contentAlignment = Alignment.Center) {
        PreviewThumbnail(item, style, thumbnail)
    }
}

/**
 * Plays the item in a player view and lays a tap-catching overlay over it. Play/pause and seek
 * controls are shown only while they are visible, a player exists and a positive duration is
 * known.
 */
@Composable
fun ImagePreview(
    accountState: AccountState,
    item: DriveObject,
    thumbnail: Bitmap?,
    onPlayerError: (Throwable) -> Unit,
    onTap: (Offset) -> Unit,
    onError: () -> Unit,
) {
    // Wrapping the callbacks lets the long-lived tap detector and the view factory call the latest
    // lambdas without restarting pointerInput or recreating the view.
    val currentOnTap = rememberUpdatedState(onTap)
    val currentOnError = rememberUpdatedState(onError)
    val player = remember { mutableStateOf<Player?>(null) }
    val controlsVisible = remember { mutableStateOf(true) }
    val isPlaying = remember { mutableStateOf(false) }
    val positionMs = remember { mutableIntStateOf(0) }
    val durationMs = remember { mutableIntStateOf(0) }
    val seekPosition = remember { mutableStateOf<Float?>(null) }
    // Bumped by every tap, toggle and finished seek. As a key of the auto-hide effect, it restarts
    // the hide timer even when visibility and play state are unchanged.
    val interactionCount = remember { mutableIntStateOf(0) }
    // Restarts with each new player instance and is handed the playing, duration and position
    // holders that the controls read.
    LaunchedEffect(player.value) {
        trackPlayback(player, isPlaying, durationMs, positionMs)
    }
    // Any change to these keys cancels the running hide timer and starts a new one, so the
    // controls stay up while the user keeps interacting or drags the slider.
    LaunchedEffect(controlsVisible.value, isPlaying.value, interactionCount.intValue, seekPosition.value) {
        autoHideControls(controlsVisible, isPlaying, seekPosition)
    }
    Box(Modifier.fillMaxSize()) {
        // The factory runs once for the view's lifetime, and onRelease lets releasePlayerView free
        // the player when the view leaves the composition.
        AndroidView(
            factory = { context ->
                createPlayerView(context, accountState, item, thumbnail, onPlayerError, currentOnError, player)
            },
            modifier = Modifier.fillMaxSize(),
            onRelease = { view -> releasePlayerView(view) },
        )
        // This empty box covers the player and takes the taps. Keying pointerInput on storageKey
        // restarts the detector for a different item.
        Box(
            Modifier
                .matchParentSize()
                .pointerInput(item.storageKey) {
                    detectTapGestures(onTap = { offset ->
                        controlsVisible.value = !controlsVisible.value
                        interactionCount.intValue++
                        currentOnTap.value(offset)
                    })
                }
                .semantics(mergeDescendants = false) {
                    contentDescription = item.displayName
                    // The accessibility click toggles the controls just as a tap does but does not
                    // call onTap. Returning true marks the action as handled.
                    onClick {
                        controlsVisible.value = !controlsVisible.value
                        interactionCount.intValue++
                        true
                    }
                },
        )
        // The value is read once, so the button and slider closures act on the player that was
        // current when they were composed.
        val currentPlayer = player.value
        if (controlsVisible.value && currentPlayer != null && durationMs.intValue > 0) {
            IconButton(
                onClick = { togglePlayback(currentPlayer, isPlaying, interactionCount) },
                modifier = Modifier
                    .align(Alignment.Center)
                    .requiredSize(72.dp)
                    .background(Color.Black.copy(alpha = 0.45f), CircleShape),
            ) {
                PlayPauseIcon(isPlaying.value)
            }
            Row(
                Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .background(Color.Black.copy(alpha = 0.45f), RectangleShape)
                    .navigationBarsPadding()
                    .padding(horizontal = 16.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // While the slider is dragged, seekPosition overrides the playback position, so
                // the label and thumb follow the finger instead of jumping back with playback
                // updates.
                Text(
                    formatDuration(seekPosition.value?.toInt() ?: positionMs.intValue),
                    color = Color.White,
                    style = MaterialTheme.typography.labelMedium,
                )
                // The visibility check above guarantees durationMs > 0, so this range never
                // collapses to zero width.
                Slider(
                    value = seekPosition.value ?: positionMs.intValue.toFloat(),
                    onValueChange = { seekPosition.value = it },
                    modifier = Modifier.weight(1f).padding(horizontal = 12.dp),
                    valueRange = 0f..durationMs.intValue.toFloat(),
                    onValueChangeFinished = {
                        finishSeek(seekPosition, currentPlayer, positionMs, interactionCount)
                    },
                    colors = SliderDefaults.colors(
                        thumbColor = Color.White,
                        activeTrackColor = Color.White,
                        activeTickColor = Color.Transparent,
                        inactiveTrackColor = Color.White.copy(alpha = 0.3f),
                        inactiveTickColor = Color.Transparent,
                        disabledThumbColor = Color.Transparent,
                        disabledActiveTrackColor = Color.Transparent,
                        disabledActiveTickColor = Color.Transparent,
                        disabledInactiveTrackColor = Color.Transparent,
                        disabledInactiveTickColor = Color.Transparent,
                    ),
                )
                Text(
                    formatDuration(durationMs.intValue),
                    color = Color.White,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * Emits no UI and only runs a prefetch effect. The effect restarts when the pages, the account,
 * the cache version or client availability changes; visibleIndices is a lambda, so the prefetch
 * can read the current indices without being keyed on them.
 */
@Composable
fun PageList(
    accountState: AccountState,
    pages: List<DriveObject>,
    visibleIndices: () -> List<Int>,
) {
    LaunchedEffect(
        pages,
        accountState.currentAccount()?.id,
        accountState.cacheVersion(),
        accountState.storageClient() != null,
    ) {
        prefetchPreviews(accountState, visibleIndices, pages)
    }
}

/**
 * Shows a PDF as a lazy list of pages. The page count is 0 until counted off the main thread, so
 * the list is empty while loading and when counting fails.
 */
@Composable
fun PdfPreview(file: File) {
    // Keyed on the file, so opening another PDF clears a previous failure.
    val error = remember(file) { mutableStateOf<String?>(null) }
    val pageCount = produceState(0, file) {
        value = PdfPages.count(file, error)
    }
    val errorText = error.value
    // count sets this holder on failure. The early return drops the list and shows only the
    // message.
    if (errorText != null) {
        ErrorMessage(StringResources.get("Couldn\u2019t open PDF"), errorText)
        return
    }
    val page = remember(file, error) { PageItem(file, error as MutableStateHolder) }
    LazyColumn {
        items(pageCount.value) { index ->
            page.invoke(LazyScope(), index, currentComposer, 0)
        }
    }
}

/**
 * Full-screen viewer for one pager page. It keeps its own loaded entry as a fallback to the shared
 * preview map, runs two loading effects, and then picks exactly one body: the error, media, a
 * thumbnail-only image, a spinner, a decoded image, a PDF, an open-externally prompt or a text
 * view, tested in that order.
 */
@Composable
fun FileContent(
    accountState: AccountState,
    item: DriveObject,
    previews: PreviewLoaderState,
    isActive: Boolean,
    zoomState: ImageViewState,
    onError: () -> Unit,
    onTap: (Offset) -> Unit,
) {
    val currentOnTap = rememberUpdatedState(onTap)
    val currentOnError = rememberUpdatedState(onError)
    // Local result for when the shared map has no entry for this item. It is recreated when the
    // map or the item changes.
    val loaded = remember(previews, item.storageKey, item.contentId) { mutableStateOf<LoadedPreview?>(null) }
    // An entry in the shared map takes precedence over the local result.
    val entry = previews.loaded[PreviewLoaderState.keyFor(item)] ?: loaded.value
    val file = entry?.file
    val error = remember(item.storageKey, item.contentId) { mutableStateOf<String?>(null) }
    // Audio and video are both treated as media and take the player branch below.
    val isMedia = item.mediaType.startsWith("video/") || item.mediaType.startsWith("audio/")
    val thumbnail = remember(item.storageKey, item.contentId) { mutableStateOf<Bitmap?>(null) }
    val canStream = remember(item.storageKey, item.contentId) {
        // Streaming is allowed unless MediaSupport says the item must be downloaded first;
        // loadEntry receives this holder and may change it.
        mutableStateOf(!MediaSupport.requiresDownload(item))
    }
    val context = LocalContext.current
    // Player failures are routed through handlePlayerError together with the thumbnail and error
    // holders, so a failure can end in the error branch below.
    val onPlayerError: (Throwable) -> Unit = { failure -> handlePlayerError(context, thumbnail, error, failure) }
    // Reruns when the cache version changes, so clearing the cache reloads the entry and
    // thumbnail.
    LaunchedEffect(previews, item.storageKey, item.contentId, accountState.cacheVersion()) {
        loadEntry(accountState, isMedia, previews, item, loaded, thumbnail, canStream)
    }
    // Keyed on isActive, so the full file is only requested, and the request restarted, when the
    // page becomes or stops being the current one.
    LaunchedEffect(previews, item.storageKey, item.contentId, isActive) {
        loadFullFile(isActive, isMedia, previews, item, onPlayerError, error, loaded, thumbnail)
    }
    // Taps on the non-player bodies reach onTap through this detector. The player has its own
    // overlay on top.
    Box(
        Modifier
            .fillMaxSize()
            .clipToBounds()
            .pointerInput(item.storageKey) {
                detectTapGestures(onTap = { offset -> currentOnTap.value(offset) })
            },
    ) {
        // An error wins over every other body, including media that could still stream.
        val errorText = error.value
        if (errorText != null) {
            ErrorMessage(StringResources.get("Couldn\u2019t open file"), errorText)
        } else if (isMedia) {
            // Only the active page creates a player. Other pages, and media that must be
            // downloaded first, show the poster thumbnail if one exists and an empty box
            // otherwise.
            if (isActive && canStream.value) {
                ImagePreview(
                    accountState,
                    item,
                    thumbnail.value,
                    onPlayerError,
                    onTap,
                    { currentOnError.value() },
                )
            } else {
                Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    val poster = thumbnail.value
                    if (poster != null) {
                        Image(
                            bitmap = poster.asImageBitmap(),
                            contentDescription = item.displayName,
                            modifier = Modifier.fillMaxSize(),
                            contentScale = ContentScale.Fit,
                        )
                    }
                }
            }
        } else if (file == null && thumbnail.value != null) {
            // Before the full file arrives, a thumbnail that is already loaded is shown zoomable,
            // so the page is not blank while downloading.
            ImageZoomView(item, thumbnail.value!!, zoomState, onTap)
        } else if (file == null) {
            // The spinner is drawn only on the active page, so neighbouring prefetched pages stay
            // empty instead of all spinning.
            if (isActive) {
                LoadingIndicator()
            }
        } else if (item.mediaType.startsWith("image/")) {
            // A null bitmap here means the file is present but could not be decoded as an image.
            val bitmap = entry?.bitmap
            // Reruns when the page becomes active or the bitmap changes, reporting an undecodable
            // image through the error callback.
            LaunchedEffect(isActive, bitmap) {
                reportUnreadableImage(isActive, bitmap, currentOnError)
            }
            if (bitmap != null) {
                ImageZoomView(item, bitmap, zoomState, onTap)
            }
            if (bitmap == null) {
                Column(Modifier.padding(24.dp)) {
                    Text(StringResources.get("Android could not preview this image format."))
                    TextButton(onClick = { accountState.openExternally(file, item) }) {
                        OpenExternallyLabel()
                    }
                }
            }
        } else if (item.mediaType == "application/pdf") {
            // PdfPreview handles its own counting and error display.
            PdfPreview(file)
        } else if (
            !item.mediaType.startsWith("text/") &&
            !listOf("", "", "", "", "", "", "", "", "", "", "", "", "")
                .contains(item.displayName.substringAfterLast('.', item.displayName).lowercase(Locale.ROOT))
        ) {
            // Reached for a non-text media type whose name part after the last dot (or the whole
            // name when there is no dot), lowercased, is not in the list above. Such files get
            // only a prompt to open them elsewhere.
            Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                ErrorMessage(item.displayName, StringResources.get("Open this file with a compatible app on your phone."))
                Button(onClick = { accountState.openExternally(file, item) }) {
                    OpenExternallyButtonLabel()
                }
            }
        } else {
            // Starts as the empty string and is filled on the IO dispatcher. It reloads if the
            // file object changes.
            val text = produceState("", file) {
                value = readTextPreview(file)
            }
            Column(
                Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(20.dp),
            ) {
                // Text previews only read the start of large files.
                if (item.plaintextSize > 1048576L) {
                    Text(
                        StringResources.get("Showing the first 1 MiB."),
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                    )
                }
                SelectionContainer {
                    TextFileContent(item, text.value)
                }
            }
        }
    }
}

/**
 * Centres a white spinner. It is used while an active page has neither a file nor a thumbnail.
 */
@Composable
fun LoadingIndicator() {
    Box(Modifier.fillMaxSize().clipToBounds(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator(Modifier.size(36.dp), color = Color.White, strokeWidth = 3.dp)
    }
}

/**
 * Full-screen gallery pager over gallery.items. It owns paging, per-page zoom, the chrome that
 * hides after a delay, swipe-to-dismiss animation state and a preview loader. It passes all of
 * these to GalleryPager, which does the actual drawing.
 */
@Composable
fun PageStrip(
    accountState: AccountState,
    gallery: PagedListState,
    onDismiss: () -> Unit,
    onAction: (DriveObject, String) -> Unit,
) {
    val items = gallery.items
    // key(items) rebuilds the pager state when the list changes, so it restarts at the gallery's
    // start index. Without it, rememberPagerState would keep the old page over a new list.
    val pagerState = key(items) {
        rememberPagerState(initialPage = gallery.startIndex.intValue, pageCount = { items.size })
    }
    // derivedStateOf makes readers recompose only when the settled page index changes, not on
    // every scroll frame.
    val currentPage = remember(pagerState) { derivedStateOf { pagerState.currentPage } }
    LaunchedEffect(pagerState, gallery) {
        syncGalleryIndex(pagerState, gallery, items)
    }
    // Zoom state per page index. It is discarded when the item list changes, because the indices
    // then refer to other items.
    val zoomStates = remember(items) { mutableStateMapOf<Int, ImageViewState>() }
    val currentOnDismiss = rememberUpdatedState(onDismiss)
    val dragStartPosition = remember { mutableStateOf<Offset?>(null) }
    val dragPosition = remember { mutableStateOf(Offset.Zero) }
    val zoomCenter = remember { mutableStateOf<Offset?>(null) }
    val dismissOffset = remember { mutableStateOf(Offset.Zero) }
    val isDismissing = remember { mutableStateOf(false) }
    val isDragging = remember { mutableStateOf(false) }
    val dismissScale = remember { mutableFloatStateOf(1f) }
    val backdropAlpha = remember { mutableFloatStateOf(1f) }
    val scope = rememberCoroutineScope()
    val chromeVisible = remember(gallery) { mutableStateOf(true) }
    val tapCount = remember(gallery) { mutableIntStateOf(0) }
    // Every tap bumps tapCount, which cancels the pending hide and schedules a new one.
    LaunchedEffect(tapCount.intValue) {
        hideChromeLater(chromeVisible)
    }
    LaunchedEffect(pagerState) {
        showChromeOnPageChange(pagerState, chromeVisible)
    }
    val actionError = remember(gallery) { mutableStateOf<String?>(null) }
    val accountId = accountState.currentAccount()?.id
    // Recreated when the account changes. It uses the composition's coroutine scope, so its jobs
    // cannot outlive this strip.
    val previews = remember(accountState, gallery, accountId) { PreviewLoaderState(accountState, scope) }
    // Prefetching reruns when the page settles, when an action error appears or clears, and when
    // the cache version changes.
    LaunchedEffect(
        previews,
        items,
        currentPage.value,
        actionError.value,
        accountState.cacheVersion(),
    ) {
        previews.prefetchAround(accountState, items, actionError, currentPage)
    }
    // Cancels the loader's work whenever the loader is replaced or the strip leaves the
    // composition.
    DisposableEffect(previews) {
        onDispose { previews.cancelAll() }
    }
    // Remembered so GalleryPager gets one stable lambda instead of a new one on each
    // recomposition. Reading the dismiss callback through its State keeps the lambda current
    // anyway.
    val animateDismiss: (Float) -> Unit = remember(scope, currentOnDismiss) {
        { velocity ->
            animateDismissal(
                scope,
                isDismissing,
                dismissOffset,
                dismissScale,
                backdropAlpha,
                currentOnDismiss,
                isDragging,
                velocity,
            )
        }
    }
    FullScreenDialog(onDismiss) {
        GalleryPager(
            tapCount,
            pagerState,
            zoomStates,
            currentPage,
            chromeVisible,
            animateDismiss,
            backdropAlpha,
            isDismissing,
            zoomCenter,
            dragStartPosition,
            isDragging,
            dismissScale,
            dismissOffset,
            items,
            gallery,
            accountState,
            previews,
            actionError,
            dragPosition,
            onAction,
            currentOnDismiss,
        )
    }
}

/**
 * Name and details caption for the gallery chrome. The date is formatted with the default locale's
 * medium date and short time; it is left out when modifiedAt is null, and listOfNotNull then keeps
 * only the size.
 */
@Composable
fun FileInfoRow(item: DriveObject, modifier: Modifier) {
    val sizeText = FileScreens.formatFileSize(item.plaintextSize)
    val modified = item.modifiedAt
    val dateText = if (modified != null) {
        // The modification value is passed to Date as milliseconds since the epoch.
        DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(Date(modified.toLong()))
    } else {
        null
    }
    val details = listOfNotNull(sizeText, dateText).joinToString("")
    // mergeDescendants = true makes a screen reader announce the name and details as one element.
    Column(
        modifier
            .background(Color.Black.copy(alpha = 0.45f), RoundedCornerShape(10.dp))
            .padding(horizontal = 10.dp, vertical = 6.dp)
            .semantics(mergeDescendants = true) {},
    ) {
        Text(
            item.displayName,
            color = Color.White,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.titleSmall,
        )
        Text(
            details,
            color = Color.White,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/**
 * Zoomable image page. It resets zoomState for a new image shape and routes taps to onTap through
 * the zoomable modifier.
 */
@Composable
fun ImageZoomView(item: DriveObject, bitmap: Bitmap, zoomState: ImageViewState, onTap: (Offset) -> Unit) {
    // Restart only when the aspect ratio changes.
    val aspectKey = bitmap.width * 10000L / max(1, bitmap.height)
    // Worked example: 4000x3000 gives 4000 * 10000 / 3000 = 13333, and a 480x360 thumbnail of it
    // gives 13333 too. Swapping the thumbnail for the full decode therefore keeps the zoom; max(1,
    // height) guards against a zero height.
    LaunchedEffect(aspectKey) {
        zoomState.reset(bitmap)
    }
    Image(
        bitmap = bitmap.asImageBitmap(),
        contentDescription = item.displayName,
        modifier = Modifier
            .fillMaxSize()
            .clipToBounds()
            .zoomable(zoomState, onTap = onTap),
        contentScale = ContentScale.Fit,
    )
}

/**
 * Integer division drops the sub-second part, so 999 ms shows as 0 seconds. For example, 3725000
 * ms is 3725 s, which passes 1 hour, 2 minutes and 5 seconds to the long format; 125000 ms passes
 * 2 minutes and 5 seconds to the short one.
 */
fun formatDuration(ms: Int): String {
    val totalSeconds = ms / 1000
    return if (totalSeconds >= 3600) {
        "".format(totalSeconds / 3600, (totalSeconds / 60) % 60, totalSeconds % 60)
    } else {
        "".format(totalSeconds / 60, totalSeconds % 60)
    }
}

/**
 * Decodes a full image for on-screen viewing with a bounds-only pass first. It falls back to the
 * embedded EXIF thumbnail when the bounds or the decode fail, and returns the result rotated to
 * its EXIF orientation.
 */
fun decodeSampledBitmap(file: File): Bitmap? {
    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, opts)
    val origW = opts.outWidth
    val origH = opts.outHeight
    if (origW <= 0 || origH <= 0) return readExifThumbnail(file)
    // The budget counts pixels, not bytes: the smaller of 4 Mi (4194304) and maxMemory / 96. With
    // a 256 MiB heap that is 268435456 / 96, about 2796202 pixels.
    val memBudget = minOf(4L shl 20, Runtime.getRuntime().maxMemory() / 96L)
    var sample = 1
    // Doubles the sample size until the longest side is at most 4096 and the pixel count fits the
    // budget. For a 6000x4000 image and the budget above: 1 fails on width, 2 gives 3000x2000 =
    // 6000000, which is too many pixels, and 4 gives 1500x1000 and stops.
    while (max(origW, origH) / sample > 4096 || origW.toLong() / sample * (origH / sample) > memBudget) sample *= 2
    val bitmap = BitmapFactory.decodeFile(file.path, BitmapFactory.Options().apply { inSampleSize = sample })
        ?: return readExifThumbnail(file)
    // An unreadable orientation tag is treated as normal instead of failing the decode.
    val orientation = runCatching {
        ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
    // rotateBitmap returns the same instance for normal orientation. Only a distinct rotated copy
    // lets the unrotated original be recycled, and prepareToDraw lets the bitmap be uploaded
    // before its first draw.
    return rotateBitmap(bitmap, orientation).also { rotated ->
        if (rotated !== bitmap) bitmap.recycle()
        rotated.prepareToDraw()
    }
}

/**
 * Decodes a small thumbnail whose longest side lands near PREVIEW_MAX_DIMENSION, corrected for
 * EXIF orientation. Unlike decodeSampledBitmap, it does not recycle the unrotated source.
 */
fun decodeThumbnail(file: File): Bitmap? {
    if (file.name.substringAfterLast('.', "").equals("", ignoreCase = true)) {
        val thumb = readExifThumbnail(file)
        if (thumb != null) return thumb
    }
    val opts = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    BitmapFactory.decodeFile(file.path, opts)
    // When the bounds pass fails, both dimensions are negative, so the sample size below falls to
    // 1 and a failed decode ends in the EXIF fallback.
    val maxDim = max(opts.outWidth, opts.outHeight)
    // Android rounds inSampleSize down to a power of two. 4000 px gives 16 (250 px), while 3000 px
    // gives 12, rounded down to 8 (375 px).
    val bitmap = BitmapFactory.decodeFile(
        file.path,
        BitmapFactory.Options().apply { inSampleSize = max(1, maxDim / PREVIEW_MAX_DIMENSION) },
    ) ?: return readExifThumbnail(file)
    val orientation = runCatching {
        ExifInterface(file.path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
    }.getOrDefault(ExifInterface.ORIENTATION_NORMAL)
    return rotateBitmap(bitmap, orientation)
}

/**
 * Returns the EXIF-embedded thumbnail rotated by the file's orientation, or null when there is
 * none. Any exception from reading the file becomes null through getOrNull.
 */
fun readExifThumbnail(file: File): Bitmap? {
    return runCatching {
        val exif = ExifInterface(file.path)
        // runCatching is inline, so this return leaves readExifThumbnail itself with null.
        val thumb = exif.thumbnailBitmap ?: return null
        rotateBitmap(thumb, exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL))
    }.getOrNull()
}

/**
 * Maps a primitive class reference to its boxed Java class, so that a primitive can be compared or
 * looked up as its wrapper type. Non-primitive classes, and any primitive name not listed, come
 * back unchanged.
 */
fun ClassReference.boxedType(): Class<*> {
    if (jClass.isPrimitive) {
        return when (jClass.name) {
            "double"  -> Double::class.javaObjectType
            "float"   -> Float::class.javaObjectType
            "int"     -> Integer::class.java
            "long"    -> Long::class.javaObjectType
            "short"   -> Short::class.javaObjectType
            "byte"    -> Byte::class.javaObjectType
            "boolean" -> Boolean::class.javaObjectType
            "char"    -> Character::class.java
            "void"    -> Void::class.javaObjectType
            else      -> jClass
        }
    }
    return jClass
}

/**
 * Target longest side, in pixels, used by decodeThumbnail when choosing its sample size.
 */
internal const val PREVIEW_MAX_DIMENSION = 240

/**
 * Gets a server-side preview. In household mode it asks the repository directly; otherwise the
 * request joins a pending batch, and the caller suspends on its own deferred until the batch's
 * answer completes it.
 */
suspend fun fetchPreview(
    client: NodeStorageClient,
    file: DriveObject,
): PreviewResult {
    val result: ThumbnailResult = if (PreviewRepository.isHouseholdMode) {
        PreviewRepository.fetchPreview(client, file)
    } else {
        val deferred = CompletableDeferred<ThumbnailResult>()
        // Requests are grouped by the account session id and the file's contentId, so only
        // requests that share both go into the same batch.
        val key = client.accountSession.id + ":" + file.contentId
        val batches = PreviewRepository.pendingRequests
        var fullBatch: ThumbnailBatch?
        synchronized(batches) {
            val batch = batches.getOrPut(key) {
                // Only the call that creates a batch schedules flushLater for it, so each key has
                // one timer per batch.
                ThumbnailBatch(client).also { created ->
                    PreviewRepository.scope.launch { PreviewRepository.flushLater(key, created) }
                }
            }
            batch.requests.add(ThumbnailRequest(file, deferred))
            // A full batch is sent right away instead of waiting.
            fullBatch = if (batch.requests.size >= 8) {
                batches.remove(key)
                batch
            } else {
                null
            }
        }
        // The full batch is launched outside the lock, so network work never runs while other
        // callers wait on the map.
        fullBatch?.let { batch ->
            PreviewRepository.scope.launch { PreviewRepository.fetchThumbnails(batch) }
        }
        deferred.await()
    }
    // ThumbnailReady is decoded with sampling so its longest side lands near 480; for example,
    // 1920 px gives inSampleSize 4. Pending yields no bitmap with the final flag set, so
    // loadPreviewBitmap gives up without downloading. Unavailable yields no bitmap with the flag
    // clear, so a download follows.
    return when (result) {
        is ThumbnailReady -> {
            val data = result.data
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            BitmapFactory.decodeByteArray(data, 0, data.size, bounds)
            val options = BitmapFactory.Options().apply {
                inSampleSize = max(1, max(bounds.outWidth, bounds.outHeight) / 480)
            }
            PreviewResult(BitmapFactory.decodeByteArray(data, 0, data.size, options), false)
        }
        is ThumbnailPending -> PreviewResult(null, true)
        ThumbnailUnavailable -> PreviewResult(null, false)
    }
}

/**
 * Applies an EXIF orientation code. Normal returns the source itself, and callers test for that
 * with identity. Every other code goes through createBitmap with filtering, and codes not listed
 * use an identity matrix.
 */
fun rotateBitmap(src: Bitmap, orientation: Int): Bitmap {
    if (orientation == ExifInterface.ORIENTATION_NORMAL) return src
    val matrix = Matrix()
    when (orientation) {
        ExifInterface.ORIENTATION_ROTATE_90 -> matrix.setRotate(90f)
        ExifInterface.ORIENTATION_ROTATE_180 -> matrix.setRotate(180f)
        ExifInterface.ORIENTATION_ROTATE_270 -> matrix.setRotate(270f)
        ExifInterface.ORIENTATION_FLIP_HORIZONTAL -> matrix.setScale(-1f, 1f)
        ExifInterface.ORIENTATION_FLIP_VERTICAL -> matrix.setScale(1f, -1f)
        // Transpose and transverse are a rotation followed by a horizontal mirror: 90 degrees for
        // transpose and 270 for transverse.
        ExifInterface.ORIENTATION_TRANSPOSE -> {
            matrix.setRotate(90f)
            matrix.postScale(-1f, 1f)
        }

        ExifInterface.ORIENTATION_TRANSVERSE -> {
            matrix.setRotate(270f)
            matrix.postScale(-1f, 1f)
        }

        else -> {}
    }
    return Bitmap.createBitmap(src, 0, 0, src.width, src.height, matrix, true)
}

/**
 * Stores downloaded bytes as the item's cache file and returns the decoded thumbnail. The per-item
 * lock serialises writers to the same cache file. Null is returned when the bytes don't decode,
 * when the account has changed or when the cache was cleared meanwhile; in those cases nothing is
 * kept.
 */
@Throws(IOException::class)
suspend fun writePreviewFile(
    dataSource: AccountState,
    account: Account,
    selectedAccount: DriveObject,
    cacheFile: File,
    data: ByteArray,
): Bitmap? {
    // The generation is read before waiting on the lock, so a clear that happens while this call
    // waits is also detected.
    val generation = MediaCache.generation
    val lock = MediaCache.lockFor(account, selectedAccount)
    lock.lock()
    try {
        cacheFile.parentFile!!.mkdirs()
        // The temp file is created in the cache file's own directory, so the rename below stays
        // within one directory.
        val tempFile = File.createTempFile(".preview-", null, cacheFile.parentFile)
        try {
            tempFile.writeBytes(data)
            val bitmap = decodeThumbnail(tempFile) ?: return null
            // A cancelled caller stops here with CancellationException, before anything is moved
            // into the cache.
            coroutineContext.ensureActive()
            if (dataSource.currentAccount()?.id != account.id) return null
            // The cache was cleared while this preview was being written.
            if (generation != MediaCache.generation) return null
            // Items with neither a network prefix nor a valid content id are decoded and returned
            // but not cached. The finally block then deletes their temp file.
            if (!NetworkPaths.hasNetworkPrefix(selectedAccount) && !FileIntentsKt.isValidCid(selectedAccount.contentId)) return bitmap
            // A failed rename throws IllegalStateException. After a successful rename, the finally
            // block's delete finds nothing at the temp path.
            check(tempFile.renameTo(cacheFile)) { StringResources.get("Could not keep the preview's original") }
            // Network items add their plaintext size to the CacheManager totals. Other items are
            // recorded in MediaCache along with the written file.
            if (NetworkPaths.hasNetworkPrefix(selectedAccount)) {
                CacheManager.ensureInstance()
                CacheManager.instance.addWrittenBytes(dataSource.appContext, selectedAccount.plaintextSize)
            } else {
                MediaCache.recordWrite(dataSource.appContext, account, cacheFile, emptySet())
            }
            return bitmap
        } finally {
            tempFile.delete()
        }
    } finally {
        lock.unlock()
    }
}

/**
 * Tries preview sources from cheapest to most expensive: the local cache file, then a server
 * preview unless allowWhenInsecure is set, then the first bytes of the content, then an EXIF
 * thumbnail from those bytes, and last a full download within size limits. An empty or negative
 * size gives null at once.
 */
@Throws(IOException::class)
suspend fun loadPreviewBitmap(
    accountState: AccountState,
    account: Account,
    selectedAccount: NodeStorageClient,
    dataSource: DriveObject,
    client: Boolean,
    allowWhenInsecure: Boolean,
): Bitmap? {
    if (dataSource.plaintextSize <= 0) return null
    val cacheFile = accountState.cacheFile(account, dataSource)
    // A cache file counts as valid only when its length equals the plaintext size, so a partial
    // write is ignored. Setting its modification time records the hit.
    if (cacheFile.isFile && cacheFile.length() == dataSource.plaintextSize) {
        cacheFile.setLastModified(System.currentTimeMillis())
        return decodeThumbnail(cacheFile)
    }
    if (!allowWhenInsecure) {
        val result = fetchPreview(selectedAccount, dataSource)
        result.bitmap?.let { return it }
        // isFinal is set only for a pending server thumbnail, and then no download is attempted.
        if (result.isFinal) return null
    }
    val readRange = selectedAccount.openContentReader(dataSource)
    // Small files are read whole; larger ones only far enough to find an EXIF thumbnail.
    val length = if (dataSource.plaintextSize <= 262144L) dataSource.plaintextSize else 65536L
    val downloaded = readRange(0L, length.toInt())
    // Only a whole-file read can be decoded and written to the cache. A partial read goes on to
    // EXIF parsing.
    if (length == dataSource.plaintextSize) {
        return writePreviewFile(accountState, account, dataSource, cacheFile, downloaded)
    }
    val exifSegment = extractExifBytes(downloaded)
    val exifThumb = exifSegment?.let { segment ->
        runCatching { ExifInterface(ByteArrayInputStream(segment)) }.getOrNull()?.let { exif ->
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
            // A missing or unreadable thumbnail makes the let return null, so the size checks
            // below run next.
            val thumb = runCatching { exif.thumbnailBitmap }.getOrNull() ?: return@let null
            rotateBitmap(thumb, orientation)
        }
    }
    if (exifThumb != null) return exifThumb
    // Full downloads are refused above 128 MiB (134217728 bytes), and above 512 KiB (524288 bytes)
    // when client is true.
    if (dataSource.plaintextSize > 134217728L || (client && dataSource.plaintextSize > 524288L)) return null
    val downloadedFile = withContext(Dispatchers.IO) {
        accountState.downloadFile(dataSource, false)
    }
    return decodeThumbnail(downloadedFile)
}

/**
 * Walks the JPEG segments after the start-of-image bytes FF D8 and returns the first APP1 segment
 * tagged "Exif", starting at its marker, or null. Each segment is FF, a marker byte, then a
 * big-endian length that counts the two length bytes but not the marker.
 */
private fun extractExifBytes(jpeg: ByteArray): ByteArray? {
    if (jpeg.size < 4 || jpeg[0] != 0xFF.toByte() || jpeg[1] != 0xD8.toByte()) return null
    var pos = 2
    // For example, a segment at pos 2 with length 0x0010 spans bytes 2 to 19, and the next segment
    // is read at 20. A byte other than FF where a marker should be ends the walk.
    while (pos + 4 <= jpeg.size && jpeg[pos] == 0xFF.toByte()) {
        val marker = jpeg[pos + 1].toInt() and 0xFF
        val length = ((jpeg[pos + 2].toInt() and 0xFF) shl 8) or (jpeg[pos + 3].toInt() and 0xFF)
        // Start-of-scan (DA) is followed by entropy-coded image data with no more marker segments
        // to walk, so the search stops there.
        if (marker == 0xDA) break
        // A segment that runs past the bytes read, as can happen with a 64 KiB prefix, ends the
        // search instead of being copied.
        if (pos + 2 + length > jpeg.size) break
        if (marker == 0xE1 && length >= 8 && String(jpeg, pos + 4, 4, Charsets.UTF_8) == "Exif") {
            return byteArrayOf() + jpeg.copyOfRange(pos, pos + 2 + length) + byteArrayOf()
        }
        pos += 2 + length
    }
    return null
}

/**
 * Centred title with a secondary message below it, used for read failures and for unsupported
 * files.
 */
@Composable
fun ErrorMessage(title: String, message: String) {
    Column(Modifier.padding(24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, style = MaterialTheme.typography.titleSmall)
        Text(message, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall)
    }
}

/** The label of the text button under an unreadable image (ActionButtonLambda case 17 in the Java screens). */
@Composable
fun OpenExternallyLabel() {
    Text(StringResources.get("Open in another app"))
}

/** The label of the button for a file with no preview (ActionButtonLambda case 18). */
@Composable
fun OpenExternallyButtonLabel() {
    Text(StringResources.get("Open in another app"))
}

/**
 * The icon and its spoken description both follow the state: Pause while playing and Play
 * otherwise.
 */
@Composable
fun PlayPauseIcon(isPlaying: Boolean) {
    Icon(
        if (isPlaying) Filled.Pause else Filled.PlayArrow,
        if (isPlaying) StringResources.get("Pause") else StringResources.get("Play"),
        Modifier.size(44.dp),
        tint = Color.White,
    )
}

/** A PDF's page count through Android's PdfRenderer; a PDF it cannot open sets the preview's error text. */
object PdfPages {
    /**
     * Runs on the IO dispatcher, and use closes both the renderer and the descriptor.
     * CancellationException is rethrown, so cancelling the caller does not turn into a "cannot be
     * read" message.
     */
    suspend fun count(file: File, error: MutableState<String?>): Int = withContext(Dispatchers.IO) {
        try {
            ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor -> PdfRenderer(descriptor).use { it.pageCount } }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            error.value = StringResources.format("This PDF is locked or cannot be read by Android.")
            0
        }
    }
}

/** The start of a text file for its preview: at most 1 MiB, read as UTF-8. */
suspend fun readTextPreview(file: File): String = withContext(Dispatchers.IO) {
    // The buffer holds the smaller of the file length and 1 MiB, so an empty file yields an empty
    // string. The loop is needed because read may return fewer bytes than asked for, and it stops
    // early if the stream ends first.
    file.inputStream().use { input ->
        val buffer = ByteArray(minOf(file.length(), 1048576L).toInt())
        var read = 0
        while (read < buffer.size) {
            val count = input.read(buffer, read, buffer.size - read)
            if (count < 0) break
            read += count
        }
        // A 1 MiB cut can split a multi-byte character, and the decoder replaces such a partial
        // sequence at the end.
        String(buffer, 0, read, Charsets.UTF_8)
    }
}

/**
 * Monospace text whose accessibility description is the item's display name instead of the file's
 * contents.
 */
@Composable
fun TextFileContent(item: DriveObject, text: String) {
    Text(
        text,
        modifier = Modifier.semantics { contentDescription = item.displayName },
        fontFamily = FontFamily.Monospace,
        style = MaterialTheme.typography.bodySmall,
    )
}

/** An image the active page could not decode is reported once through the viewer's error callback. */
fun reportUnreadableImage(isActive: Boolean, bitmap: Bitmap?, onError: androidx.compose.runtime.State<() -> Unit>) {
    // Runs from a LaunchedEffect keyed on isActive and bitmap, so it fires on each change of those
    // keys while the page is active without a bitmap.
    if (isActive && bitmap == null) onError.value()
}

/** Until a thumbnail is loaded, the tile shows the item's type icon. */
@Composable
fun PreviewPlaceholder(item: DriveObject, style: IconPainter?) {
    // With no icon painter, nothing is drawn, and the tile stays empty until a thumbnail arrives.
    if (style != null) {
        Icon(style, item.displayName, Modifier.size(40.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
    }
}

/**
 * A file tile (ContentLambda4 kind 3 in the Java screens): the thumbnail, cropped to the full width, once the state
 * holds one, else the preview scaffold; videos get a play badge 28% of the tile's width and at least 20 dp.
 */
@Composable
fun BoxWithConstraintsScope.PreviewThumbnail(item: DriveObject, style: IconPainter?, thumbnail: State<Bitmap?>) {
    val bitmap = thumbnail.value
    if (bitmap != null) {
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = item.displayName,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.Crop,
        )
    } else {
        PreviewScaffold(item, style, Modifier.fillMaxWidth())
    }
    // The badge is 28% of maxWidth with a 20 dp floor: a 150 dp tile gets 42 dp, and a 60 dp tile
    // gets 20 dp instead of 16.8.
    if (item.mediaType.startsWith("video/")) {
        Icon(
            Filled.PlayCircle,
            StringResources.text("Video"),
            Modifier
                .size(maxOf(maxWidth.value * 0.28f, 20f).dp)
                .background(Color.Black.copy(alpha = 0.35f), CircleShape),
            tint = Color.White,
        )
    }
}
