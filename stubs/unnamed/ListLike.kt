// Stands in for androidx.collection's ordered scatter set as its iterator reads it: the linked slot storage.
package unnamed

class ListLike(@JvmField val storage: LinkedSlots)
