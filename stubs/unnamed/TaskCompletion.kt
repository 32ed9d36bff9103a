// Stands in for Play services' TaskCompletionSource under the name TaskCompletion: the task it completes.
package unnamed

class TaskCompletion {
    @JvmField val task = PendingTask()
}

/** Completes the task without a result. */
fun PendingTask.finish() {
    setResult(null)
}
