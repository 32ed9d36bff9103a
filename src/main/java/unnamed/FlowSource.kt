package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Where a delayed collection runs: the scope it is launched in and the dispatcher it runs on. */
interface FlowSource {
    val scope: CoroutineScope
    val dispatcher: CoroutineContext
}

/** Launches block in this scope on the given context. */
fun CoroutineScope.launchInContext(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
    launch(context, block = block)
