// Stands in for androidx.compose.runtime.snapshotFlow: the stand-in's states record no reads, so every state write
// (signalled through unnamed.DefaultTrackingManager) makes the flow evaluate the block again; a new value (by equals)
// is emitted, the first one at once.
@file:JvmName("SnapshotFlowKt")

package androidx.compose.runtime

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import unnamed.DefaultTrackingManager
import unnamed.ReadTracker

@Suppress("UNCHECKED_CAST")
fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    val manager = DefaultTrackingManager()
    val tracker = ReadTracker()
    tracker.manager = manager
    // Capacity one holds a single pending change signal between evaluations.
    val signal = Channel<Unit>(1)
    try {
        var value = tracker.compute(signal, block) as T
        emit(value)
        while (true) {
            signal.receive()
            val next = tracker.compute(signal, block) as T
            if (next != value) {
                value = next
                emit(next)
            }
        }
    } finally {
        manager.unregister(signal)
        manager.dispose()
    }
}
