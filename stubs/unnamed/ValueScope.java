package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Stands in for Compose's ProduceStateScope: the producer's coroutine scope and the state it sets. */
public interface ValueScope extends MutableState, CoroutineScope {
}
