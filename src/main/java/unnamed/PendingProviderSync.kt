/*
 * Uploads files that were left waiting in the app's "provider-pending" directory for the given
 * account, then clears that account's "provider-error" preference. Each entry directory holds a
 * .metadata.json with scope, name, path and expected fields, plus the file itself under "payload".
 * Entries whose scope matches the account are uploaded only while that account is still the active
 * one. Each entry is deleted after its upload. If the active account has changed, the method shows
 * a notice and returns null.
 */
package unnamed

import android.content.Context
import java.io.File
import org.json.JSONObject

class PendingProviderSync(
    val context: Context,
    val account: Account,
) {
    public suspend fun run(): Boolean? {
        // listFiles returns null when the directory is missing or unreadable, and orEmpty turns
        // that into an empty loop.
        val entries = File(context.filesDir, "provider-pending").listFiles().orEmpty()

        for (item in entries) {
            val metadata = File(item, ".metadata.json")

            when (metadata.exists()) {
                true -> {
                    val information = JSONObject(metadata.readText())

                    when (information.optString("scope") == account.id()) {
                        // The active account is reloaded for every matching entry, so a switch
                        // partway through stops the remaining uploads.
                        true -> when (AccountStore(context).load("active")?.id() == account.id()) {
                            true -> {
                                val name = information.getString("name")
                                PathUtils.checkFileName(name)
                                val file = File(File(item, "payload"), name)

                                val client = NodeStorageClient(context, account, "files")

                                client.uploadFile(
                                    file = file,
                                    parentPath = FilePathUtilsKt.parentPath(information.getString("path")),
                                    name = file.name,
                                    expectedContentId = information.getString("expected"),
                                )

                                // The entry is removed only after uploadFile returns, so an upload
                                // that throws leaves it for a later run.
                                item.deleteRecursively()
                            }

                            else -> {
                                Notifier.show(StringResources.format("Identity changed"))
                                // Null is returned without touching the preference, and entries
                                // already uploaded stay deleted.
                                return null
                            }
                        }

                        else -> Unit
                    }
                }

                else -> Unit
            }
        }

        return context
            .getSharedPreferences("sync-${account.id()}", 0)
            .edit()
            .remove("provider-error")
            .commit()
    }
}
