// Stands in for androidx.work.Operation, ExistingWorkPolicy and ExistingPeriodicWorkPolicy
// (WorkManager, an AAR). The stand-in enqueues synchronously, so an Operation's result is already done.
package androidx.work

import java.util.concurrent.Future

interface Operation {
    val result: Future<State.SUCCESS>

    abstract class State internal constructor() {
        class SUCCESS : State() {
            override fun toString() = "SUCCESS"
        }
    }
}

enum class ExistingWorkPolicy { REPLACE, KEEP, APPEND_OR_REPLACE }

enum class ExistingPeriodicWorkPolicy { UPDATE }
