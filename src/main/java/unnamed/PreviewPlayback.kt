package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import kotlinx.coroutines.delay
import java.io.IOException
import kotlin.math.max

/** What the player view of a media page holds, so releasePlayerView can let it go. */
class PlayerViewHolder(
    @JvmField val handle: Player,
    @JvmField val dataSource: CachedVideoDataSource,
    @JvmField val state: MutableState<Player?>,
)

/**
 * The player view of a media page (ImagePreview's AndroidView): the poster until the first frame, a TextureView
 * for the picture (kept at the video's aspect ratio), and a spinner while a range of the content is loading. The content streams through
 * CachedVideoDataSource (the local copy when it is complete); once prepared, playback starts and the player
 * goes into [player]. Playback errors go to onPlayerError; a player that cannot be set up at all goes to onError.
 */
fun createPlayerView(
    context: Context,
    accountState: AccountState,
    item: DriveObject,
    thumbnail: Bitmap?,
    onPlayerError: (Throwable) -> Unit,
    onError: State<() -> Unit>,
    player: MutableState<Player?>,
): FrameLayout {
    val match = ViewGroup.LayoutParams.MATCH_PARENT
    val texture = TextureView(context)
    // The picture keeps the video's aspect ratio, fitted and centred in the frame once the video size is known.
    val root = ScaledFrameView(context, texture)
    val poster = ImageView(context)
    poster.scaleType = ImageView.ScaleType.FIT_CENTER
    if (thumbnail != null) poster.setImageBitmap(thumbnail)
    root.addView(poster, FrameLayout.LayoutParams(match, match))
    val spinner = ProgressBar(context)
    spinner.visibility = View.GONE
    root.addView(spinner, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    val account = accountState.currentAccount()
    if (account == null) {
        onError.value()
        return root
    }
    val main = Handler(Looper.getMainLooper())
    val dataSource = try {
        CachedVideoDataSource(context, account, item, accountState.cacheFile(account, item)) { loading ->
            main.post { spinner.visibility = if (loading) View.VISIBLE else View.GONE }
        }
    } catch (e: Exception) {
        Log.w("LifeDrivePreview", "Player setup failed: ${e.javaClass.simpleName}")
        onError.value()
        return root
    }
    val mediaPlayer = MediaPlayer()
    val handle = Player(mediaPlayer)
    root.tag = PlayerViewHolder(handle, dataSource, player)
    mediaPlayer.setOnPreparedListener {
        if (!handle.released) {
            handle.prepared = true
            player.value = handle
            it.start()
        }
    }
    mediaPlayer.setOnInfoListener { _, what, _ ->
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) poster.visibility = View.GONE
        false
    }
    mediaPlayer.setOnSeekCompleteListener { handle.seeking = false }
    mediaPlayer.setOnVideoSizeChangedListener { _, width, height ->
        if (!handle.released) root.setSourceSize(width, height)
    }
    mediaPlayer.setOnErrorListener { _, what, extra ->
        if (!handle.released) onPlayerError(IOException(StringResources.format("Playback failed ({0}, {1})", what, extra)))
        true
    }
    texture.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            if (!handle.released) mediaPlayer.setSurface(Surface(surface))
        }

        override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            if (!handle.released) mediaPlayer.setSurface(null)
            return true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }
    try {
        mediaPlayer.setDataSource(dataSource)
        mediaPlayer.prepareAsync()
    } catch (e: Exception) {
        onPlayerError(e)
    }
    return root
}

/** The page went away: the player stops for good and its content reads end. */
fun releasePlayerView(view: View) {
    val holder = view.tag as? PlayerViewHolder ?: return
    val handle = holder.handle
    handle.released = true
    handle.stopUpdates()
    if (holder.state.value === handle) holder.state.value = null
    handle.mediaPlayer.release()
    holder.dataSource.close()
}

/** While a player is there, its state goes to the controls four times a second; the position waits during a seek. */
suspend fun trackPlayback(
    player: State<Player?>,
    isPlaying: MutableState<Boolean>,
    durationMs: MutableIntState,
    positionMs: MutableIntState,
) {
    val handle = player.value ?: return
    while (!handle.released) {
        if (handle.prepared) {
            val mediaPlayer = handle.mediaPlayer
            durationMs.intValue = max(0, mediaPlayer.duration)
            isPlaying.value = mediaPlayer.isPlaying
            if (!handle.seeking) positionMs.intValue = mediaPlayer.currentPosition
        }
        delay(250L)
    }
}

/** Controls shown while playing go away after 3 seconds without a touch (a seek in progress keeps them). */
suspend fun autoHideControls(
    controlsVisible: MutableState<Boolean>,
    isPlaying: State<Boolean>,
    seekPosition: State<Float?>,
) {
    if (!controlsVisible.value || !isPlaying.value || seekPosition.value != null) return
    delay(3000L)
    controlsVisible.value = false
}

/** Play/Pause: pauses a playing player, else starts it; counts as a touch of the controls. */
fun togglePlayback(player: Player, isPlaying: MutableState<Boolean>, interactionCount: MutableIntState) {
    if (player.prepared && !player.released) {
        val mediaPlayer = player.mediaPlayer
        if (mediaPlayer.isPlaying) {
            mediaPlayer.pause()
        } else {
            mediaPlayer.start()
        }
        isPlaying.value = mediaPlayer.isPlaying
    }
    interactionCount.intValue++
}

/**
 * The slider was let go (as DispatchTask case 6): the player seeks to the chosen position, truncated to whole
 * milliseconds, when it is prepared and not released; the position shows it either way. The pending seek is
 * cleared and the touch counted even when none was pending.
 */
fun finishSeek(
    seekPosition: MutableState<Float?>,
    player: Player,
    positionMs: MutableIntState,
    interactionCount: MutableIntState,
) {
    val value = seekPosition.value
    if (value != null) {
        val target = value.toInt()
        if (player.prepared && !player.released) {
            player.seeking = true
            player.stopUpdates()
            player.mediaPlayer.seekTo(target)
        }
        positionMs.intValue = target
    }
    seekPosition.value = null
    interactionCount.intValue++
}

/**
 * A media page could not play: the page shows why instead of the poster (Android's "Can't play this video."
 * when the failure says nothing).
 */
fun handlePlayerError(
    context: Context,
    thumbnail: MutableState<Bitmap?>,
    error: MutableState<String?>,
    failure: Throwable,
) {
    Log.w("LifeDrivePreview", "Playback failed: ${failure.javaClass.simpleName}")
    thumbnail.value = null
    error.value = failure.message?.takeIf { it.isNotBlank() }
        ?: context.getString(android.R.string.VideoView_error_text_unknown)
}
