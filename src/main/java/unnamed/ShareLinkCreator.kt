/*
 * Validates share-link form fields, builds a payload describing a new share, and runs a
 * CoroutineTask with it. It then writes the resulting link into link and reloads sharing for the
 * account. A null entry means an upload link; otherwise the entry gives a folder or file kind. The
 * random token is saved in token, and started is set before the possibly suspending
 * Coroutines.run, so a resume skips validation and builds the link from the saved token. Each
 * failed check reports a message and returns null before the task is run.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import java.security.MessageDigest
import java.time.Instant
import java.util.Collections
import org.json.JSONObject

class ShareLinkCreator(
    val entry: DriveObject?,
    val agent: AccountState,
    val daysText: MutableStateHolder,
    val limitText: MutableStateHolder,
    val sizesText: MutableStateHolder,
    val password: MutableStateHolder,
    val startDir: MutableStateHolder,
    val uploadPin: MutableStateHolder,
    val link: MutableStateHolder,
    completion: Continuation<*>?
) : SuspendLambdaBase(1, completion), Function1<Any?, Any?> {
    var token: String? = null
    var started: Boolean = false

    /**
     * Every call builds a fresh instance around the given continuation, so it starts with started
     * false and token null.
     */
    override fun invoke(value: Any?): Any? {
        val continuation = value as Continuation<*>?
        return ShareLinkCreator(entry, agent, daysText, limitText, sizesText, password, startDir, uploadPin, link, continuation).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val idU: String?
        val z = this.started
        val agent = this.agent
        if (z) {
            if (!z) {
                Checks.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            idU = this.token
            ResultChecks.checkResult(result)
        } else {
            ResultChecks.checkResult(result)

            // Form values are read as Strings; text that is not a number gives null and a report.
            val daysLong = (daysText.value as String).toLongOrNull()
            if (daysLong == null) {
                Checks.report(StringResources.format("Enter a number of days", arrayOf<Any?>()))
                return null
            }
            val days: Long = daysLong
            // Days must be 1 to 365. The expiry below is computed from this value.
            if (1L <= days && days < 366L) {
            } else {
                Checks.fail("Check failed.")
                return null
            }
            val limitInt = (limitText.value as String).toIntOrNull()
            if (limitInt == null) {
                Checks.report(StringResources.format("Enter an opening limit", arrayOf<Any?>()))
                return null
            }
            val limit: Int = limitInt
            // Accepts 1 to 10000 inclusive.
            if (1 <= limit && limit < 10001) {
            } else {
                Checks.report(StringResources.format("Choose an opening limit from 1 to 10000.", arrayOf<Any?>()))
                return null
            }
            val sizesLong = (sizesText.value as String).toLongOrNull()
            if (sizesLong == null) {
                Checks.report(StringResources.format("Enter a size limit", arrayOf<Any?>()))
                return null
            }
            val sizeMb: Long = sizesLong
            // Accepts 1 to 2048 MB inclusive.
            if (1L <= sizeMb && sizeMb < 2049L) {
            } else {
                Checks.report(StringResources.format("Choose a size limit from 1 to 2048 MB.", arrayOf<Any?>()))
                return null
            }
            // Example: 2048 MB gives 2048 * 1024 * 1024 = 2147483648 bytes, computed in Long.
            val maxSizeBytes = sizeMb * 1024 * 1024
            val entryObj = entry
            val passwordValue = password.value as String
            // Upload links always need a password; shared files only check one that was entered.
            if (entryObj == null || passwordValue.length > 0) {
                val passwordLen = passwordValue.length
                // Example: a 3-character password is rejected, while 4 and 64 characters are
                // accepted.
                if (4 > passwordLen || passwordLen >= 65) {
                    Checks.report(StringResources.format("Use a password from 4 to 64 characters.", arrayOf<Any?>()))
                    return null
                }
            }

            // 24 random bytes become a base64url token. The token identifies the share and is
            // placed before the password when hashing.
            val token = CodecUtils.encodeBase64Url(CodecUtils.randomBytes(24))
            val pairToken = Pair("token", token)

            val pathObj = startDir.value as String
            val pairPath = Pair("path", pathObj)

            val kindStr = if (entryObj == null) "upload" else if (entryObj.isFolder()) "folder" else "file"
            val pairKey = Pair("kind", kindStr)

            // Expiry is days * 86400 seconds from now, written with Instant.toString. Example: 7
            // days adds 604800 seconds.
            val expiresAt = Instant.now().plusSeconds(days * 86400L).toString()
            val pairExpires = Pair("expires_at", expiresAt)

            val pairLimit = Pair("max_viewers", limit.toString())

            val calculatedHash: String
            // An empty password sends an empty password_hash. Otherwise the hash is the hex of
            // SHA-256 over the UTF-8 bytes of token, a colon and the password.
            if (passwordValue.isEmpty()) {
                calculatedHash = ""
            } else {
                val inputString = token + ":" + passwordValue
                val inputBytes = inputString.toByteArray(Charsets.UTF_8)
                val hashBytes = MessageDigest.getInstance("SHA-256").digest(inputBytes)
                calculatedHash = CodecUtils.toHexString(hashBytes)
            }
            val pairHash = Pair("password_hash", calculatedHash)
            val pairBytes = Pair("max_bytes", maxSizeBytes.toString())
            // Every payload value is a String, including the numeric limits.
            val payload = mapOf(pairToken, pairPath, pairKey, pairExpires, pairLimit, pairHash, pairBytes)

            // auto_approve is added only for upload links with uploadPin true; the map + operator
            // keeps every payload key and adds this one.
            val extras: Map<String, String> = if (entryObj == null && (uploadPin.value as Boolean)) {
                Collections.singletonMap("auto_approve", "1")
            } else {
                emptyMap<String, String>()
            }
            val finalPayload = payload + extras
            val task = CoroutineTask(entryObj, agent, finalPayload, 5)

            // token and started are stored before run, so a resume reads idU from the field.
            this.token = token
            this.started = true
            @Suppress("UNCHECKED_CAST")
            val outcome = Coroutines.run(EmptyCoroutineContext, (task as Any) as Function2<Any?, Any?, Any?>, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
            idU = token
        }

        // The link combines the token with the active identity's nodeId. link is set before
        // loadSharing(false) is called.
        val profile: Account? = agent.getActiveIdentity()
        val displayName = if (profile != null) profile.nodeId() else null
        val shareLink = "https://files.example/share/" + idU + "?n=" + displayName
        link.value = shareLink
        agent.loadSharing(false)
        return Unit
    }
}
