/*
 * Runs one of five device steps chosen by variant, each with at most one suspension point tracked
 * by started. The steps connect the device through ProfileConnector, or collect WorkManager work
 * info for its backups into a BackupStatusCollector. Another waits a second and reloads the
 * controller for the current profile, another calls devices.revoke with the device id, and the
 * last runs that call on the background dispatcher. create rebuilds a task with the same device,
 * controller and variant.
 */
package unnamed

import androidx.work.WorkManager
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

import java.util.Collections
import java.util.Objects

/**
 * Merged coroutine body: 0 connects the device, 1 collects the device's backup work,
 * 2 reloads the session after a second if the device is still current,
 * 3 revokes the device, 4 runs variant 3 on the background dispatcher.
 */
class DeviceRevokeTask : SuspendLambdaBase, SuspendFunction2 {
    @JvmField var started = false
    @JvmField val variant: Byte
    @JvmField val device: Profile
    @JvmField val session: SyncController

    /**
     * Both constructors set the same three fields from swapped parameter orders; create's choice
     * between them does not change behaviour.
     */
    constructor(session: SyncController, device: Profile, completion: Completion?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.session = session
        this.device = device
    }

    constructor(device: Profile, session: SyncController, completion: Completion?, variant: Byte) : super(2, completion) {
        this.variant = variant
        this.device = device
        this.session = session
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as TaskScope?
        val completion = p2 as Completion?
        return (create(completion, scope) as DeviceRevokeTask).resumeStep(Unit)
    }

    override fun create(completion: Completion?, value: Any?): Completion {
        return when (variant.toInt()) {
            0 -> DeviceRevokeTask(device, session, completion, 0)
            1 -> DeviceRevokeTask(session, device, completion, 1)
            2 -> DeviceRevokeTask(session, device, completion, 2)
            3 -> DeviceRevokeTask(device, session, completion, 3)
            else -> DeviceRevokeTask(device, session, completion, 4)
        }
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        return when (variant.toInt()) {
            0 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val connector = ProfileConnector.INSTANCE
                    // Objects.requireNonNull throws a NullPointerException for a device without a
                    // label before any connect call.
                    var prefs = ConnectRequest(session.context, Objects.requireNonNull(device.label()), "")
                    started = true
                    if (connector.connect(device, prefs, this) === suspended) return suspended
                }
                unit
            }
            1 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scheduler = WorkManager.getInstance(session.context)
                    // The work tag is "backups-" plus the device id (BackupScheduler tags every
                    // backup of the account so). For example, id 42 gives "backups-42".
                    val backups = scheduler.getWorkInfosByTagFlow("backups-" + device.id())
                    val collector = BackupStatusCollector(session, device, 0)
                    started = true
                    // collect returns only once the flow completes or this coroutine is cancelled,
                    // so this step stays suspended while the backup work is observed.
                    if (backups.collect(collector, this) === suspended) return suspended
                }
                unit
            }
            2 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    started = true
                    if (Delays.delay(1000L, this) === suspended) return suspended
                }
                // After the one-second delay, the reload happens only if a session still exists
                // and its current profile's id equals this device's id.
                if (session.hasSession()) {
                    val current = session.currentProfile()
                    if (current?.id() == device.id()) {
                        SyncController.reload(session, true, 2)
                    }
                }
                unit
            }
            3 -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val client = ApiClient(device, session.context)
                    val params = Collections.singletonMap("device_id", device.deviceId())
                    started = true
                    // The call's return value is returned as is, COROUTINE_SUSPENDED if it
                    // suspends and otherwise the API result; after a resume, the first branch
                    // returns the delivered result.
                    ApiClient.call(client, "devices.revoke", params, this, 12)
                }
            }
            else -> {
                if (started) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = BackgroundDispatcher.DEFAULT
                    val revokeTask = DeviceRevokeTask(device, session, null, 3)
                    started = true
                    // withContext runs the variant 3 revoke on BackgroundDispatcher.DEFAULT, and
                    // this task returns whatever that call returns.
                    Launchers.withContext(dispatcher, revokeTask, this)
                }
            }
        }
    }
}
