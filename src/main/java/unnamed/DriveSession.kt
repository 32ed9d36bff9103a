package unnamed

/** A pannable view's session: its config gives the packed pan offset that brings an item to an edge. */
interface DriveSession {
    val config: Config

    fun interface Config {
        fun resolve(item: FileLister, edge: Direction): Long
    }

    /** The item to bring into view. */
    interface FileLister

    enum class Direction { START, END }
}
