/*
 * Sends API calls to a node resolved from the topology, attaching a session id obtained by logging
 * in with an HMAC-signed passport built from the account's seed. Sessions are cached per account
 * session key for 45 minutes, and the mutex serializes login so concurrent callers reuse one fresh
 * session. A pin request validates the CID, pins through the web API, then imports; other calls
 * drop "storage_area", add "sid" and may upload one file. Failures whose message looks
 * auth-related evict the cached session before rethrowing.
 */
package unnamed

import java.io.IOException
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.util.Base64
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException
import org.json.JSONObject
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

object IpfsSessionClient {

    /**
     * Entries are overwritten by login and removed only on auth-like errors or logout; a stale
     * entry stays until the next login replaces it.
     */
    private val sessions = ConcurrentHashMap<String, CachedSession>()
    /**
     * Guards only login; other reads and removals rely on the concurrent map alone.
     */
    private val mutex = Mutex()

    @Throws(IOException::class, JSONException::class)
    suspend fun callApi(
        account: Account,
        topology: NodeRouteResolver,
        type: String,
        data: Map<String, Any?>,
        file: ByteArray?
    ): Any? {
        if (type == "ipfs_pin") {
            // Throws if "cid" is absent or not a String; the pin branch is outside the try, so its
            // errors never evict the session.
            val cid = data.getValue("cid") as String
            if (!FilePathUtilsKt.looksLikeCid(cid)) {
                Notifier.show(StringResources.format("Invalid IPFS CID"))
                // An invalid CID is reported to the user and yields null rather than an exception.
                return null
            }
            val sessionId = login(account, topology)
            val node = topology.resolveNode()
            RpcClient.callWebApi(
                node,
                "IpfsPinAdd",
                listOf(sessionId, true, "/ipfs/" + cid)
            )

            // The import payload keeps every caller field, including "cid", and "sid" overrides
            // any caller-supplied value.
            val importData = if (data.isEmpty()) {
                Collections.singletonMap<String, Any?>("sid", sessionId)
            } else {
                val merged = LinkedHashMap<String, Any?>(data)
                merged["sid"] = sessionId
                merged
            }

            RpcClient.fetchNodeInfo(
                node,
                "ipfs_import",
                importData
            )

            // Both node responses are discarded; the result is always {"pinned": true}.
            return CodecUtils.buildJson(Pair("pinned", true))
        }

        return try {
            val node = topology.resolveNode()
            // For example {"path":"a","storage_area":"x"} becomes {"path":"a"} before "sid" is
            // added.
            val cleanData = LinkedHashMap<String, Any?>()
            for ((k, v) in data) {
                if (k != "storage_area") cleanData[k] = v
            }

            val sessionId = login(account, topology)
            val payload = if (cleanData.isEmpty()) {
                Collections.singletonMap<String, Any?>("sid", sessionId)
            } else {
                val merged = LinkedHashMap<String, Any?>(cleanData)
                merged["sid"] = sessionId
                merged
            }

            val files = if (file != null) listOf(file) else emptyList()

            RpcClient.fetchNodeInfo(
                node,
                type,
                payload,
                files,
                SignedPayloadCallback(account)
            )
        } catch (error: Exception) {
            val message = error.message
            // Matching is case-sensitive: "Session expired" matches only through "expired", while
            // "Auth failed" matches nothing.
            val isPermanentAuthError = message != null && listOf(
                "auth",
                "session",
                "invalid_sid",
                "expired"
            ).any { message.contains(it, false) }

            if (isPermanentAuthError) {
                sessions.remove(account.sessionKey)
            }
            // The original exception is rethrown whether or not the session was evicted.
            throw error
        }
    }

    suspend fun logout(account: Account, topology: NodeRouteResolver) {
        // Removal happens before contacting the node, so the local session is gone even if the
        // Logout call fails; with no cached session nothing is sent.
        val session = sessions.remove(account.sessionKey) ?: return

        try {
            val node = topology.resolveNode()
            RpcClient.callWebApi(
                node,
                "Logout",
                listOf(session.sid, "LifeDrive sign out")
            )
        } catch (ignored: Throwable) {
            // Best effort: the session has already been dropped locally.
        }
    }

    private suspend fun login(account: Account, topology: NodeRouteResolver): String {
        return mutex.withLock {
            val cached = sessions[account.sessionKey]
            // A session created 44 minutes ago is reused; at 45 minutes (2,700,000 ms) or later a
            // new login runs.
            if (cached != null && System.currentTimeMillis() - cached.createdAt < SESSION_TTL_MS) {
                return@withLock cached.sid
            }

            val node = topology.resolveNode()
            val response = RpcClient.callWebApi(
                node,
                "LoginWithPPT",
                listOf(buildSignedPayload(account))
            )

            val root = response as? JSONObject
                ?: throw IllegalStateException(StringResources.format("Invalid login reply").toString())

            // Accepts either capitalized or lowercase keys; a missing key yields an empty string,
            // which the check below rejects.
            val sid = root.optString("Sid", root.optString("sid"))
            val returnedUid = root.optString("Uid", root.optString("uid"))

            if (sid.isEmpty() || returnedUid.isEmpty()) {
                throw IllegalStateException(StringResources.format("The node did not accept this identity.").toString())
            }
            // On mismatch the fresh session is logged out and never cached.
            if (returnedUid != account.json.optString("user_id")) {
                try {
                    RpcClient.callWebApi(
                        node,
                        "Logout",
                        listOf(sid, "LifeDrive rejected inconsistent key identity")
                    )
                } catch (ignored: Throwable) {
                    // The rejection itself halts this restore.
                }
                throw IllegalStateException(StringResources.format("The node returned a different identity.").toString())
            }

            // Cached only after the identity checks pass.
            sessions[account.sessionKey] = CachedSession(sid, System.currentTimeMillis())
            sid
        }
    }

    /** The signed passport LoginWithPPT takes (DeviceIdentity.tokenFor hands it to a browser being signed in). */
    fun passport(account: Account): String = buildSignedPayload(account)

    private fun buildSignedPayload(account: Account): String {
        val formatter = DateTimeFormatter.ofPattern("yyyyMMddHHmmss'UTC'").withZone(ZoneOffset.UTC)
        val now = Instant.now()
        // EndTime is 900 seconds after SignTime; this exact string is both signed and sent as
        // "Data".
        val data = "CertFor=Self;EndTime=${formatter.format(now.plusSeconds(CERT_VALIDITY_SECONDS))};SignTime=${formatter.format(now)};"

        val signature = Hmac().run {
            // getString throws JSONException when the account has no "seed".
            val key = SecretKeyHolder(CodecUtils.decode(account.json.getString("seed")))
            // Fails fast when no crypto provider is registered.
            CryptoProviders.active.get()!!
            // Clears any prior input so only this data string is signed.
            reset()
            val dataBytes = data.toByteArray(Charsets.UTF_8)
            write(dataBytes, 0, dataBytes.size)
            sign(key)
        }

        val envelope = CodecUtils.buildJson(
            Pair("Signature", Base64.getEncoder().encodeToString(signature)),
            Pair("SignerID", account.json.optString("user_id")),
            Pair("SignerInfo", account.json.optString("signer_info")),
            Pair("KeyType", "sodiumv2"),
            Pair("Version", 1),
            Pair("Data", data)
        )

        return envelope.toString()
    }

    private const val SESSION_TTL_MS = 45 * 60 * 1000L
    /**
     * The passport stays valid for 15 minutes, a third of the session TTL.
     */
    private const val CERT_VALIDITY_SECONDS = 15 * 60L
}
