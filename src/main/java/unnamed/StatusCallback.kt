package unnamed

/** What an item action does when it ends: 17 on success announces its message and reloads, 18 on failure shows the error. */
class StatusCallback(private val variant: Int) {
  fun invoke(state: AccountState, message: String, error: Throwable?) {
    when (variant) {
      17 -> {
        state.announce(message)
        state.reload()
      }
      18 -> state.showError(error?.message ?: Localizer.text("The request could not be completed."))
    }
  }
}
