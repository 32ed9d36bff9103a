package unnamed

/** The pairing screens' and device actions' name for the node client. */
typealias ApiClient = LifeDriveClient
