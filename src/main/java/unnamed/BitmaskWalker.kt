package unnamed

// Emits the overflow values, then the set bits of the second word offset by base,
// then the set bits of the first word offset by base + 64.
suspend fun BitmaskSource.walkBits(emitter: Emitter) {
    overflow?.forEach { emitter.emit(it) }
    if (second != 0L) {
        for (i in 0..63) {
            if ((second and (1L shl i)) != 0L) {
                emitter.emit(base + i)
            }
        }
    }
    if (first == 0L) return
    for (i in 0..63) {
        // With base 10, bit 3 here emits 74, while bit 3 of second emits 13.
        if ((first and (1L shl i)) != 0L) emitter.emit(base + i + 64)
    }
}
