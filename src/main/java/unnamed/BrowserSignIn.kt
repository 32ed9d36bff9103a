package unnamed

/** Signs a browser in from its scanned QR sign-in code, as the view model's action (its errors show as such). */
object BrowserSignIn {
  @JvmStatic
  fun start(state: AccountState, code: String) {
    state.runSyncAction { signInWithQr(state, code) }
  }
}
