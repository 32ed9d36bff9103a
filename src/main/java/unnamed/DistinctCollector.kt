/*
 * Wraps a downstream collector and picks its behaviour from a mode byte that only the constructor
 * sets. The shared ByteCell holds either the last forwarded value (mode 0) or a caught failure
 * (mode 1).
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 forwards only values that differ from the previous one; mode 1 forwards
 * every value and records a failure thrown by [upstream] before rethrowing it.
 */
class DistinctCollector<T> : FlowCollector<T> {
    val mode: Byte
    val lastValueHolder: ByteCell
    val upstream: FlowCollector<T>

    @Suppress("UNUSED_PARAMETER")
    constructor(owner: DistinctFlow<T>, lastValueHolder: ByteCell, upstream: FlowCollector<T>) {
        mode = 0
        this.lastValueHolder = lastValueHolder
        this.upstream = upstream
    }

    constructor(upstream: FlowCollector<T>, lastValueHolder: ByteCell) {
        mode = 1
        this.upstream = upstream
        this.lastValueHolder = lastValueHolder
    }

    override suspend fun emit(value: T) {
        when (mode.toInt()) {
            0 -> {
                val lastValue = lastValueHolder.value
                // While the cell holds the NULL sentinel, compared by identity, any value passes.
                // After that, equals decides, so 1, 1, 2 forwards 1 and 2.
                if (lastValue === NULL || lastValue != value) {
                    // The value is stored before emitting, so it counts as seen even if upstream
                    // throws.
                    lastValueHolder.value = value
                    upstream.emit(value)
                }
            }
            else -> {
                try {
                    upstream.emit(value)
                } catch (e: Throwable) {
                    // The failure is kept in the shared cell and then rethrown, so the caller
                    // still sees it.
                    lastValueHolder.value = e
                    throw e
                }
            }
        }
    }
}
