package unnamed

/** Reacts to a live change on the node (variant 0): the lists and the node's state reload quietly. */
class LiveListener(private val state: AccountState, @Suppress("UNUSED_PARAMETER") variant: Int) {
  fun onEvent() {
    if (state.activeAccount() == null) return
    state.reloadAll(false, false)
    state.refresh(true)
  }
}
