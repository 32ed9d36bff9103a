// Stands in for androidx.compose.runtime.snapshotFlow: the stand-in's states record no reads, so the block is
// evaluated once a frame (16 ms) and each new value (by equals) is emitted, the first one at once.
@file:JvmName("SnapshotFlowKt")

package androidx.compose.runtime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun <T> snapshotFlow(block: () -> T): Flow<T> = flow {
    var value = block()
    emit(value)
    while (true) {
        delay(16L)
        val next = block()
        if (next != value) {
            value = next
            emit(next)
        }
    }
}
