// Stands in for the FlowCollector a composable's effect hands to a collected state: told of each value.
package unnamed

fun interface StateCallback {
    suspend fun emit(value: Any?)
}
