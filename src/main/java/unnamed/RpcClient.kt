package unnamed

import android.util.Log
import kotlin.coroutines.Continuation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.ByteArrayOutputStream
import java.security.SecureRandom
import java.util.Base64
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Client for the Hprose web API.
 */
object RpcClient {
    val executor: ExecutorService = Executors.newFixedThreadPool(12)

    /**
     * Hprose request body: C, method, args, z.
     * Response: R, value, z on success, or E, message on error.
     */
    suspend fun callWebApi(baseUrl: String, method: String, args: List<Any?>, timeoutMs: Int = 60_000, shouldCancel: ((Any?) -> Unit)? = null): Any? {
        // Trailing slashes are trimmed so "host/" and "host" both become "host/webapi/".
        val apiUrl = "${baseUrl.trimEnd('/')}/webapi/"
        // Write order must match the protocol: tag C, method name, argument list, then the
        // terminator z.
        val body = ByteArrayOutputStream().apply {
            Arrangement.writeRaw(this, "C")
            Arrangement.writeValue(this, method)
            Arrangement.writeValue(this, args)
            Arrangement.writeRaw(this, "z")
        }.toByteArray()
        val response = send(
            urlString = apiUrl,
            payload = body,
            headers = mapOf("Content-Type" to "application/hprose"),
            timeoutMs = timeoutMs,
            shouldCancel = shouldCancel,
        ) as ByteArray
        val reader = RpcPaint(response)
        // The first response byte tags the result type.
        return when (reader.readByte().toChar()) {
            'R' -> {
                val result = reader.readValue(0)
                // A successful value must be followed by the z terminator.
                reader.expectChar('z')
                result
            }
            'E' -> {
                val errorMsg = reader.readValue(0)
                // If remapError returns, the caller receives null.
                remapError(errorMsg?.toString() ?: formatMessage("RPC failed"))
                null
            }
            else -> {
                // Any other leading tag is logged and yields null.
                logError(formatMessage("Unreadable RPC response"))
                null
            }
        }
    }

    /**
     * POSTs a JSON body to an HTTP node (<baseUrl>/v1/request) and gives the reply's bytes. A
     * non-null auth token travels as "Authorization: Bearer <token>".
     */
    suspend fun callWebApi(
        url: String,
        body: ByteArray,
        headers: Map<String, String>,
        authToken: String?,
        timeoutMs: Int = 60_000,
        fallback: ((Any?) -> Unit)? = null,
    ): ByteArray {
        val allHeaders = if (authToken.isNullOrEmpty()) headers else headers + ("Authorization" to "Bearer $authToken")
        return send(urlString = url, payload = body, headers = allHeaders, timeoutMs = timeoutMs, shouldCancel = fallback) as ByteArray
    }

    /** A GET without body, e.g. the reachability check of an HTTP node; gives the reply's bytes. */
    suspend fun callWebApi(url: String, authToken: String?, timeoutMs: Int): ByteArray {
        val headers = if (authToken.isNullOrEmpty()) emptyMap() else mapOf("Authorization" to "Bearer $authToken")
        return send(urlString = url, headers = headers, method = "GET", timeoutMs = timeoutMs) as ByteArray
    }

    /**
     * Runs [apiName] through the RunMApp web API call and converts its JSON result.
     */
    suspend fun fetchNodeInfo(baseUrl: String, apiName: String, params: Map<String, Any?> = emptyMap(), args: List<Any?> = emptyList(), shouldCancel: ((Any?) -> Unit)? = null): Any? {
        // Twelve random bytes encode to exactly 16 base64 characters.
        val requestId = "android_" + base64UrlEncode(randomBytes(12))
        // Caller params are added after the defaults, so a matching key overrides its default
        // value.
        val result = callWebApi(baseUrl, "RunMApp", listOf(
            apiName,
            mapOf(
                "aid" to "YOUR_APP_ID",
                "ver" to "last",
                "api_version" to "v1",
                "request_id" to requestId,
            ) +
                params,
            args,
        ), shouldCancel = shouldCancel)
        // Results that are not a JSONObject are logged and give null.
        return buildModels(result as? JSONObject ?: run { logError(formatMessage("Invalid node response")); return null })
    }

    /**
     * Performs the request on the IO dispatcher.
     */
    suspend fun send(
        urlString: String,
        payload: ByteArray? = null,
        headers: Map<String, String> = emptyMap(),
        method: String? = null,
        timeoutMs: Int = 60_000,
        maxResponseSizeBytes: Int = 16 * 1024 * 1024,
        transportProvider: TransportProvider? = null,
        shouldCancel: ((Any?) -> Unit)? = null,
        range: ByteRange? = null,
    ): Any? = withContext(Dispatchers.IO) {
        val request = buildHttpRequest(urlString, payload, headers, method)
        // The default response limit is 16 × 1024 × 1024 = 16,777,216 bytes.
        HttpTransport(request.url, request.method, request.body, request.headers, timeoutMs, maxResponseSizeBytes, transportProvider, range).transmit(shouldCancel)
    }

    /** The object itself, for callers that reach the client through an instance. */
    val instance: RpcClient get() = this

    /** One web API call under the name the route probing uses. */
    suspend fun callMethod(baseUrl: String, method: String, args: List<Any?>, timeoutMs: Int = 60_000): Any? =
        callWebApi(baseUrl, method, args, timeoutMs)

    /** A RunMApp call of a node-side app (e.g. network_share) with its JSON result. */
    suspend fun call(baseUrl: String, apiName: String, params: Map<String, Any?>): Any? =
        fetchNodeInfo(baseUrl, apiName, params)

    /**
     * A ranged GET (e.g. of the gateway): the reply must be 206 with exactly the [range]'s
     * [expectedLength] bytes. The handler runs after the bytes arrived.
     */
    suspend fun callWebApi(
        url: String,
        headers: Map<String, String>,
        expectedLength: Int,
        range: ByteRange?,
        handler: Function1<Continuation<Unit>, Any?>?,
    ): ByteArray {
        val bytes = send(urlString = url, headers = headers, method = "GET", maxResponseSizeBytes = expectedLength, range = range) as ByteArray
        @Suppress("UNCHECKED_CAST")
        (handler as (suspend () -> Unit)?)?.invoke()
        return bytes
    }

    /** A GET of a whole resource (e.g. an image from the gateway), failing above maxBytes. */
    suspend fun callWebApi(url: String, maxBytes: Int): ByteArray =
        send(urlString = url, method = "GET", maxResponseSizeBytes = maxBytes) as ByteArray

    /** The GetVar call of the route checks (node id, node info): one web API call with its own timeout. */
    suspend fun callGetVar(baseUrl: String, method: String, args: List<Any?>, timeoutMs: Int): Any? =
        callWebApi(baseUrl, method, args, timeoutMs)

    /**
     * RunMApp without the reply conversion of fetchNodeInfo: the leither household request, whose
     * reply the signed request itself opens.
     */
    suspend fun callNode(baseUrl: String, apiName: String, params: Map<String, Any?>, args: List<Any?>, shouldCancel: ((Any?) -> Unit)? = null): Any? {
        val requestId = "android_" + base64UrlEncode(randomBytes(12))
        return callWebApi(baseUrl, "RunMApp", listOf(
            apiName,
            mapOf(
                "aid" to "YOUR_APP_ID",
                "ver" to "last",
                "api_version" to "v1",
                "request_id" to requestId,
            ) +
                params,
            args,
        ), shouldCancel = shouldCancel)
    }

    /** An error reply of the node: its message becomes the exception the caller sees. */
    private fun remapError(message: String) {
        throw IllegalStateException(message)
    }

    private fun formatMessage(text: String): String = StringResources.format(text)

    private fun logError(message: String) {
        Log.e("RpcClient", message)
    }

    private fun base64UrlEncode(bytes: ByteArray): String = Base64.getUrlEncoder().withoutPadding().encodeToString(bytes)

    private fun randomBytes(size: Int): ByteArray = ByteArray(size).also { SecureRandom().nextBytes(it) }

    /** A RunMApp result: the data of a {success, data} envelope (its error is thrown), else the object itself. */
    private fun buildModels(result: JSONObject): JSONObject =
        if (result.has("success")) CodecUtils.toResult(result) else result

}
