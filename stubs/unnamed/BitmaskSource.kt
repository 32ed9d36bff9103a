// Stands in for Compose's SnapshotIdSet under the name BitmaskSource: ids base..base+127 as two 64-bit words, ids below base in overflow.
package unnamed

class BitmaskSource(
    @JvmField val second: Long,
    @JvmField val first: Long,
    @JvmField val base: Int,
    @JvmField val overflow: IntArray?,
)

/** Stands in for Kotlin's SequenceScope<Int> under the name Emitter: hands one value to the sequence being built. */
interface Emitter {
    suspend fun emit(value: Int)
}
