// Stands in for androidx.work.impl.utils.NetworkRequestCompat (WorkManager 2.10, an AAR): holds the
// platform NetworkRequest a Constraints may carry (none here).
package androidx.work.impl.utils

class NetworkRequestCompat(val networkRequest: Any?) {
    companion object {
        @JvmField
        val DEFAULT: NetworkRequestCompat = NetworkRequestCompat(null)
    }
}
