// Stands in for androidx.compose.runtime.snapshots.SnapshotStateMap over the stand-in composer.

package androidx.compose.runtime.snapshots

/** A map whose writes schedule recomposition, like Compose's SnapshotStateMap. */
class SnapshotStateMap<K, V> : java.util.LinkedHashMap<K, V>() {
    override fun put(key: K, value: V): V? = super.put(key, value).also { unnamed.Composition.schedule() }
    override fun remove(key: K): V? = super.remove(key).also { unnamed.Composition.schedule() }
    override fun putAll(from: Map<out K, V>) {
        super.putAll(from)
        unnamed.Composition.schedule()
    }
    override fun clear() {
        super.clear()
        unnamed.Composition.schedule()
    }
}
