package unnamed

import kotlinx.coroutines.sync.Mutex

/** Lets one content read at a time pass the session check (ChunkReader): acquire, then release. */
class RetryCounter {
  private val mutex = Mutex()

  suspend fun acquire() = mutex.lock()

  fun release(owner: Any?) = mutex.unlock(owner)
}
