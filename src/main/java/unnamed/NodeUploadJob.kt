/*
 * Packs four different suspend jobs into one callable object, chosen by kind. Kind 0 runs a node
 * command and then reloads devices, kind 1 uploads a file against an expected content id, kind 2
 * joins an invitation using a name resolved from a Uri, and kind 3 pins a file and reports the
 * result. The constructors place their arguments in the shared slots target, owner, first and
 * second, and what each slot means depends on kind. invoke casts the slots back, so a kind that
 * does not match the stored slots fails with a ClassCastException. Blocking work goes to
 * Dispatchers.IO through withContext.
 */
package unnamed

import android.net.Uri
import java.io.File
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class NodeUploadJob private constructor(
    // Selects which of the four jobs this instance runs (0..3).
    private val kind: Byte,
    private val target: Any?,
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?
) : suspend () -> Any? {

    /**
     * The caller passes kind, so this constructor can build any job; first and second hold
     * MutableStateHolder values, which only kinds 2 and 3 read as holders.
     */
    constructor(
        manager: AccountState,
        target: Any?,
        first: MutableStateHolder,
        second: MutableStateHolder,
        kind: Byte
    ) : this(kind, target, manager, first, second)

    /**
     * Kind 0: action goes in first and params in second, with no target.
     */
    constructor(manager: AccountState, action: String, params: Map<*, *>) :
        this(0, null, manager, action, params)

    /**
     * Kind 1: the client goes in target and the local File in owner, so owner is not an
     * AccountState here.
     */
    constructor(api: NodeStorageClient, file: File, remoteFile: DriveObject, contentId: Ref.ObjectRef<*>) :
        this(1, api, file, remoteFile, contentId)

    override suspend fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> {
                val manager = owner as AccountState
                // With no current account the job ends with Unit, while a legacy node shows an
                // error and returns null, so null marks the error case.
                val node = manager.currentAccount() ?: return Unit
                if (node.kind() == "legacy") {
                    manager.showError(Localizer.format("Pair a household node to manage devices."))
                    return null
                }
                withContext(
                    Dispatchers.IO,
                    NodeCommandJob(node, manager, first as String, second as Map<*, *>, null, 2)
                )
                // Reload only while the same node is still the current one.
                if (manager.currentAccount()?.id == node.id) {
                    manager.refreshDevices(false)
                }
                return Unit
            }
            1 -> {
                // The upload keeps the remote file's parent path and display name, and the content
                // id held in the Ref must be a String at this point.
                val remoteFile = first as DriveObject
                return (target as NodeStorageClient).uploadFile(
                    owner as File,
                    remoteFile.parentPath,
                    remoteFile.displayName,
                    expectedContentId = (second as Ref.ObjectRef<*>).element as String
                )
            }
            2 -> {
                val manager = owner as AccountState
                // The Uri is resolved on the IO dispatcher first; its String result becomes the
                // first argument of joinInvitation, followed by the current values of the two
                // holders.
                val name = withContext(Dispatchers.IO, ResolveUriJob(manager, target as Uri, null, 0))
                manager.joinInvitation(
                    name as String,
                    (first as MutableStateHolder).value as String,
                    (second as MutableStateHolder).value as String
                )
                return Unit
            }
            else -> {
                val nameState = first as MutableStateHolder
                val manager = owner as AccountState
                // The name is checked before the IO call, so a rejected name never reaches the
                // node.
                FilePathUtilsKt.validateFileName(nameState.value as String)
                val response = withContext(
                    Dispatchers.IO,
                    PinFileJob(manager, second as MutableStateHolder, nameState, null, 2)
                )
                // Success needs an explicit pinned value of true, and a missing key reads as false
                // through optBoolean and takes the error path. On success the manager is refreshed
                // before the target callback runs.
                if ((response as JSONObject).optBoolean("pinned")) {
                    manager.showMessage(Localizer.format("Saved to your node"))
                    manager.refresh(false)
                    (target as () -> Unit)()
                    return Unit
                }
                manager.showError(Localizer.format("The node did not confirm that this file was pinned."))
                return null
            }
        }
    }
}
