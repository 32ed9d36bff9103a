package unnamed

/** A reader's "session already checked" mark (ChunkReader): set once the check has passed. */
class Flag2 {
  @Volatile @JvmField var complete: Boolean = false
}
