package unnamed

/** What this device can hand on about its identity. */
object DeviceIdentity {
  /**
   * A passport (PPT) for the account: the signed statement LoginWithPPT takes, valid for 15 minutes, which a
   * browser this phone signs in presents to the node.
   */
  @JvmStatic
  fun tokenFor(account: Account): String = IpfsSessionClient.passport(account)
}
