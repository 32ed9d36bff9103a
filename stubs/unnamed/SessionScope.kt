// Stands in for Compose foundation's ScrollableNode as SuspendedSessionLambda reads it: the node's scrolling logic.
package unnamed

open class SessionScope(@JvmField val repository: SessionRepository)
