// Stands in for a coroutine context element under the name ContextElement.
package unnamed

typealias ContextElement = kotlin.coroutines.CoroutineContext.Element
