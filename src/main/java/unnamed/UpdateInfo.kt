package unnamed

/**
 * One offered app update: the manifest's version, package and checks (size, SHA-256), its mission
 * (minor, major or critical), and the URL of the mirror the APK is downloaded from.
 */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val packageId: String,
    @JvmField val size: Long,
    @JvmField val sha256: String,
    @JvmField val mission: String,
    @JvmField val downloadUrl: String,
)
