/*
 * Polls the collector forever on the main pass and hands matching results to the runner; with no
 * break or return, the loop exits only through an exception.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

private suspend fun CoroutineScope.collectOnMain(collector: SourceRequest, onComplete: ScopeRunner) {
    val dispatcher = FetchPass.Main
    while (true) {
        // If items is empty, reading index 0 throws and ends the loop.
        val result = collector.fetch(dispatcher) as FetchResult
        // Only kind-2 items react: status 4 launches the runner, status 5 runs it directly
        if ((result.items[0] as SyncItem).kind == 2) {
            val status = result.status
            if (status == 4) {
                Coroutines.launch(this, null, null, DispatchScopeLambda(onComplete, null, 2), 3)
            } else if (status == 5) {
                onComplete.run()
            }
        }
    }
}
