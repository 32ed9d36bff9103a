package unnamed

/**
 * Thrown when a listing kept restarting because the node's catalog changed under it; the message
 * asks the user to refresh again shortly.
 */
class NodeBusyException(message: String) : IllegalStateException(message)
