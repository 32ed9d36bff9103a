// Stands in for a progress animation's value mapping (its bounds, its decay): a progress value to another.
package unnamed

fun interface ValueMapper {
    fun map(value: Float): Float
}
