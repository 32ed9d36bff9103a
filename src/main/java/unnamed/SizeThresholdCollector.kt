/*
 * Follows one item from a SourceRequest and judges, from its offset to the first item, whether a
 * mostly vertical drag has begun and whether it ended past the threshold. Each state holder keeps
 * a callback that is read at every use: enabledState can stop tracking, offsetState receives each
 * tracked offset, and cancelledState receives the final outcome once tracking has started.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.flow.FlowCollector

class SizeThresholdCollector(
    private val threshold: Float,
    private val enabledState: MutableStateHolder,
    private val offsetState: MutableStateHolder,
    private val cancelledState: MutableStateHolder,
) : FlowCollector<SourceRequest> {
    override suspend fun emit(request: SourceRequest) {
        val current = request.awaitFirstItem()
        if (!enabled()) return
        var hasPreviousState = false
        var cancelledWindow = false

        try {
            while (true) {
                // Once tracking has begun the Initial phase is requested; before that, Main is.
                val response = request.fetch(
                    if (hasPreviousState) Phase.Initial else Phase.Main,
                )
                if (response.items.size != 1) break
                val next = response.items.first()
                // The loop stops if the response holds anything but one item, the key differs from
                // the first item's, the item is empty, or the enabled check turns false.
                if (next.key != current.key || next.isEmpty() || !enabled()) break

                val offset = Offset.difference(next.offset, current.offset)
                if (next.done) {
                    // Tracking starts only past minDistance and when dy exceeds 1.25 times |dx|.
                    // For example, dx=10 and dy=20 pass, while dx=10 and dy=12 break.
                    if (!hasPreviousState && Offset.distance(offset) > request.config().minDistance()) {
                        // The movement has to run mostly along the y axis
                        if (offset.dy <= abs(offset.dx) * 1.25f) break
                        hasPreviousState = true
                    }

                    // While tracking, the item is consumed and only a non-negative dy is reported.
                    // Before tracking, an empty item in a Final fetch ends the loop.
                    if (hasPreviousState) {
                        next.cancel()
                        (offsetState.value as (Offset) -> Unit)(Offset(0f, offset.dy.coerceAtLeast(0f)))
                    } else {
                        val finalResponse = request.fetch(Phase.Final)
                        if (finalResponse.items.any { it.isEmpty() }) break
                    }
                    continue
                }

                if (hasPreviousState) {
                    next.cancel()
                    // With a threshold of 100 and dx=30, dy=120 marks the window cancelled, but
                    // dy=90 does not.
                    cancelledWindow = offset.dy >= threshold && offset.dy > abs(offset.dx) * 1.25f
                }
                break
            }
        } finally {
            // This runs even when a fetch throws, so once tracking has started its outcome is
            // always reported.
            if (hasPreviousState) (cancelledState.value as (Boolean) -> Unit)(cancelledWindow)
        }
    }

    /** The current enabled check kept in enabledState. */
    @Suppress("UNCHECKED_CAST")
    private fun enabled(): Boolean = (enabledState.value as () -> Boolean)()
}
