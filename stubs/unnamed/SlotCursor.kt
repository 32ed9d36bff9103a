// Stands in for androidx.collection's ordered scatter set iterator: the slot being visited (what remove() drops).
package unnamed

class SlotCursor {
    @JvmField var current: Int = -1
}
