package unnamed

/** A reader's "session already checked" mark (ChunkReader): set once the check has passed; also a plain boolean cell. */
class Flag2 {
  @Volatile @JvmField var complete: Boolean = false

  /** The same mark as a plain boolean cell (a drag start sets it when a node takes the drag). */
  @JvmField var value: Boolean = false
}
