/*
 * Collects unrelated platform helpers behind one class that implements many interfaces, with a
 * `kind` byte picking between behaviours in createForType and toString. getWindowBounds reads
 * window bounds through hidden framework fields and then widens them for the navigation bar and
 * the display cutout. syncContentGeneration compares a remote content generation with the one
 * stored in the "content-generations" preferences, which getContentGeneration reads. On a newer
 * generation it clears snapshot and sync preferences and launches a CopyTask. The companion holds
 * preset instances, an app-update install check and the camera stream size classification used to
 * build SurfaceConfigEntry values.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import android.app.Activity
import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.graphics.Rect
import android.util.Log
import android.util.Size
import android.view.DisplayCutout
import org.json.JSONObject
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.Executors

class BackupCatalog(
    @JvmField val kind: Byte,
) : WindowBoundsProvider, LifecycleHook, ByteArrayFunction, ExecutorProvider, TextRangeProvider, StartHook,
    HorizontalArrangement, VerticalArrangement, ComponentFactory, OpenHelperFactory, ProfileInstallCallback,
    ModelFactory, ReadyHook, ModuleVersionPolicy {

    /**
     * Kind 23 builds a ComponentRegistry over every RegisteredComponent the container returns. Any
     * other kind builds one RegisteredComponent from the container's ComponentDependency.
     */
    override fun createForType(container: ComponentLookup): Any {
        return when (kind) {
            23.toByte() -> ComponentRegistry(container.lookupAll(RegisteredComponent::class.java))
            else -> RegisteredComponent(container.lookup(ComponentDependency::class.java))
        }
    }

    override fun getMinZoomRatio(): Float {
        return 0f
    }

    /**
     * Starts from the hidden windowConfiguration bounds, or the display rect size if reflection
     * fails. In full screen it then extends an edge when adding the navigation bar height or a
     * cutout safe inset makes that edge reach the real display size. Example: real size 1080x2400,
     * app bottom 2274 and bar height 126 give 2274 + 126 = 2400, so bottom becomes 2400.
     */
    override fun getWindowBounds(activity: Activity): Rect {
        val bounds = Rect()
        val configuration = activity.resources.configuration
        try {
            val windowConfigurationField = Configuration::class.java.getDeclaredField("windowConfiguration")
            windowConfigurationField.isAccessible = true
            val windowConfiguration = windowConfigurationField.get(configuration)
            if (activity.isInMultiWindowMode) {
                val getBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getBounds")
                bounds.set(getBoundsMethod.invoke(windowConfiguration) as Rect)
            } else {
                val getAppBoundsMethod = windowConfiguration.javaClass.getDeclaredMethod("getAppBounds")
                bounds.set(getAppBoundsMethod.invoke(windowConfiguration) as Rect)
            }
        } catch (e: Exception) {
            // Only these four reflection failures fall back to the display size; any other
            // exception type is rethrown.
            if (e !is NoSuchFieldException && e !is NoSuchMethodException && e !is IllegalAccessException && e !is InvocationTargetException) {
                throw e
            }
            Log.w(LogTags.TAG, e)
            val windowProvider = activity.windowManager
            val display = windowProvider.defaultDisplay
            display.getRectSize(bounds)
        }
        val windowManager = activity.windowManager
        val display = windowManager.defaultDisplay
        val point = Point()
        // The real size includes system decorations and is the target that every edge comparison
        // below checks against.
        display.getRealSize(point)
        if (!activity.isInMultiWindowMode) {
            val displayResources = activity.resources
            // An identifier of 0 means the framework has no such dimension, so the bar height
            // counts as 0.
            val identifier = displayResources.getIdentifier("navigation_bar_height", "dimen", "android")
            val navigationBarHeight = if (identifier > 0) displayResources.getDimensionPixelSize(identifier) else 0
            // Edges are tried in order: bottom first, then right, and left only when its offset
            // equals the bar height. Only the first match is changed.
            val bottomPlusBar = bounds.bottom + navigationBarHeight
            if (bottomPlusBar == point.y) {
                bounds.bottom = bottomPlusBar
            } else {
                val rightPlusBar = bounds.right + navigationBarHeight
                if (rightPlusBar == point.x) {
                    bounds.right = rightPlusBar
                } else if (bounds.left == navigationBarHeight) {
                    bounds.left = 0
                }
            }
        }
        // The cutout step runs only when the bounds are still smaller than the real display on
        // either axis, and never in multi-window mode.
        if ((bounds.width() < point.x || bounds.height() < point.y) && !activity.isInMultiWindowMode) {
            var cutout: DisplayCutout? = null
            try {
                val displayInfoClass = Class.forName("android.view.DisplayInfo")
                val constructor = displayInfoClass.getConstructor()
                constructor.isAccessible = true
                val displayInfo = constructor.newInstance()
                val getDisplayInfoMethod = display.javaClass.getDeclaredMethod("getDisplayInfo", displayInfo.javaClass)
                getDisplayInfoMethod.isAccessible = true
                getDisplayInfoMethod.invoke(display, displayInfo)
                val displayCutoutField = displayInfo.javaClass.getDeclaredField("displayCutout")
                displayCutoutField.isAccessible = true
                val displayCutoutObj = displayCutoutField.get(displayInfo)
                if (displayCutoutObj is DisplayCutout) {
                    cutout = displayCutoutObj
                }
            } catch (e: Exception) {
                // Any of these six reflection failures leaves cutout null, so the bounds keep
                // their navigation-bar adjustment only.
                if (e !is ClassNotFoundException && e !is NoSuchMethodException && e !is NoSuchFieldException && e !is IllegalAccessException && e !is InvocationTargetException && e !is InstantiationException) {
                    throw e
                }
                Log.w(LogTags.TAG, e)
            }
            // An edge moves only when its gap to the display edge equals that side's safe inset
            // exactly. Example: top 80 with safeInsetTop 80 becomes 0, while top 60 stays 60.
            if (cutout != null) {
                if (bounds.left == cutout.safeInsetLeft) {
                    bounds.left = 0
                }
                if (point.x - bounds.right == cutout.safeInsetRight) {
                    bounds.right += cutout.safeInsetRight
                }
                if (bounds.top == cutout.safeInsetTop) {
                    bounds.top = 0
                }
                if (point.y - bounds.bottom == cutout.safeInsetBottom) {
                    bounds.bottom += cutout.safeInsetBottom
                }
            }
        }
        return bounds
    }

    /**
     * Codes without a name, such as 9, log an empty message. For codes 6, 7 and 8 the throwable is
     * cast, so it must be a Throwable or null.
     */
    override fun logResult(resultCode: Int, throwable: Any?) {
        val result = when (resultCode) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }

        // Only the failure results carry a throwable
        if (
            resultCode == 7 ||
            resultCode == 8 ||
            resultCode == 6
        ) {
            Log.e("ProfileInstaller", result, throwable as Throwable?)
        } else {
            Log.d("ProfileInstaller", result)
        }
    }

    /**
     * Kind 10 returns a fixed label; every other kind uses the default object string.
     */
    override fun toString(): String {
        return when (kind) {
            10.toByte() -> "Arrangement#Center"
            else -> super.toString()
        }
    }

    override fun logCompressed() {
        val msg = "DIAGNOSTIC_PROFILE_IS_COMPRESSED"
        Log.d("ProfileInstaller", msg)
    }

    /**
     * Resolves the class from the token and creates it through ViewModelInstantiator; the extras
     * are passed along but never read.
     */
    override fun createFromToken(a: JavaClassReference, x: ModelCreationExtras): AppViewModel {
        return getSingletonWithContext(a.jClass, x)
    }

    override fun getSingletonWithContext(c: Class<*>, x: ModelCreationExtras): AppViewModel {
        return getSingleton(c)
    }

    override fun getSingleton(c: Class<*>): AppViewModel {
        return ViewModelInstantiator.newInstance(c)
    }

    /**
     * The remote version wins: a nonzero remote version sets choice 1 without querying the local
     * one. Otherwise a nonzero local version sets choice -1. Example: remote 0 and local 3 give
     * choice -1 and localVersion 3. If both are 0, choice keeps the ModuleSelection default.
     */
    override fun checkInstall(context: Context, s: String, versions: InstallProbe): ModuleSelection {
        val result = ModuleSelection()
        result.remoteVersion = versions.getRemoteVersion(context, s, true)
        if (result.remoteVersion != 0) {
            result.choice = 1
            return result
        }
        result.localVersion = versions.getLocalVersion(context, s)
        if (result.localVersion != 0) {
            result.choice = -1
        }
        return result
    }

    /**
     * Copies every config field straight into the framework helper, in constructor order.
     */
    override fun createDevice(config: OpenHelperConfig): DatabaseOpenHelper {
        return FrameworkDatabaseOpenHelper(
            config.context,
            config.name,
            config.callback,
            config.useNoBackupDirectory,
            config.allowDataLossOnRecovery,
        )
    }

    /**
     * Each call creates a new single-thread executor, so separate callers do not share a thread.
     */
    override fun get(): Any {
        val io = Executors.newSingleThreadExecutor()
        return ExecutorHolder(io, 1.toByte())
    }

    override fun onLayout(density: DensityScope, totalSize: Int, sizes: IntArray, outPositions: IntArray) {
        ArrangementPlacer.placeCenter(totalSize, sizes, outPositions, false)
    }

    override fun onCallback(index: Int, target: EventTarget, payload: EventPayload) {
    }

    override fun onReady(target: EventTarget) {}

    /**
     * Ltr places items centered in order; any other direction passes true to place them reversed.
     */
    override fun onLayoutRtl(
        density: DensityScope,
        totalSize: Int,
        sizes: IntArray,
        direction: LayoutDirectionKind,
        outPositions: IntArray,
    ) {
        if (direction == LayoutDirectionKind.Ltr) {
            ArrangementPlacer.placeCenter(totalSize, sizes, outPositions, false)
        } else {
            ArrangementPlacer.placeCenter(totalSize, sizes, outPositions, true)
        }
    }

    override fun onStart() {}

    /**
     * Null passes through; a non-null value that is not a ByteArray throws ClassCastException.
     */
    override fun apply(o: Any?): Any? {
        return o as ByteArray?
    }

    /**
     * Finds the word boundaries on both sides of offset in the layout's input text and packs start
     * and end into one Long.
     */
    override fun getTextRange(layout: TextLayoutHolder, offset: Int): Long {
        val text = layout.result.input.content.text
        return TextRanges.pack(TextBoundaries.wordStart(text, offset), TextBoundaries.wordEnd(text, offset))
    }

    // Applies a newer remote content generation; throws when a reset was applied or the stored generation moved.
    @Throws(ContentResetException::class)
    suspend fun syncContentGeneration(
        context: Context,
        account: Account,
        generation: Long,
        json: JSONObject,
    ): Unit? {
        // A missing user_id or a missing content_generation key returns Unit without touching any
        // state.
        val userId = account.properties.optString("user_id")
        if (userId.isEmpty() || !json.has("content_generation")) {
            return Unit
        }

        // The generation arrives as a string. "42" parses to 42, while "abc" and "-1" are reported
        // and return null, so callers can tell bad input from success.
        val fileId = json.optString("content_generation")
        val parsedGeneration = fileId.toLongOrNull()
        if (parsedGeneration == null) {
            Checks.report(StringResources.format("Invalid drive generation"))
            return null
        }
        val remoteGeneration = parsedGeneration.takeIf { it >= 0L }
        if (remoteGeneration == null) {
            Checks.report(StringResources.format("Invalid drive generation"))
            return null
        }

        var resetMode: String? = null

        // The comparison and all three preference writes run under this instance's monitor.
        synchronized(this) {
            val current = COMBINATION_TYPE.getContentGeneration(account, context)
            // Only a strictly newer generation resets. With 5 stored, remote 6 resets, while
            // remote 5 skips straight to the final check.
            if (remoteGeneration > current) {
                // A missing reset mode defaults to "rebuild".
                resetMode = json.optString("content_reset_mode", "rebuild")
                val sharedPrefs = context
                    .getSharedPreferences("metadata-" + account.storageKey(), 0)

                val prefs = sharedPrefs
                val editor = prefs.edit()
                // commit writes synchronously. A false result throws before the sync preferences
                // or the stored generation change.
                editor.remove("snapshot").commit().also { if (!it) throw IllegalStateException("Check failed.") }

                val syncPrefs = context.getSharedPreferences("sync-" + account.storageKey(), 0)
                // Sync is paused only for the "empty" mode. The flag and the removal of receipt-,
                // completed- and latest- keys go through one editor and one commit.
                val syncEditor = syncPrefs.edit().putBoolean("reset-paused", resetMode == "empty")
                val keys = syncPrefs.all.keys
                val keysToRemove = mutableListOf<String>()
                for (k in keys) {
                    if (k?.startsWith("receipt-") == true ||
                        k?.startsWith("completed-") == true ||
                        k?.startsWith("latest-") == true
                    ) {
                        keysToRemove.add(k)
                    }
                }
                for (k in keysToRemove) {
                    syncEditor.remove(k)
                }
                syncEditor.commit().also { if (!it) throw IllegalStateException("Check failed.") }

                // The new generation and mode are stored last, so the stored generation moves only
                // after both earlier commits succeeded.
                context.getSharedPreferences("content-generations", 0)
                    .edit()
                    .putLong(account.storageKey(), remoteGeneration)
                    .putString(account.storageKey() + ".mode", resetMode)
                    .commit()
                    .also { if (!it) throw IllegalStateException("Check failed.") }
            }
        }

        // Kotlin forbids suspension inside a synchronized block, so the CopyTask is started on the
        // immediate main dispatcher after the lock is released.
        val mode = resetMode
        if (mode != null) {
            val dispatcher = Dispatchers.Main.immediate
            val copyTask = CopyTask(account, mode, null, 5.toByte())
            withContext(dispatcher, copyTask as suspend CoroutineScope.() -> Any?)
        }

        // Unit comes back only when no reset ran and the caller's generation equals both the
        // stored and the remote one. Example: caller 5, stored 5, remote 5 returns Unit; remote 4
        // with caller 5 throws even though nothing was reset.
        if (resetMode != null ||
            generation != getContentGeneration(account, context) ||
            remoteGeneration != generation
        ) {
            throw ContentResetException()
        }
        return Unit
    }

    @Synchronized
    fun getContentGeneration(account: Account, context: Context): Long {
        // Returns 0 when nothing is stored under the account's storage key.
        return context
            .getSharedPreferences("content-generations", 0)
            .getLong(account.storageKey(), 0L)
    }

    companion object {
        /**
         * Updates are offered only to an app installed outside an app store (side-loaded): an app
         * store updates its own installs.
         */
        @JvmStatic
        fun checkInstall(account: Account, context: Context) {
            // Throws IllegalStateException with the localized message for "legacy" accounts.
            check(account.kind() != "legacy") { Localizer.text("This node does not offer app updates.") }
            // An install source Android does not know counts as side-loaded.
            val installer = runCatching {
                // Any failure in this lookup yields null, which then passes the check below.
                context.packageManager.getInstallSourceInfo(context.packageName).installingPackageName
            }.getOrNull()
            check(installer != "com.android.vending") { Localizer.text("Updates come from the app store.") }
        }

        @JvmField
        var callback: ResultCallback? = null

        @JvmField
        var listener: Notifier? = null

        @JvmField
        var lastInstance: BackupCatalog? = null

        @JvmField
        val DEFAULT_TYPE: BackupCatalog = BackupCatalog(kind = 1)

        /**
         * syncContentGeneration reads the stored generation through this instance.
         */
        @JvmField
        val COMBINATION_TYPE: BackupCatalog = BackupCatalog(kind = 2)

        @JvmField
        val THIRD_TYPE: BackupCatalog = BackupCatalog(kind = 3)

        @JvmField
        val FOURTH_TYPE: BackupCatalog = BackupCatalog(kind = 4)

        @JvmField
        val FIFTH_TYPE: BackupCatalog = BackupCatalog(kind = 5)

        @JvmField
        val SIXTH_TYPE: BackupCatalog = BackupCatalog(kind = 6)

        @JvmField
        val SEVENTH_TYPE: BackupCatalog = BackupCatalog(kind = 6)

        @JvmField
        val EIGHTH_TYPE: BackupCatalog = BackupCatalog(kind = 6)

        @JvmField
        val NINTH_TYPE: BackupCatalog = BackupCatalog(kind = 6)

        @JvmField
        val TENTH_TYPE: BackupCatalog = BackupCatalog(kind = 6)

        @JvmField
        val ELEVENTH_TYPE: BackupCatalog = BackupCatalog(kind = 6)

        @JvmField
        val TWELFTH_TYPE: BackupCatalog = BackupCatalog(kind = 7)

        @JvmField
        val THIRTEENTH_TYPE: BackupCatalog = BackupCatalog(kind = 8)

        @JvmField
        val FOURTEENTH_TYPE: BackupCatalog = BackupCatalog(kind = 9)

        @JvmStatic
        fun createInline(
            formatType: SurfaceFormatType,
            sizeClass: SurfaceSizeClass,
            useCase: StreamUseCaseKind,
        ): SurfaceConfigEntry {
            return SurfaceConfigEntry(formatType, sizeClass, useCase)
        }

        @JvmStatic
        fun createInlineRTree(formatType: SurfaceFormatType, sizeClass: SurfaceSizeClass): SurfaceConfigEntry {
            // Fills in SurfaceConfigEntry.DEFAULT_USE_CASE as the use case.
            return createInline(formatType, sizeClass, SurfaceConfigEntry.DEFAULT_USE_CASE)
        }

        // Classifies a stream size into a size class for the given image format
        @JvmStatic
        fun selectResolution(
            imageFormat: Int,
            size: Size,
            sizeTable: SurfaceSizeTable,
            cameraMode: Int,
            configSource: SizeConfigSource,
            useCase: StreamUseCaseKind,
        ): SurfaceConfigEntry {
            val maximumSizes = sizeTable.maximumSizes
            // Formats missing from FORMAT_TYPES count as PRIV. The size class stays NOT_SUPPORT
            // when no branch below matches.
            val formatType = SurfaceConfigEntry.FORMAT_TYPES[imageFormat] ?: SurfaceFormatType.PRIV
            var sizeClass = SurfaceSizeClass.NOT_SUPPORT
            val area = size.width * size.height
            // Mode 1 knows only two classes, compared by area. The `!!` throws when the format has
            // no entry in the 720p or 1440p table.
            if (cameraMode == 1) {
                if (area <= SizeMath.area(sizeTable.s720pSizes[imageFormat]!!)) {
                    sizeClass = SurfaceSizeClass.S720P_16_9
                } else if (area <= SizeMath.area(sizeTable.s1440pSizes[imageFormat]!!)) {
                    sizeClass = SurfaceSizeClass.S1440P_4_3
                }
            } else {
                when (configSource) {
                    SizeConfigSource.FEATURE_COMBINATION_TABLE -> {
                        val maximumSize = maximumSizes[imageFormat]
                        // This table matches by exact size, not area. The first equal
                        // FEATURE_SIZES entry wins, and MAXIMUM applies only to a size equal to
                        // the format's maximum.
                        for (candidate in SurfaceConfigEntry.FEATURE_SIZES) {
                            if (size == candidate.size) {
                                sizeClass = candidate
                                break
                            }
                        }
                        if (sizeClass == SurfaceSizeClass.NOT_SUPPORT && size == maximumSize) {
                            sizeClass = SurfaceSizeClass.MAXIMUM
                        }
                    }
                    else -> {
                        // The area ladder picks the first class whose area is at least the
                        // stream's. Example: with a 640x480 VGA size and a 1920x1080 preview size,
                        // a 1280x720 stream (921600) becomes PREVIEW.
                        val vgaSize = sizeTable.vgaSize
                        if (area <= vgaSize.width * vgaSize.height) {
                            sizeClass = SurfaceSizeClass.VGA
                        } else {
                            val previewSize = sizeTable.previewSize
                            if (area <= previewSize.width * previewSize.height) {
                                sizeClass = SurfaceSizeClass.PREVIEW
                            } else {
                                val recordSize = sizeTable.recordSize
                                if (area <= recordSize.width * recordSize.height) {
                                    sizeClass = SurfaceSizeClass.RECORD
                                } else {
                                    val maximumSize = maximumSizes[imageFormat]
                                    val ultraMaximumSize = sizeTable.ultraMaximumSizes[imageFormat]
                                    // A format without a maximum size counts as MAXIMUM. Mode 2
                                    // skips MAXIMUM and tries ULTRA_MAXIMUM; anything larger stays
                                    // NOT_SUPPORT.
                                    if ((maximumSize == null || area <= maximumSize.height * maximumSize.width) && cameraMode != 2) {
                                        sizeClass = SurfaceSizeClass.MAXIMUM
                                    } else if (ultraMaximumSize != null && area <= ultraMaximumSize.height * ultraMaximumSize.width) {
                                        sizeClass = SurfaceSizeClass.ULTRA_MAXIMUM
                                    }
                                }
                            }
                        }
                    }
                }
            }
            return createInline(formatType, sizeClass, useCase)
        }
    }
}
