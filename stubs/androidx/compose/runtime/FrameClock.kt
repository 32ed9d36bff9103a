// Stands in for androidx.compose.runtime's withFrameNanos: the stand-in draws no frames, so a frame
// comes every 16 ms and onFrame gets its time.
package androidx.compose.runtime

import kotlinx.coroutines.delay

suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
    delay(16L)
    return onFrame(System.nanoTime())
}
