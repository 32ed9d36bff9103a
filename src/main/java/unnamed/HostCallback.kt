package unnamed

/** Called with the address at which a node answered with the expected host id. */
fun interface HostCallback {
    suspend fun onMatch(address: String)
}
