package unnamed

import java.security.MessageDigest
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.json.JSONObject

/**
 * The sealed packet of a leither household request: the signed request JSON (body, device_key,
 * signature) encrypted with ChaCha20-Poly1305 under SHA-256(transport_key), with the node id as
 * associated data; packet = base64url(12-byte nonce + ciphertext and tag). The node answers with
 * {"packet": ...} sealed the same way around the {success, data} envelope.
 */
class SignedRequest(private val nodeId: String, transportKey: String, request: JSONObject) {
  private val key = SecretKeySpec(MessageDigest.getInstance("SHA-256").digest(transportKey.toByteArray(Charsets.UTF_8)), "ChaCha20")

  val packet: String = seal(request.toString().toByteArray(Charsets.UTF_8))

  fun decodeResponse(reply: JSONObject): JSONObject {
    val sealed = reply.optString("packet")
    if (sealed.isEmpty()) throw IllegalStateException(StringResources.format("The node returned an unreadable reply."))
    val bytes = Base64.getUrlDecoder().decode(sealed)
    if (bytes.size < 12 + 16) throw IllegalStateException(StringResources.format("The node returned an unreadable reply."))
    val cipher = Cipher.getInstance("ChaCha20-Poly1305")
    cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes.copyOfRange(0, 12)))
    cipher.updateAAD(nodeId.toByteArray(Charsets.UTF_8))
    return JSONObject(String(cipher.doFinal(bytes, 12, bytes.size - 12), Charsets.UTF_8))
  }

  private fun seal(plain: ByteArray): String {
    val nonce = CodecUtils.randomBytes(12)
    val cipher = Cipher.getInstance("ChaCha20-Poly1305")
    cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(nonce))
    cipher.updateAAD(nodeId.toByteArray(Charsets.UTF_8))
    return Base64.getUrlEncoder().withoutPadding().encodeToString(nonce + cipher.doFinal(plain))
  }
}
