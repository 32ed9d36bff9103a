package unnamed

import kotlinx.coroutines.withTimeoutOrNull

private suspend fun FlowSource.delayedCollect(
  flow: Collectable,
  timeout: Long,
): Any? {
  val mainScope = dispatcher
  // On timeout, null is returned while the launched collection keeps running.
  val job = scope.launchInContext(mainScope) { flow.collect() }
  // The timeout is used in full, in milliseconds.
  return withTimeoutOrNull(timeout) { job.join() }
}
