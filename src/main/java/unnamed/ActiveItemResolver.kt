/*
 * Polls a request in a loop, fetching a Main pass and then a Final pass each round, and keeps the
 * shared `active` cell on the tracked item and `latest` on its current copy. The loop checks
 * `done` only at the top, so a round always runs to its end even after a stop condition is met.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class ActiveItemResolver(
    private val loading: Ref.BooleanRef,
    private val active: ByteCell,
    private val latest: ByteCell,
) {
    suspend fun resolve(
        request: SourceRequest,
    ) {
        var done = false
        while (!done) {
            val initial = request.fetch(EventPass.Main)
            if (initial.items.all { SyncRules.isSettled(it) }) {
                done = true
            }
            if (initial.items.any { it.timestamp() || SyncRules.isOutside(it, request.owner.size, request.touchPadding()) }) {
                done = true
            }
            if (initial.code == 2) {
                // Code 2 also raises the shared loading flag for the caller before stopping.
                loading.element = true
                done = true
            }
            val settled = request.fetch(EventPass.Final)
            if (settled.items.any { it.timestamp() }) {
                done = true
            }
            if (EventChecks.isReleased(initial, (active.value as SourceItem).key)) {
                // The tracked item is gone: switch to the first one still marked as default
                val newest = initial.items.firstOrNull { it.default }
                if (newest != null) {
                    active.value = newest
                    latest.value = newest
                } else {
                    done = true
                }
            } else {
                // Becomes null when the tracked key is absent from this pass.
                latest.value = initial.items.firstOrNull { it.key == (active.value as SourceItem).key }
            }
        }
    }
}
