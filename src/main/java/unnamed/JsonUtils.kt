package unnamed

import org.json.JSONObject

/** JSON helpers of the view model and the workers. */
object JsonUtils {
  /** The objects of the array at key, in order; a missing key or other value gives an empty list. */
  @JvmStatic
  fun objectList(key: String, json: JSONObject): List<JSONObject> {
    val array = json.optJSONArray(key) ?: return emptyList()
    return (0 until array.length()).mapNotNull { array.optJSONObject(it) }
  }

  @JvmStatic
  fun getObjects(key: String, json: JSONObject): List<JSONObject> = objectList(key, json)

  /** An object with the pairs in order; null becomes JSONObject.NULL so the key is kept. */
  @JvmStatic
  fun objectOf(vararg pairs: Pair<String, Any?>): JSONObject {
    val json = JSONObject()
    for ((key, value) in pairs) json.put(key, value ?: JSONObject.NULL)
    return json
  }
}
