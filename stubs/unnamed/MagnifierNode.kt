// Stands in for Compose foundation's magnifier modifier node: the channel that signals a redraw, and the platform
// magnifier it keeps up to date. Nothing is drawn, so no signal is sent.
package unnamed

import kotlinx.coroutines.channels.Channel

class MagnifierNode {
    @JvmField var drawSignal: Channel<Unit>? = null
    @JvmField var magnifier: PlatformMagnifier? = null
}
