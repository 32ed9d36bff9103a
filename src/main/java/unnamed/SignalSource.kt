package unnamed

/** Something an effect can wait on until it is signalled. */
fun interface SignalSource {
    suspend fun awaitSignal()
}
