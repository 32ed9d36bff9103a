package unnamed

/** A collection that runs until its source ends (a delayed collection launches it). */
interface Collectable {
    suspend fun collect()
}
