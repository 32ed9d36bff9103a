package unnamed

/** The composition's coroutine context under the name the Kotlin code gives it (Java callers use CoroutineContext). */
typealias ApplierContext = kotlin.coroutines.CoroutineContext
