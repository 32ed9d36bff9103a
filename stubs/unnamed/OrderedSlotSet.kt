// Stands in for androidx.collection's ordered scatter set as its iterator reads it: the linked slot storage.
package unnamed

class OrderedSlotSet(@JvmField val storage: LinkedSlots)
