/*
 * Refreshes an account view's device list and, for administrators, its member list, using two
 * calls run on Dispatchers.IO. The first result is dropped if the active group, the generation or
 * the pending edits have changed. Otherwise the devices and pending devices are replaced, this
 * device's label is synced, and listeners are notified. label tracks which call the body is
 * waiting on: 0 means not started, 1 the devices call, 2 the members call.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.json.JSONObject

class MembersFetcher(
    @JvmField val groupId: Long,
    @JvmField val viewModel: AccountState,
    @JvmField val generation: Int,
    @JvmField val source: RemoteClient,
    @JvmField val identity: Account,
    continuation: ResumeTarget?,
) : SuspendLambdaBase(1, continuation), UnaryFunction {

    @JvmField var label: Byte = 0

    override fun invoke(frame: Any?): Any? {
        // Each invoke starts a fresh instance with label 0, so the body runs from the first call.
        return MembersFetcher(groupId, viewModel, generation, source, identity, frame as ResumeTarget?).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val devices = viewModel.devices
        val suspended = COROUTINE_SUSPENDED
        var r = result
        if (this.label == 2.toByte()) {
            ResultChecks.check(r)
        } else {
            if (this.label == 0.toByte()) {
                ResultChecks.check(r)
                this.label = 1.toByte()
                r = Coroutines.withDispatcher(Dispatchers.IO, ClientCall(source, null, 1.toByte()), this)
                if (r === suspended) {
                    return suspended
                }
            } else if (this.label == 1.toByte()) {
                ResultChecks.check(r)
            } else {
                Errors.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }

            val response = r as JSONObject
            // If the group or generation differ from the captured values, or any edits are
            // pending, the response is discarded and nothing is written.
            if (groupId != viewModel.activeGroupId || generation != viewModel.generation || !viewModel.pendingEdits.isEmpty()) {
                return Unit
            }
            devices.value = CollectionUtils.objectList("devices", response)
            val pending = CollectionUtils.objectList("pending", response)
            viewModel.pendingDevices.value = pending

            // Sync label if needed
            val deviceInList = (devices.value as List<*>).firstOrNull {
                Equality.equal((it as JSONObject).optString("id"), identity.deviceId())
            } as JSONObject?
            val newLabel = deviceInList?.optString("label")?.takeUnless { it.isBlank() }
            if (newLabel != null) viewModel.applyLabel(identity, newLabel)
            viewModel.notifyChanged()

            // Members list only for administrators
            val membership = viewModel.currentAccount() ?: return Unit
            // With no current account, or with the administrator flag false or absent, the run
            // ends after the devices update.
            if (!membership.json.optBoolean("administrator")) return Unit

            this.label = 2.toByte()
            r = Coroutines.withDispatcher(Dispatchers.IO, ClientCall(source, null, 0.toByte()), this)
            if (r === suspended) {
                return suspended
            }
        }

        val response = r as JSONObject
        // Only the group id is checked again here; the generation and pending edits are not
        // rechecked.
        if (groupId == viewModel.activeGroupId) {
            val members = CollectionUtils.objectList("members", response)
            viewModel.members.value = members
            viewModel.notifyChanged()
        }
        return Unit
    }
}
