package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for kotlinx.coroutines' ProducerScope under the name Joinable: the producer's own scope. */
public interface Joinable extends CoroutineScope {
}
