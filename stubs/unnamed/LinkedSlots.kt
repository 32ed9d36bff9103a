// Stands in for androidx.collection's ordered scatter set storage: values by slot, link words (next slot in bits 31..61; Int.MAX_VALUE ends the chain) and the head slot.
package unnamed

class LinkedSlots(@JvmField val values: Array<Any?>, @JvmField val links: LongArray, @JvmField val head: Int)
