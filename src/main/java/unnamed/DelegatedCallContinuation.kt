/*
 * Runs get() on a LifeDriveClient and discards its result.
 */
package unnamed

private suspend fun LifeDriveClient.callDelegated() {
  get()
}
