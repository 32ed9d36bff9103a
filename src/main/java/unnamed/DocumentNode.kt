package unnamed

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract

/**
 * A document in a tree the user granted through the folder picker: the context that reads it and
 * its tree document URI. The kind byte is the tree's variant tag; backups use 0.
 */
class DocumentNode(@JvmField val kind: Byte) {
  lateinit var context: Context
  lateinit var documentUri: Uri

  val uri: Uri get() = documentUri

  companion object {
    /** The root document of a granted tree URI (ACTION_OPEN_DOCUMENT_TREE). */
    @JvmStatic
    fun from(context: Context, treeUri: Uri): DocumentNode {
      val node = DocumentNode(0.toByte())
      node.context = context
      node.documentUri = DocumentsContract.buildDocumentUriUsingTree(treeUri, DocumentsContract.getTreeDocumentId(treeUri))
      return node
    }
  }
}
