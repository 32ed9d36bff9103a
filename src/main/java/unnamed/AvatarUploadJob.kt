/*
 * Uploads an avatar while resending the account's current display name and bio. Non-legacy
 * accounts send everything in one request. Legacy accounts send chunks that the server ties
 * together by an upload id, then send a finishing request, and abort the upload if anything throws
 * after an id was issued.
 */
package unnamed

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Uploads [avatarBytes] as the profile avatar, keeping the current display name and bio.
 *
 * Legacy accounts upload in 128 KiB chunks; a started chunked upload is aborted when a step fails.
 */
suspend fun AvatarUploadJob(api: ApiClient, avatarBytes: ByteArray): JSONObject = coroutineScope {
    val profile = api.request("profile_get").getJSONObject("profile")
    val metadata = mapOf(
        "display_name" to profile.optString("display_name"),
        "bio" to profile.optString("bio"),
        "mime_type" to "image/jpeg"
    )
    if (api.auth.accountType() != "legacy") {
        return@coroutineScope api.request("profile_avatar_set", metadata, avatarBytes)
    }
    // Stays empty until the server answers the first chunk, so the first request sends an empty id
    // and a failure before then sends no abort.
    var uploadId = ""
    try {
        val uploadToken = CodecUtils.encodeBase64Url(CodecUtils.randomBytes(24))
        var offset = 0
        while (offset < avatarBytes.size) {
            // For 307200 bytes the chunks are [0,131072), [131072,262144) and [262144,307200).
            val end = minOf(avatarBytes.size, offset + 128 * 1024)
            val response = api.request(
                "profile_avatar_upload",
                mapOf("upload_id" to uploadId, "upload_token" to uploadToken, "offset" to offset.toString()),
                avatarBytes.copyOfRange(offset, end)
            )
            uploadId = response.getString("upload_id")
            // A mismatch throws IllegalStateException, which the catch turns into an abort before
            // rethrowing.
            check(response.getInt("next_offset") == end)
            offset = end
        }
        api.request(
            "profile_avatar_upload",
            metadata + mapOf("upload_id" to uploadId, "finished" to "true", "size" to avatarBytes.size.toString())
        )
    } catch (exception: Exception) {
        if (uploadId.isNotEmpty()) {
            withContext(NonCancellable) { api.request("profile_avatar_abort", mapOf("upload_id" to uploadId)) }
        }
        throw exception
    }
}
