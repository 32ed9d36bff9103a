package unnamed;

/** Stands in for kotlinx.coroutines' SharedFlowSlot (internal to the library): a collector's place in a FlowStore. */
public final class StoreCollector {
}
