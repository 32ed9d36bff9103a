// Stands in for kotlinx.coroutines' BufferedChannel (internal to the library) under the name CompletionState, as a
// producer coroutine drives it: sends and receives go to a real kotlinx Channel; closing or cancelling it also runs
// the one close handler registered through closeHandler (CAS at CLOSE_HANDLER_OFFSET, ChannelSymbols' markers).
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.selects.SelectInstance
import kotlin.coroutines.Continuation

class CompletionState(capacity: Int = Channel.RENDEZVOUS) {
    @JvmField val channel: Channel<Any?> = Channel(capacity)

    /** null, a close handler, or ChannelSymbols.CLOSE_HANDLER_CLOSED / CLOSE_HANDLER_INVOKED. */
    @Volatile @JvmField var closeHandler: Any? = null

    @Volatile private var cause: Throwable? = null

    fun send(continuation: Continuation<*>, element: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return (channel::send as Function2<Any?, Continuation<*>, Any?>).invoke(element, continuation)
    }

    fun trySend(element: Any?): Any? = channel.trySend(element)

    fun tryReceive(): Any? = channel.tryReceive()

    fun receive(continuation: Continuation<*>): Any? {
        @Suppress("UNCHECKED_CAST")
        return (channel::receive as Function1<Continuation<*>, Any?>).invoke(continuation)
    }

    fun close(cause: Throwable?): Boolean = closeOrCancel(cause, false)

    /** Closes the channel (cancel: drops what is buffered); true when this call closed it. */
    fun closeOrCancel(cause: Throwable?, cancel: Boolean): Boolean {
        val closed = if (cancel) {
            val wasOpen = !channel.isClosedForSend
            channel.cancel(cause as? CancellationException ?: CancellationException("Channel was cancelled", cause))
            wasOpen
        } else {
            channel.close(cause)
        }
        if (closed) {
            this.cause = cause
            runCloseHandler()
        }
        return closed
    }

    fun closeCause(): Throwable? = cause

    private fun runCloseHandler() {
        while (true) {
            val current = closeHandler
            if (current == null) {
                if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, CLOSE_HANDLER_OFFSET, null, ChannelSymbols.CLOSE_HANDLER_CLOSED)) return
            } else if (current === ChannelSymbols.CLOSE_HANDLER_CLOSED || current === ChannelSymbols.CLOSE_HANDLER_INVOKED) {
                return
            } else if (UnsafeAccess.UNSAFE.compareAndSwapObject(this, CLOSE_HANDLER_OFFSET, current, ChannelSymbols.CLOSE_HANDLER_INVOKED)) {
                @Suppress("UNCHECKED_CAST")
                (current as Function1<Throwable?, Any?>).invoke(cause)
                return
            }
        }
    }

    companion object {
        @JvmField
        val CLOSE_HANDLER_OFFSET: Long =
            UnsafeAccess.UNSAFE.objectFieldOffset(CompletionState::class.java.getDeclaredField("closeHandler"))

        /** A select's receive-catching clause: selects at once with what the channel holds now (a ChannelResult). */
        @JvmStatic
        @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
        fun receiveCatching(state: CompletionState, select: SelectInstance<*>): Any? {
            select.selectInRegistrationPhase(state.channel.tryReceive())
            return null
        }
    }
}
