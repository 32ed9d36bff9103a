package unnamed

object FloatAwaiter {

    // Runs the block at default priority and returns the value it left in the holder
    suspend fun awaitFloat(source: SessionSource, value: Float): Float {
        // Each call gets a fresh holder, so concurrent calls never see each other's value.
        val holder = CaptureRequestBuilder()
        source.perform(Priority.Default, FloatAwaiterBlock(holder, value))
        return holder.value
    }
}
