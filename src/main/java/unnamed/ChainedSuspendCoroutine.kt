package unnamed

object ChainedSuspendCoroutine {

    /**
     * Nothing is emitted if delegate throws; emission waits for its result.
     */
    suspend fun chain(flow: ValueCollector, value: Any?, delegate: suspend (Any?) -> Any?) {
        flow.emit(delegate(value))
    }

    // Emits the result of merging the first two values
    suspend fun chainValues(flow: ValueCollector, arguments: Array<Any?>, delegate: TwoArgFunction) {
        flow.emit(delegate.invoke(arguments[0], arguments[1]))
    }
}
