/*
 * Holds the form and progress state for adding a network share and runs the remote steps that
 * discover servers, list a server's shares and register a chosen share with the node. Screens call
 * the launcher methods, which start coroutines on accountState.scope and record them in connectJob
 * or discoveryJob, so at most one listing-or-connection and one discovery run at a time.
 * refreshShares and submit both rely on listShares, and submit goes on to connectShare when a
 * share is known. Every remote call passes through callApi, which aborts with
 * CancellationException when the active identity differs from the one captured at construction.
 */
package unnamed

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

internal class ShareConnectViewModel(@JvmField val accountState: AccountState) {
    var discoveryJob: Job? = null
    var connectJob: Job? = null
    var needsSelection: Boolean = false
    @JvmField
    val identityId = accountState.getActiveIdentity()?.id
    /**
     * Sent as the "id" of network.add, so repeated submits of the same form reuse one id until
     * reset or a guest-mode change makes a new one.
     */
    var requestId = UUID.randomUUID().toString()
        private set
    var username by mutableStateOf("")
    var password by mutableStateOf("")
    var domain by mutableStateOf("")
    var host by mutableStateOf("")
    var shareName by mutableStateOf("")
    // The private setters below get JVM names of their own, so they do not clash with the
    // functions of the same names (setGuestMode, setMessage, setLoading...).
    @set:JvmName("assignGuestMode")
    var isGuestMode by mutableStateOf(true)
        private set

    /**
     * Does nothing when the mode is unchanged; otherwise the password, listed shares and message
     * belong to the old mode and are cleared, and a new request id is issued.
     */
    fun setGuestMode(isGuest: Boolean) {
        if (isGuestMode == isGuest) return
        isGuestMode = isGuest
        password = ""
        setShareNames(emptyList())
        setMessage("")
        requestId = UUID.randomUUID().toString()
    }
    @set:JvmName("assignMessage")
    var message by mutableStateOf("")
        private set
    @set:JvmName("assignLoading")
    var isLoading by mutableStateOf(false)
        private set
    @set:JvmName("assignListingShares")
    var isListingShares by mutableStateOf(false)
        private set
    @set:JvmName("assignDiscovering")
    var isDiscovering by mutableStateOf(false)
        private set
    @set:JvmName("assignPickerVisible")
    var pickerVisible by mutableStateOf(false)
        private set
    @set:JvmName("assignShareNames")
    var shareNames by mutableStateOf<List<String>>(emptyList())
        private set
    var discoveredServerAddresses by mutableStateOf<List<DiscoveredServer>>(emptyList())
        private set
    var discoveryError by mutableStateOf("")
        private set
    var discoveryPartial by mutableStateOf(false)
        private set
    var shareChosen by mutableStateOf(false)
    var connectedNode by mutableStateOf<DriveEntry?>(null)
        private set
    /**
     * Set true whenever a message is meant to be shown; this class never sets it back to false.
     */
    var message_shown by mutableStateOf(false)
    var shareInput by mutableStateOf("")

    /**
     * Host, user name, domain, display name and guest mode are kept; only the password, share
     * choice and listing state are cleared.
     */
    fun reset() {
        password = ""
        shareInput = ""
        setShareNames(emptyList())
        setMessage("")
        shareChosen = false
        setPickerVisible(false)
        needsSelection = false
        requestId = UUID.randomUUID().toString()
    }

    /**
     * Example: with shareName empty, choosing "docs" sets shareName and lastShareName to "docs";
     * choosing "media" then follows too, but once the user types "Work", later choices leave it.
     */
    fun selectShare(share: String) {
        shareChosen = false
        shareInput = share
        // The display name follows the share only while the user has not edited it.
        if (shareName.isEmpty() || shareName == lastShareName) {
            shareName = share
            lastShareName = share
        }
        setMessage("")
    }

    @JvmField
    var lastShareName = ""

    val hostAddress: String
        get() = host

    /**
     * The isLoading guard keeps this from overlapping submit; the old list is cleared first so a
     * failed listing leaves none behind.
     */
    suspend fun refreshShares() {
        if (isLoading) return
        setLoading(true)
        setListingShares(true)
        setMessage("")
        setShareNames(emptyList())
        needsSelection = false
        try {
            listShares()
            // A single share with a blank input was already selected inside listShares, so the
            // picker opens only when the user still has to choose.
            if (shareNames.isEmpty()) {
                // Show the message left by listShares.
                setMessage(message)
                message_shown = true
                return
            }
            if (shareInput.isBlank()) setPickerVisible(true)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showConnectionError(e.message ?: StringResources.translate("The node refused this request."))
        } finally {
            setLoading(false)
            setListingShares(false)
            // Clearing the job here lets findSharesNow or connect start a new one.
            connectJob = null
        }
    }

    suspend fun submit() {
        if (isLoading) return
        setLoading(true)
        setMessage("")
        try {
            // A typed share connects at once; otherwise the list is fetched if needed, one share
            // is taken automatically, none shows the listing message, and several open the picker
            // with needsSelection set so chooseShare resumes the connection.
            val connect = if (shareInput.isBlank().not()) {
                true
            } else {
                if (shareNames.isEmpty()) listShares()
                when {
                    shareInput.isBlank().not() -> true
                    // Reached when one share was already listed before submit while the input was
                    // blank.
                    shareNames.size == 1 -> {
                        selectShare(shareNames[0])
                        true
                    }
                    shareNames.isEmpty() -> {
                        setMessage(message)
                        message_shown = true
                        false
                    }
                    else -> {
                        needsSelection = true
                        setPickerVisible(true)
                        false
                    }
                }
            }
            if (connect) connectShare()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            showConnectionError(e.message ?: StringResources.translate("The node refused this request."))
        } finally {
            setLoading(false)
            connectJob = null
        }
    }

    /**
     * On any failure the previous server list stays and a fixed message replaces the error text.
     */
    suspend fun discoverServers() {
        if (isDiscovering) return
        setDiscovering(true)
        discoveryError = ""
        try {
            val root = callApi("network.discover", emptyMap())
            if (!root.has("servers")) throw IllegalStateException(StringResources.translate("Network discovery is unavailable. You can still enter a server manually."))
            // Entries without a host are dropped; the name may be empty.
            val servers = CodecUtils.jsonObjects("servers", root).mapNotNull {
                val host = it.optString("host")
                if (host.isNotEmpty()) DiscoveredServer(host, it.optString("name")) else null
            }
            discoveredServerAddresses = servers
            discoveryPartial = root.optBoolean("partial")
        } catch (e: CancellationException) {
            throw e
        } catch (_: Exception) {
            discoveryError = StringResources.translate("Network discovery is unavailable. You can still enter a server manually.")
        } finally {
            setDiscovering(false)
        }
    }

    // True when guest access is chosen or a user name has been entered.
    val isAnonymous: Boolean
        get() = isGuestMode || !username.isBlank()

    /**
     * Failures propagate to the caller; only isListingShares is reset here, so isLoading stays
     * under the caller's control.
     */
    private suspend fun listShares() {
        setListingShares(true)
        setShareNames(emptyList())
        try {
            val root = callApi("network.shares", buildParams())
            val values = root.optJSONArray("shares") ?: throw IllegalStateException(StringResources.translate("Cannot list shared folders. You can still enter a share name manually."))
            // Empty entries are skipped, then duplicates removed and the rest sorted ignoring
            // case, e.g. ["b", "A", "b", ""] becomes ["A", "b"].
            val listed = (0 until values.length()).mapNotNull { values.optString(it).takeIf { item -> item.isNotEmpty() } }
            val names = listed.distinct().sortedWith(String.CASE_INSENSITIVE_ORDER)
            setShareNames(names)
            if (shareNames.isEmpty()) setMessage(StringResources.translate("No shared folders found. Enter the share name manually."))
            else if (root.optBoolean("truncated")) setMessage(StringResources.translate("Some shared folders are not shown. You can enter a share name manually."))
            else if (shareNames.size == 1 && shareInput.isBlank()) selectShare(shareNames[0])
        } finally {
            setListingShares(false)
        }
    }

    private suspend fun connectShare() {
        // When the display name is blank after trimming, the share name is used instead.
        val params = buildParams() + mapOf("id" to requestId, "share" to shareInput, "name" to shareName.trim().ifEmpty { shareInput })
        val result = callApi("network.add", params)
        val id = result.optString("id")
        if (id.isEmpty()) throw IllegalStateException(StringResources.translate("The node refused this request."))
        val node = DriveEntry(id, result.optString("name"), result.optString("host"), result.optString("share"), result.optLong("added_at"))
        withContext(Dispatchers.IO) { accountState.saveRegisteredJson(node) }
        // The identity is checked again after the disk write, so a switch during saving leaves the
        // in-memory entries and connectedNode untouched.
        if (accountState.getActiveIdentity()?.id != identityId) throw CancellationException("The active identity changed")
        // The password is cleared only after a successful registration.
        password = ""
        accountState.addEntry(node)
        connectedNode = node
    }

    suspend fun callApi(method: String, params: Map<String, String>): JSONObject {
        // Checked before and after the IO call, so a response arriving after an identity switch is
        // discarded as a cancellation.
        if (identityId == null || accountState.getActiveIdentity()?.id != identityId) throw CancellationException("The active identity changed")
        val response = withContext(Dispatchers.IO) {
            networkCall(accountState, method, params)
        }
        if (accountState.getActiveIdentity()?.id != identityId) throw CancellationException("The active identity changed")
        return response
    }

    /**
     * Guest requests send only the host; account requests add the credentials as typed.
     */
    private fun buildParams() = if (isGuestMode) {
        mapOf("host" to host, "auth_mode" to "guest")
    } else {
        mapOf("host" to host, "auth_mode" to "account", "username" to username, "password" to password, "domain" to domain)
    }

    private fun showConnectionError(raw: String) {
        // A guest refusal switches to account mode, which also clears the password, list and
        // message, before the advice is set; any other raw text is replaced by a general message.
        val message = if (isGuestMode && (raw == "Cannot open this share. Check its name and permissions." || raw.contains("Guest access was refused.", false))) {
            setGuestMode(false)
            StringResources.translate("This shared folder does not allow this guest connection. Choose Registered user and enter an account allowed to access it.")
        } else {
            StringResources.translate("The connection failed. Check the server and sign-in details, then try again.")
        }
        setMessage(message)
        message_shown = true
    }

    private fun setLoading(isLoading: Boolean) {
        this.isLoading = isLoading
    }

    private fun setListingShares(isListing: Boolean) {
        this.isListingShares = isListing
    }

    private fun setDiscovering(isDiscovering: Boolean) {
        this.isDiscovering = isDiscovering
    }

    private fun setPickerVisible(visible: Boolean) {
        this.pickerVisible = visible
    }

    fun setMessage(message: String) {
        this.message = message
    }

    private fun setShareNames(shareNames: List<String>) {
        this.shareNames = shareNames
    }

    // Members the network drive screens call (NetworkShareScreensKt, NetworkSetupLambda,
    // ServerLoginContent's method references).

    fun enterHost(value: String) {
        host = value
    }

    fun enterUsername(value: String) {
        username = value
    }

    fun enterPassword(value: String) {
        password = value
    }

    fun enterDomain(value: String) {
        domain = value
    }

    fun enterShare(value: String) {
        shareInput = value
    }

    /** Lists the server's shared folders now, unless a listing or connection runs. */
    fun findSharesNow() {
        // connectJob is shared with connect, so listing and connecting never run at once.
        if (connectJob != null) return
        connectJob = accountState.scope.launch { refreshShares() }
    }

    /** Adds the network drive (submit), unless a listing or connection runs. */
    fun connect() {
        if (connectJob != null) return
        connectJob = accountState.scope.launch { submit() }
    }

    /** Searches the node's network for servers again, unless a search runs. */
    fun discoverNow() {
        if (discoveryJob != null) return
        // The job clears itself when it ends, even on failure or cancellation.
        discoveryJob = accountState.scope.launch {
            try {
                discoverServers()
            } finally {
                discoveryJob = null
            }
        }
    }

    /** Stops the running listing or connection; its finally block clears the loading state. */
    fun cancelConnecting() {
        // The job's own finally block clears connectJob, so a new listing or connection can then
        // start.
        connectJob?.cancel()
    }

    /** Closes the shared-folder picker without choosing. */
    fun cancelChoosingShare() {
        needsSelection = false
        setPickerVisible(false)
    }

    /** Picks a listed shared folder in the picker; a connection waiting for the choice goes on. */
    fun chooseShare(share: String) {
        // Read before cancelChoosingShare clears it; submit has already finished and cleared
        // connectJob, so connect can launch.
        val waiting = needsSelection
        selectShare(share)
        cancelChoosingShare()
        if (waiting) connect()
    }
}
