/*
 * Loads preview images for DriveObject media through NodeStorageClient, either one at a time or in
 * batches. Batches wait in pendingRequests under a key. flushLater waits briefly, then sends the
 * batch through fetchThumbnails if the batch is still pending, and each request's result is
 * completed from the single response. Media with a network prefix use apiClient "network.*"
 * requests, and other media use callNode. A household-mode error switches every request in the
 * batch to a separate HouseholdPreviewTask on the shared IO scope.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

object PreviewRepository {
    /**
     * SupervisorJob keeps one failing launched task from cancelling the others.
     */
    val scope = CoroutineScope(
        SupervisorJob() + Dispatchers.IO,
    )

    /** Batches still gathering requests, by key; also the lock of every batch's request list. */
    val pendingRequests = mutableMapOf<String, ThumbnailBatch>()

    /** How long a new batch gathers further requests before it is sent. */
    private const val BATCH_WAIT_MS = 50L

    /**
     * Volatile so that a flag set on an IO thread is seen by other threads; this object only ever
     * sets it to true.
     */
    @Volatile
    var isHouseholdMode = false

    suspend fun fetchPreview(
        nodeStorage: NodeStorageClient,
        media: DriveObject,
    ) = when {
        NetworkPaths.hasNetworkPrefix(media) -> ThumbnailResponseParser.parseThumbnail(
            null,
            nodeStorage.apiClient.request(
                "network.preview",
                mapOf(
                    "id" to NetworkPaths.stripNetworkPrefix(media),
                    "path" to media.getPath(),
                    "version" to media.getContentId(),
                ),
            ),
        )

        else -> ThumbnailResponseParser.parseThumbnail(
            media.getContentId(),
            nodeStorage.callNode(
                "video_poster",
                mapOf(
                    "path" to media.getEffectivePath(),
                    "content_id" to media.getContentId(),
                ),
            ),
        )
    }

    /**
     * Sends [batch] once it has gathered requests for a moment, unless it filled up and was sent
     * meanwhile (it is then no longer pending under [key]).
     */
    suspend fun flushLater(key: String, batch: ThumbnailBatch) {
        delay(BATCH_WAIT_MS)
        // The two-argument remove succeeds only if key still maps to this exact batch. If a newer
        // batch now sits there, nothing is sent here, and the newer batch waits for its own flush.
        val due = synchronized(pendingRequests) { pendingRequests.remove(key, batch) }
        if (due) {
            fetchThumbnails(batch)
        }
    }

    suspend fun fetchThumbnails(batch: ThumbnailBatch): Unit {
        // Copied under the shared lock so that requests added concurrently do not disturb
        // iteration.
        val requests = synchronized(pendingRequests) {
            batch.requests.toList()
        }
        val client = batch.client

        try {
            // An empty batch makes first() throw, which lands in the generic catch with no
            // requests to complete.
            val first = requests.first().media
            val items = JSONArray(
                requests.map {
                    CodecUtils.buildJson(
                        "path" to it.media.getPath(),
                        "content_id" to it.media.getContentId(),
                        "version" to it.media.getContentId(),
                    )
                },
            ).toString()

            // Only the first request decides the endpoint and network id for the whole batch.
            val response = when {
                NetworkPaths.hasNetworkPrefix(first) -> client.apiClient.request(
                    "network.previews",
                    mapOf(
                        "id" to NetworkPaths.stripNetworkPrefix(first),
                        "items" to items,
                    ),
                )

                else -> client.callNode("thumbnails", mapOf("items" to items))
            }

            val thumbnails = CodecUtils.jsonObjects("thumbnails", response)

            // Thumbnails are matched by position, and the path is checked as well. With three
            // requests and two thumbnails, the third request gets ThumbnailUnavailable.
            requests.forEachIndexed { index, request ->
                val thumbnail = thumbnails.getOrNull(index)

                // A parse failure fails only this request, and the other requests are still
                // completed.
                try {
                    request.result.complete(
                        if (thumbnail != null && thumbnail.optString("path") == request.media.getPath()) {
                            ThumbnailResponseParser.parseThumbnail(
                                if (NetworkPaths.hasNetworkPrefix(request.media)) null else request.media.getContentId(),
                                thumbnail,
                            )
                        } else {
                            ThumbnailUnavailable
                        },
                    )
                } catch (e: Exception) {
                    request.result.completeExceptionally(e)
                }
            }
        } catch (e: CancellationException) {
            // Every result is cancelled before rethrowing so that no waiter hangs and cancellation
            // still propagates.
            for (request in requests) {
                request.result.cancel(null)
            }
            throw e
        } catch (e: Exception) {
            val message = e.message

            // The match is case-sensitive, and a null message counts as empty.
            if ((message ?: "").contains("is not available in household mode", false)) {
                isHouseholdMode = true
                for (request in requests) {
                    // Each request is retried in its own coroutine, which this method does not
                    // wait for.
                    scope.launch(block = HouseholdPreviewTask(request, client, null))
                }
            } else {
                for (request in requests) {
                    request.result.completeExceptionally(e)
                }
            }
        }
    }
}
