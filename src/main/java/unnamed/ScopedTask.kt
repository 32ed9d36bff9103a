package unnamed

import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

/**
 * Work run inside a coroutine scope. Kind 0: the ApplyScope (first) applies the interaction
 * (fourth) to the target (third), calling back (second), until cancelled. Kind 8: runs the loop
 * (second) as a child of the parent job (third, none: the current one).
 */
class ScopedTask(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        0 -> (first as ApplyScope).apply(scope, second as Callback, third as ApplyTarget, fourth as Interaction)
        else -> withContext((third as Job?) ?: EmptyCoroutineContext) {
            (second as suspend (CoroutineScope) -> Unit)(this)
        }
    }
}

/** Applies an interaction to its target within a scope, calling back on each application, until cancelled. */
interface ApplyScope {
    suspend fun apply(scope: CoroutineScope, callback: Callback, target: ApplyTarget, interaction: Interaction): Nothing
}

/** What an interaction is applied to. */
interface ApplyTarget

/** A user interaction (a press, a drag, a hover...). */
interface Interaction
