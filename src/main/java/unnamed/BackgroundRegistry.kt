package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** Background work that runs one at a time per account. */
object BackgroundRegistry {
    private val locks = ConcurrentHashMap<String, Mutex>()

    /**
     * Runs [block] while no other exclusive run of [key] is active. With [wait] it waits its turn;
     * without, a busy key gives null and [block] does not run.
     */
    suspend fun runExclusive(key: String, wait: Boolean, block: suspend () -> Any?): Any? {
        val lock = locks.getOrPut(key) { Mutex() }
        if (!wait && !lock.tryLock()) {
            return null
        }
        if (!wait) {
            try {
                return block()
            } finally {
                lock.unlock()
            }
        }
        return lock.withLock { block() }
    }
}
