/*
 * Checks for an app update for one account and reports the result to an UpdateState listener. run
 * reads a token from a FileStreamSource, fetches a manifest on the IO dispatcher and validates its
 * fields. It may then fetch providers to pick a download location, and hands an UpdateInfo or null
 * to onReady. Any failure other than cancellation becomes onReady(null), and setState(false) runs
 * on every exit.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.Locale
import java.util.concurrent.CancellationException

internal class UpdateChecker(
    private val request: Account,
    private val listener: UpdateState
) {

    /**
     * Parsed manifest fields are held here between validation and building UpdateInfo; each run
     * with an enabled manifest overwrites them.
     */
    private var versionCode = 0L
    private var versionName: String? = null
    private var packageId: String? = null
    private var size = 0L
    private var sha256: String? = null
    private var mission: String? = null

    suspend fun run() {
        try {
            val context = listener.host.context
            BackupCatalog.checkInstall(request, context)
            val backupSource = FileStreamSource(context, request.id!!, request.backupKey)
            val token = backupSource.read()
            val body = withContext(Dispatchers.IO) {
                fetchManifest(token, request)
            }

            // A result for an account that is no longer the active one is dropped.
            if (listener.host.currentAccount()?.contentGeneration != request.contentGeneration) {
                // Returning here skips onReady, but the finally block still calls setState(false).
                return
            }

            var info: UpdateInfo? = null
            if (body.optBoolean("enabled")) {
                versionCode = body.optLong("version_code")
                versionName = body.optString("version_name")
                packageId = body.optString("package_id")
                size = body.optLong("size")
                sha256 = body.optString("sha256").lowercase(Locale.ROOT)
                mission = body.optString("mission")

                // A failed check throws IllegalStateException, which the generic catch turns into
                // onReady(null); this happens for example with a version_code of 0, a 65-character
                // name, a size above 536870912 bytes (512 shl 20), or a hash that is not 64 hex
                // characters after lowercasing.
                check(value = versionCode in 1..Int.MAX_VALUE)
                check(value = versionName!!.isNotBlank() && versionName!!.length <= 64)
                check(value = packageId!!.matches(Regex("[A-Za-z0-9_-]{27}")))
                check(value = size in 1..(512L shl 20))
                check(value = sha256!!.matches(Regex("[a-f0-9]{64}")))

                check(value = mission in listOf("minor", "major", "critical"))

                // Providers are fetched and an UpdateInfo is built only for version codes above
                // 30; otherwise info stays null.
                if (versionCode > 30L) {
                    val providersBody = withContext(Dispatchers.IO) {
                        fetchProviders(token, packageId!!)
                    }
                    val providers = providersBody.optJSONArray("providers")
                    // Provider indices are tried in order and the first non-null mirrorFor result
                    // wins; an absent or empty array, or no match, calls error and so ends in
                    // onReady(null).
                    val available = (0 until (providers?.length() ?: 0))
                        .asSequence()
                        .mapNotNull { index ->
                            listener.mirrorFor(providers, index, packageId!!)
                        }
                        .firstOrNull()
                        ?: error("No server is currently providing the update package.")

                    info = UpdateInfo(
                        versionCode = versionCode.toInt(),
                        versionName = versionName!!,
                        packageId = packageId!!,
                        size = size,
                        sha256 = sha256!!,
                        mission = mission!!,
                        downloadUrl = available
                    )
                }
            }

            // The installed version is not offered again.
            if (info != null && info.versionCode == listener.state) {
                info = null
            }
            listener.onReady(info)
            // The error is cleared only after a completed check; the failure branch reports null
            // info and leaves the error as it was.
            listener.setError(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            listener.onReady(null)
        } finally {
            listener.setState(false)
        }
    }
}
