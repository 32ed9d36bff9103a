package unnamed

import org.json.JSONObject

/** The request path's name for the account it signs for (LifeDriveClient). */
typealias AccountConfig = Account

/** The name the storage client, the documents provider and the workers use for the account. */
typealias AccountSession = Account

/** The device task's and the cache's name for a paired identity (label, id, device id). */
typealias Profile = Account

/**
 * One paired identity: the identity JSON that IdentityFormat reads from an identity file, an
 * invitation or a devices.binding_status reply, with account_id added when it was imported. The
 * id keys every per-account store ("sync-<id>", "metadata-<id>", "drive-<id>", work tags), so all
 * of its spellings give the same value.
 */
class Account(@JvmField val json: JSONObject) {
  /** The signing material (seed, transport_key, signer_info) lives in the identity itself. */
  val credentials: JSONObject get() = json
  val properties: JSONObject get() = json

  val id: String get() = json.optString("account_id")
  val scopeFragment: String get() = id
  val sessionKey: String get() = id
  val name: String get() = label().ifEmpty { defaultName() }

  fun id(): String = id
  fun accountId(): String = id
  fun key(): String = id
  fun accountKey(): String = id
  fun storageKey(): String = id

  /** "http" (POST <base_url>/v1/request), "leither" or "legacy". */
  fun kind(): String = json.optString("backend").ifEmpty { "http" }
  fun backendType(): String = kind()
  fun nodeType(): String = kind()
  fun format(): String = kind()
  fun accountType(): String = kind()

  fun nodeId(): String? = json.optString("node_id").ifEmpty { null }
  fun baseUrl(): String = json.optString("base_url").trimEnd('/')
  fun authToken(): String? = json.optString("auth_token").ifEmpty { null }
  fun deviceId(): String = json.optString("device_id")
  fun label(): String = json.optString("label")
  fun userId(): String? = json.optString("user_id").ifEmpty { null }
  fun isAdministrator(): Boolean = json.optBoolean("administrator", false)

  /** The node's name when the identity carries one, otherwise the app's name. */
  fun defaultName(): String = json.optString("node_name").ifEmpty { "LifeDrive" }

  override fun toString(): String = "Account(" + id + ")"

  /** The AccountStore key the update check reads this identity from (the active identity's). */
  val backupKey: String get() = "active"

  /** What an update check's result must still match when it arrives: the same paired identity. */
  val contentGeneration: String get() = id + "/" + deviceId()

  /** The work scope ResumeBackupsWorker compares with its input. */
  fun getScope(): String = id
}
