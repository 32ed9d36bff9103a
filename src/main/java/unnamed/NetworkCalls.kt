package unnamed

import org.json.JSONObject

/** Sends one network-drive request (network.discover, network.shares, network.add...) for the active identity. */
internal suspend fun networkCall(state: AccountState, method: String, params: Map<String, String>): JSONObject =
  state.client("files").callNode(method, params)
