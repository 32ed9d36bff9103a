/*
 * Fetches the share's metadata JSON on the IO dispatcher, then fills the name and content id, and
 * then either the upload URL or a preview cache. Success is set only after every field is written.
 * Any exception other than cancellation becomes the error message. Loading is cleared in every
 * case, including cancellation.
 */
package unnamed

import androidx.compose.runtime.MutableState
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

/**
 * Loads the metadata of a shared item and publishes its fields into the given states.
 */
class ShareInfoLoader(val context : AccountState, val idState : MutableState<String>, val hashState : MutableState<String>, val keyState : MutableState<String>, val nameState : MutableState<String>, val contentIdState : MutableState<String>, val urlState : MutableState<String>, val infoState : MutableState<SharedPreviewCache?>, val successState : MutableState<Boolean>, val errorState : MutableState<String?>, val loadingState : MutableState<Boolean>) : suspend (CoroutineScope) -> Unit {
	override suspend fun invoke(scope : CoroutineScope) {
		try {
			val metaR : JSONObject = withContext(Dispatchers.IO, ShareSyncCoroutine(this.context, this.idState as MutableStateHolder, this.hashState as MutableStateHolder, this.keyState as MutableStateHolder, null) as suspend CoroutineScope.() -> JSONObject)
			this.nameState.value = metaR.optString("name", MessageFormatter.format("Shared file"))
			// Ids that isValidCid rejects are stored as an empty string instead.
			var maybeCid : String? = metaR.optString("content_id")
			if (!FileIntentsKt.isValidCid(maybeCid)) {
				maybeCid = null
			}
			this.contentIdState.value = maybeCid ?: ""
			if (metaR.optJSONObject("share")?.optString("kind") == "upload") {
				this.urlState.value = "http://drive.example/?n=" + this.idState.value + "#share=" + this.hashState.value
			}
			// getString throws if _share_origin is absent, so the error branch is reached after
			// the name and content id have already been set.
			if (metaR.optJSONObject("share")?.optString("kind") != "upload") {
				val curViewer : String? = this.context.prefs.getString("viewer", "")
				this.infoState.value = SharedPreviewCache(this.context.context, metaR.getString("_share_origin"), this.hashState.value, this.keyState.value, curViewer ?: "", metaR)
			}
			this.successState.value = true
		} catch (explK33 : CancellationException) {
			throw explK33
		} catch (explK : Exception) {
			this.errorState.value = Checks.message(explK)
		} finally {
			this.loadingState.value = false
		}
	}
}
