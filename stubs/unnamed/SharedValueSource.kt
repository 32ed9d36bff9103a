// Stands in for kotlinx's Flow (of any value) under the name SharedValueSource.
package unnamed

typealias SharedValueSource = kotlinx.coroutines.flow.Flow<Any?>
