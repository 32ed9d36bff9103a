package unnamed

import java.net.URI
import java.net.URLDecoder
import java.security.MessageDigest
import java.util.Base64
import org.json.JSONObject

/**
 * Reads identities. The same identity JSON arrives three ways:
 * - identity file: the UTF-8 JSON object itself;
 * - invitation (pasted or scanned): "lifedrive://invite/v1#" + base64url (no padding) of that JSON,
 *   or the JSON itself; a browser invite link ".../?n=<name>#share=<invitation>" gives its share;
 * - devices.binding_status reply while a new device waits for approval.
 *
 * The identity JSON:
 *   type               "lifedrive-user-identity" (required)
 *   node_id            the node's id (required)
 *   backend            "http" (default), "leither" or "legacy"
 *   base_url           "http(s)://host[:port]" (required for http); requests go to <base_url>/v1/request
 *   seed               Ed25519 seed, 64 hex characters (a longer secret key is cut to its first 32 bytes).
 *                      An invitation may leave it out: the phone then makes its own, and the node
 *                      learns the key from the first signed request (X-LifeDrive-Key).
 *   user_id            present once the device is approved; without it, request_id and
 *                      verification_code are required and the phone polls devices.binding_status
 *   request_id, verification_code, device_id, label, node_name, public_username,
 *   administrator (bool), auth_token, transport_key, signer_info: optional
 * Added on import: account_id = the 64 hex characters of
 * SHA-256("lifedrive-account/v1\n" + node_id + "\n" + public key hex) (the upload worker takes no other scope); device_id, when missing, =
 * the first 32 hex characters of the public key hex; label, when missing, = the device name.
 */
object IdentityFormat {
  const val TYPE = "lifedrive-user-identity"
  const val INVITE_PREFIX = "lifedrive://invite/v1#"
  val BACKENDS = setOf("http", "leither", "legacy")

  /** The identity JSON that text carries; any other text throws with a message for the user. */
  @JvmStatic
  fun parse(text: String): JSONObject {
    val trimmed = text.trim()
    val json = when {
      trimmed.startsWith("{") -> runCatching { JSONObject(trimmed) }.getOrNull()
      trimmed.startsWith(INVITE_PREFIX) -> decodeInvite(trimmed.substring(INVITE_PREFIX.length))
      trimmed.contains("#share=") -> {
        val share = URLDecoder.decode(trimmed.substringAfter("#share="), "UTF-8")
        return parse(share)
      }
      else -> null
    } ?: throw IllegalArgumentException(Localizer.text("That is not a LifeDrive invitation or identity."))
    validate(json)
    return json
  }

  private fun decodeInvite(payload: String): JSONObject? = runCatching {
    JSONObject(String(Base64.getUrlDecoder().decode(payload.trim()), Charsets.UTF_8))
  }.getOrNull()

  @JvmStatic
  fun validate(json: JSONObject) {
    fun invalid(): Nothing = throw IllegalArgumentException(Localizer.text("That identity is incomplete or damaged."))
    if (json.optString("type") != TYPE) invalid()
    if (json.optString("node_id").isEmpty()) invalid()
    val backend = json.optString("backend").ifEmpty { "http" }
    if (backend !in BACKENDS) invalid()
    if (backend == "http" && !NodeRouteResolver.isValidUrl(json.optString("base_url"))) invalid()
    val seed = json.optString("seed")
    if (seed.isNotEmpty() && (seed.length < 64 || runCatching { CodecUtils.fromHex(seed) }.isFailure)) invalid()
    if (!json.has("user_id") && (json.optString("request_id").isEmpty() || json.optString("verification_code").isEmpty())) invalid()
  }

  /** An account for a parsed identity: a seed when it has none, then the derived ids and the label. */
  @JvmStatic
  fun toAccount(identity: JSONObject, label: String, publicUsername: String): Account {
    val json = JSONObject(identity.toString())
    if (json.optString("seed").isEmpty()) {
      json.put("seed", CodecUtils.toHex(CodecUtils.randomBytes(32)))
    }
    val publicKey = CodecUtils.toHex(Ed25519.publicKey(CodecUtils.fromHex(json.getString("seed")).copyOf(32)))
    json.put("account_id", accountId(json.getString("node_id"), publicKey))
    if (json.optString("device_id").isEmpty()) json.put("device_id", publicKey.substring(0, 32))
    if (json.optString("label").isEmpty()) json.put("label", label.trim().ifEmpty { PairingCodeParser.defaultDeviceName() })
    if (json.optString("public_username").isEmpty() && publicUsername.isNotBlank()) json.put("public_username", publicUsername.trim())
    return Account(json)
  }

  /** The identity after a binding_status reply: the reply's keys win, the phone's own keys stay. */
  @JvmStatic
  fun merge(account: Account, reply: JSONObject): Account {
    val json = JSONObject(account.json.toString())
    for (key in reply.keys()) {
      if (key != "seed" && key != "account_id") json.put(key, reply.get(key))
    }
    return Account(json)
  }

  @JvmStatic
  fun accountId(nodeId: String, publicKeyHex: String): String {
    val digest = MessageDigest.getInstance("SHA-256")
      .digest(("lifedrive-account/v1\n" + nodeId + "\n" + publicKeyHex).toByteArray(Charsets.UTF_8))
    return CodecUtils.toHex(digest)
  }
}
