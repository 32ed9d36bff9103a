// Stands in for kotlinx's DistinctFlowImpl (distinctUntilChanged): it collects its upstream through DistinctCollector
// mode 0, which passes on only values that differ from the last one passed.
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DistinctFlow<T>(private val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        val lastValue = ByteCell()
        lastValue.value = NULL
        upstream.collect(DistinctCollector(this, lastValue, collector))
    }
}
