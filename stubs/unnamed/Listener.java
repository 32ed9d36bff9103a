package unnamed;

/** Stands in for Compose runtime's OperationErrorContext, passed along to slot-table operations. */
public interface Listener {
}
