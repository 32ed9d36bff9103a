package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Start-up work for the saved identity: gives the profile the device's name when it has none
 * (AccountState.ensureDisplayName), queues the files shared with LifeDrive before pairing, then loads every listing and the node's state. The identity
 * counts as ready afterwards, also when the node could not be reached (cached lists stay shown).
 */
class StartupSync(private val state: AccountState, private val account: Account) : suspend (CoroutineScope) -> Unit {
  override suspend fun invoke(scope: CoroutineScope) {
    try {
      if (state.activeAccount()?.id() != account.id()) return
      if (account.kind() != "legacy") {
        state.ensureDisplayName(account.label().ifEmpty { PairingCodeParser.defaultDeviceName() })
      }
      // Files other apps shared with LifeDrive before it was paired wait on the phone; they go to the upload queue now.
      FileSearchCoroutine.countPendingShares(state.context, account)
      state.refresh(true)
      state.reloadAll(false, false)
    } finally {
      if (state.activeAccount()?.id() == account.id()) state.setIdentityReady(true)
    }
  }
}
