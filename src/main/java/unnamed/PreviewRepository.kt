package unnamed

import java.util.concurrent.CancellationException
import org.json.JSONArray
import org.json.JSONObject

object PreviewRepository {
    val scope = Checks2.create(
        Contexts.join(Jobs.supervisor(), Dispatchers2.lock),
    )

    val pendingRequests = mutableMapOf<Any?, Any?>()

    /**
     * Set inside catch handlers and read from other threads, hence volatile.
     */
    @Volatile
    var isHouseholdMode = false

    suspend fun fetchPreview(
        nodeStorage: NodeStorageClient,
        media: DriveObject,
    ) = when {
        media.isNetworkItem() -> ThumbnailResponseParser.parse(
            null,
            NetworkRpc.call(nodeStorage.network, "network.preview", media, ResultDecoders.OBJECT) as JSONObject,
        )

        else -> ThumbnailResponseParser.parse(
            media.contentId(),
            nodeStorage.callEndpoint(
                "video_poster",
                mapOf(
                    "path" to media.fullPath(),
                    "content_id" to media.contentId(),
                ),
            ) as JSONObject,
        )
    }

    suspend fun fetchThumbnails(batch: ThumbnailBatch): Unit {
        // Copied under the pendingRequests lock, so the list sent and the list matched back by
        // index are the same.
        val requests = synchronized(pendingRequests) {
            batch.requests.toList()
        }
        val client = batch.client

        try {
            // An empty batch throws here and lands in the generic catch, which then has nothing to
            // complete.
            val first = requests.first().media
            val items = JSONArray(
                requests.map {
                    jsonObjectOf(
                        "path" to it.media.path(),
                        "content_id" to it.media.contentId(),
                        "version" to it.media.contentId(),
                    )
                },
            ).toString()

            // The first item alone decides which endpoint serves the whole batch.
            val response = when {
                first.isNetworkItem() -> client.network.callMethod(
                    "network.previews",
                    mapOf(
                        "id" to first.networkId(),
                        "items" to items,
                    ),
                )

                else -> client.callEndpoint("thumbnails", mapOf("items" to items))
            }

            val thumbnails = readObjectList("thumbnails", response as JSONObject)

            // Replies are matched by position. A missing reply or a different path yields
            // NoPreview rather than an error.
            requests.forEachIndexed { index, request ->
                val thumbnail = thumbnails.getOrNull(index) as JSONObject?

                try {
                    request.result.complete(
                        if (thumbnail != null && thumbnail.optString("path") == request.media.path()) {
                            ThumbnailResponseParser.parse(
                                if (request.media.isNetworkItem()) null else request.media.contentId(),
                                thumbnail,
                            )
                        } else {
                            NoPreview
                        },
                    )
                } catch (e: Exception) {
                    request.result.completeExceptionally(e)
                }
            }
        } catch (e: CancellationException) {
            // Every pending result is cancelled before rethrowing, so no waiter hangs.
            for (request in requests) {
                request.result.cancel(null)
            }
            throw e
        } catch (e: Exception) {
            val message = e.message

            // In household mode each request is retried on its own on the supervisor scope. Any
            // other error fails the whole batch with the same exception.
            if ((message ?: "").contains("is not available in household mode", false)) {
                isHouseholdMode = true
                for (request in requests) {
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
