/*
 * Sends signed operation requests for one account, either to a web backend or through a node
 * route, and in another layout keeps three lists of meter listeners. The account constructor
 * captures the account, the Android context, a NodeRouteResolver and the current content
 * generation. sendRequest marks read operations as eligible and hands executeRequest to
 * RequestCoordinator. executeRequest paces the call, refuses it when the generation has moved,
 * builds a JSON body with a nonce and the generation, attaches the chunk or its SHA-256,
 * HMAC-signs it, sends it, and records the response. The listener and copy constructors reuse the
 * same three fields as lists.
 */
package unnamed

import android.content.Context
import org.json.JSONObject
import java.security.MessageDigest
import java.util.Base64
import java.util.Collections
import java.util.LinkedHashMap
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.ensureActive

class LifeDriveClient {

    /**
     * config, context and transport hold the account, Android context and NodeRouteResolver in the
     * account layout, or three listener lists in the other two layouts; each member casts to the
     * layout it expects.
     */
    private val config: Any?
    private val context: Any?
    private val transport: Any?
    var generation: Long

    /** The node route resolver; its resolved node URL serves the gateway (/ipfs) reads. */
    val gatewayUrl: NodeRouteResolver
        get() = transport as NodeRouteResolver

    /**
     * The generation is read once here; a null nodeId makes the !! throw before the resolver is
     * built.
     */
    constructor(account: AccountConfig, context: Context) {
        config = account
        this.context = context
        generation = GenerationChecker.getContentGeneration(account, context)
        transport = NodeRouteResolver(context, account.nodeId()!!, account.baseUrl())
    }

    /**
     * Listener layout: three empty lists and generation 5000, with the listener registered under
     * mode 1, that is, in the first list only.
     */
    constructor(listener: MeterListener) {
        config = ArrayList<Any?>()
        context = ArrayList<Any?>()
        transport = ArrayList<Any?>()
        generation = 5000L
        addListener(listener, 1)
    }

    /**
     * The copy's lists are read-only views over the source's lists, so listeners added to the
     * source later are visible through the copy.
     */
    constructor(lifeDriveClient: LifeDriveClient) {
        config = Collections.unmodifiableList(lifeDriveClient.config as ArrayList<*>)
        context = Collections.unmodifiableList(lifeDriveClient.context as ArrayList<*>)
        transport = Collections.unmodifiableList(lifeDriveClient.transport as ArrayList<*>)
        generation = lifeDriveClient.generation
    }

    /**
     * mode is a bit mask: bit 1 selects the config list, bit 2 the context list, bit 4 the
     * transport list; for example mode 5 adds the listener to the first and third lists, and
     * values outside 1..7 are reported as invalid.
     */
    fun addListener(listener: MeterListener, mode: Int) {
        val valid = mode in 1..7
        ArgumentChecks.checkArgument("Invalid metering mode $mode", valid)
        if ((mode and 1) != 0) {
            (config as ArrayList<Any?>).add(listener)
        }
        if ((mode and 2) != 0) {
            (context as ArrayList<Any?>).add(listener)
        }
        if ((mode and 4) != 0) {
            (transport as ArrayList<Any?>).add(listener)
        }
    }

    /**
     * Only the operation names in the set below count as eligible; that flag and the account id go
     * to RequestCoordinator, whose block runs executeRequest.
     */
    suspend fun sendRequest(
        operation: String,
        values: Map<String, Any?> = emptyMap(),
        chunk: ByteArray? = null,
        allowStale: Boolean = false
    ): Any? {
        val account = config as AccountConfig
        val isEligible = setOf(
            "identity.get", "content.state", "drive_list", "trash_list", "drive_search", "health",
            "profile_get", "storage_get", "devices.list", "household.members", "share_list", "pending_list",
            "file_read", "file.ticket", "access_check", "upload_status", "network.list", "network.browse",
            "network.read", "network.preview", "network.previews", "network.discover", "network.shares",
            "thumbnails"
        ).contains(operation)
        return RequestCoordinator.execute(account.accountId(), isEligible) {
            executeRequest(operation, values, chunk, allowStale)
        }
    }

    /** sendRequest under the name the storage client and the screens use. */
    suspend fun request(
        operation: String,
        values: Map<String, Any?> = emptyMap(),
        chunk: ByteArray? = null,
        binary: Boolean = false
    ): JSONObject = sendRequest(operation, values, chunk, binary) as JSONObject

    /** The node's view of this client's identity (identity.get, one of the eligible reads). */
    suspend fun get(): JSONObject = request("identity.get")

    /** The account this client signs for (account layout only). */
    val auth: Account get() = config as Account

    suspend fun executeRequest(
        operation: String,
        values: Map<String, Any?>,
        chunk: ByteArray?,
        allowStale: Boolean
    ): Any? {
        val nodeResolver = transport as NodeRouteResolver
        val account = config as AccountConfig
        val context = context as Context
        // Checking cancellation before RequestPacer.await keeps a cancelled caller from waiting
        // its turn.
        coroutineContext.ensureActive()
        RequestPacer.await()

        val app = account.backendType()
        val creds = account.credentials
        // The legacy backend goes straight to IpfsSessionClient, with no generation check and no
        // signing.
        if (app == "legacy") {
            return IpfsSessionClient.callApi(account, nodeResolver, operation, values, chunk)
        }

        val generationSnapshot = generation
        val currentGeneration = GenerationChecker.getContentGeneration(account, context)
        if (generationSnapshot != currentGeneration) {
            throw StaleGenerationException()
        }

        // Build inner request JSON
        val now = System.currentTimeMillis()
        // time is whole seconds since the epoch, and the nonce is 24 random bytes, which become 48
        // hex characters.
        val params = arrayOf(
            "op" to operation,
            "node_id" to account.nodeId(),
            "time" to now / 1000L,
            "nonce" to CodecUtils.toHex(CodecUtils.randomBytes(24)),
            "values" to JSONObject(
                if (values.isEmpty()) {
                    Collections.singletonMap("content_generation", generationSnapshot.toString())
                } else {
                    LinkedHashMap(values).apply { put("content_generation", generationSnapshot.toString()) }
                }
            )
        )
        val req = CodecUtils.buildJson(*params)

        // With a chunk, allowStale and a leither backend, only the hex SHA-256 of the chunk goes
        // into the signed body and the raw bytes travel separately to callNode; any other chunk is
        // embedded as Base64.
        val sendHashOnly = chunk != null && allowStale && account.backendType() == "leither"
        if (sendHashOnly) {
            val digest = MessageDigest.getInstance("SHA-256").digest(chunk)
            req.put("chunk_sha256", CodecUtils.toHex(digest))
        } else if (chunk != null) {
            req.put("chunk", Base64.getEncoder().encodeToString(chunk))
        }

        // Sign the request
        val bodyBytes = req.toString().toByteArray(Charsets.UTF_8)
        // The hex seed from the credentials is the key; the HMAC covers a fixed tag line followed
        // by the exact body bytes that are sent.
        val masterKey = CodecUtils.fromHex(creds.getString("seed"))
        val key = SecretKeyHolder(masterKey)
        val messageBytes = "lifedrive-request/v1\n".toByteArray(Charsets.UTF_8) + bodyBytes
        val signer = Hmac()
        // The !! throws when no crypto provider is active.
        CryptoProviders.active.get()!!
        signer.reset()
        signer.write(messageBytes, 0, messageBytes.size)
        val mac = signer.sign(key)
        // The public key derived from the same key is encoded into 32 bytes and sent as hex, so
        // the receiver can tell which device signed.
        val subkey = key.derivePublicKey()
        val pubKey = ByteArray(32)
        PointEncoder.encode(subkey.point, pubKey)
        val hexKey = CodecUtils.toHex(pubKey)

        val response: JSONObject
        // Web backends receive the body by POST, with the hex key and signature in headers.
        if (account.backendType() != "leither") {
            val url = "${account.baseUrl()}/v1/request"
            val headers = mapOf(
                "Content-Type" to "application/json",
                "X-LifeDrive-Key" to hexKey,
                "X-LifeDrive-Signature" to CodecUtils.toHex(mac)
            )
            val token = account.authToken()
            val fallback = PacketCallback(this, null, 1)
            val responseBytes = RpcClient.callWebApi(url, bodyBytes, headers, token, fallback = fallback)
            response = JSONObject(String(responseBytes, Charsets.UTF_8))
        } else {
            // Signed request sent through the node route
            val host = account.nodeId()!!
            // optString returns an empty string when the credentials have no transport_key.
            val transportKey = creds.optString("transport_key")
            val requestBody = CodecUtils.buildJson(
                "body" to req.toString(),
                "device_key" to hexKey,
                "signature" to CodecUtils.toHex(mac)
            )
            val signedRequest = SignedRequest(host, transportKey, requestBody)

            // The route is resolved outside the try so that a failure can clear this same route.
            val route = nodeResolver.resolveNode()
            response = try {
                val params = Collections.singletonMap("packet", signedRequest.packet)
                val chunkData = listOfNotNull(if (sendHashOnly) chunk else null)
                val fallback = PacketCallback(this, null, 0)
                val result = RpcClient.callNode(route, "household_request", params, chunkData, fallback)
                signedRequest.decodeResponse(result as JSONObject)
            } catch (e: Exception) {
                // Only failures RequestCoordinator classes as route failures clear the cached
                // route; the exception is rethrown either way.
                if (RequestCoordinator.isRouteFailure(e)) {
                    nodeResolver.clearRoute(route)
                }
                throw e
            }
        }

        // A second cancellation check keeps a cancelled request from recording its response.
        coroutineContext.ensureActive()
        GenerationChecker.recordResponse(context, account, generation, response)
        return CodecUtils.toResult(response)
    }

    /**
     * Non-node backends get an empty name; node backends read nodeName from the node's nodeinfo
     * with an 8000 ms timeout, and a non-JSON reply goes to Notifier.raise.
     */
    suspend fun getNodeName(): String {
        val account = config as AccountConfig
        val app = account.backendType()
        if (app != "leither" && app != "legacy") {
            return ""
        }
        val route = (transport as NodeRouteResolver).resolveNode()
        val response = RpcClient.callGetVar(route, "GetVar", listOf("", "nodeinfo"), 8000)
        if (response is JSONObject) {
            return response.optString("nodeName")
        }
        Notifier.raise(StringResources.format("Invalid node response"))
    }

    /**
     * Web backends are only probed, and HTTP status errors are ignored. Node backends must report
     * a hostid equal to the account's nodeId; on any failure other than cancellation the route is
     * cleared and the error rethrown.
     */
    suspend fun verifyNode() {
        val transport = transport as NodeRouteResolver
        val account = config as AccountConfig

        val app = account.backendType()
        if (app != "leither" && app != "legacy") {
            try {
                RpcClient.callWebApi("${account.baseUrl()}/v1/request", authToken = account.authToken(), timeoutMs = 8000)
            } catch (e: HttpStatusException) {
                // HTTP error responses are not treated as failures here
            }
            return
        }

        val route = transport.resolveNode()
        try {
            val response = RpcClient.callGetVar(route, "GetVar", listOf("", "hostid"), 8000)
            val nodeId = response?.toString()
            if (nodeId != account.nodeId()) {
                throw IllegalStateException(StringResources.format("Your node could not be reached."))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            transport.clearRoute(route)
            throw e
        }
    }

    companion object {
        /** Pairs this phone from an identity or invitation text; see IdentitySignIn. */
        @JvmStatic
        suspend fun signIn(
            context: Context,
            text: String,
            label: String,
            publicUsername: String,
            onVerificationCode: (suspend (String) -> Unit)?
        ): Account = IdentitySignIn.signIn(context, text, label, publicUsername, onVerificationCode)

        /** sendRequest with chunk and allowStale at their defaults (mask 12), with the caller's continuation. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun call(client: LifeDriveClient, operation: String, values: Map<String, Any?>, completion: kotlin.coroutines.Continuation<*>, defaults: Int): Any? =
            suspend { client.sendRequest(operation, values) }
                .startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Any?>)

        val PROTOCOL_VERSION = PolicyKind(0x0E.toByte())
    }
}
