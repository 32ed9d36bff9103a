// Stands in for androidx.work.Constraints and NetworkType (WorkManager 2.10, served only as an AAR).
// The stand-in WorkManager records constraints on the WorkSpec and treats them as met.
package androidx.work

import android.net.Uri
import androidx.work.impl.utils.NetworkRequestCompat
import java.util.concurrent.TimeUnit

/**
 * The library's NetworkType also has NOT_ROAMING, METERED and TEMPORARILY_UNMETERED, which this
 * stub lacks.
 */
enum class NetworkType { NOT_REQUIRED, CONNECTED, UNMETERED }

class Constraints(
    val requiredNetworkRequestCompat: NetworkRequestCompat,
    val requiredNetworkType: NetworkType,
    val requiresCharging: Boolean,
    val requiresDeviceIdle: Boolean,
    val requiresBatteryNotLow: Boolean,
    val requiresStorageNotLow: Boolean,
    val contentTriggerUpdateDelayMillis: Long,
    val contentTriggerMaxDelayMillis: Long,
    val contentUriTriggers: Set<ContentUriTrigger>,
) {
    constructor(
        requiredNetworkType: NetworkType = NetworkType.NOT_REQUIRED,
        requiresCharging: Boolean = false,
        requiresDeviceIdle: Boolean = false,
        requiresBatteryNotLow: Boolean = false,
        requiresStorageNotLow: Boolean = false,
        contentTriggerUpdateDelayMillis: Long = -1,
        contentTriggerMaxDelayMillis: Long = -1,
        contentUriTriggers: Set<ContentUriTrigger> = emptySet(),
    ) : this(NetworkRequestCompat(null), requiredNetworkType, requiresCharging, requiresDeviceIdle, requiresBatteryNotLow,
        requiresStorageNotLow, contentTriggerUpdateDelayMillis, contentTriggerMaxDelayMillis, contentUriTriggers)

    /** The network type as a constraint controller reads it off a WorkSpec's constraints. */
    @JvmField val networkType: NetworkType = requiredNetworkType

    /** The platform NetworkRequest these constraints carry, if any (none in the stand-in). */
    fun getNetworkRequest(): Any? = requiredNetworkRequestCompat.networkRequest

    class ContentUriTrigger(val uri: Uri, val isTriggeredForDescendants: Boolean) {
        override fun equals(other: Any?): Boolean =
            other is ContentUriTrigger && other.uri == uri && other.isTriggeredForDescendants == isTriggeredForDescendants

        override fun hashCode(): Int = uri.hashCode() * 31 + isTriggeredForDescendants.hashCode()
    }

    class Builder {
        private var requiredNetworkType = NetworkType.NOT_REQUIRED
        private var requiresBatteryNotLow = false
        private var requiresStorageNotLow = false
        private var updateDelayMillis = -1L
        private var maxDelayMillis = -1L
        private val triggers = LinkedHashSet<ContentUriTrigger>()

        fun setRequiredNetworkType(networkType: NetworkType): Builder = apply { requiredNetworkType = networkType }

        fun setRequiresBatteryNotLow(requiresBatteryNotLow: Boolean): Builder =
            apply { this.requiresBatteryNotLow = requiresBatteryNotLow }

        fun setRequiresStorageNotLow(requiresStorageNotLow: Boolean): Builder =
            apply { this.requiresStorageNotLow = requiresStorageNotLow }

        fun addContentUriTrigger(uri: Uri, triggerForDescendants: Boolean): Builder =
            apply { triggers.add(ContentUriTrigger(uri, triggerForDescendants)) }

        fun setTriggerContentUpdateDelay(duration: Long, timeUnit: TimeUnit): Builder =
            apply { updateDelayMillis = timeUnit.toMillis(duration) }

        fun setTriggerContentMaxDelay(duration: Long, timeUnit: TimeUnit): Builder =
            apply { maxDelayMillis = timeUnit.toMillis(duration) }

        /**
         * Charging and device idle are always built as false, since this Builder has no
         * setRequiresCharging or setRequiresDeviceIdle, both of which the library's Builder
         * offers.
         */
        fun build(): Constraints = Constraints(requiredNetworkType, false, false, requiresBatteryNotLow, requiresStorageNotLow,
            updateDelayMillis, maxDelayMillis, LinkedHashSet(triggers))
    }

    companion object {
        @JvmField
        val NONE: Constraints = Constraints()
    }
}
