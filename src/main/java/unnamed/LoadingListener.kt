package unnamed

/** Told when a read of streamed content starts and stops waiting for its range (CachedVideoDataSource). */
fun interface LoadingListener {
    fun onLoadingChanged(loading: Boolean)
}
