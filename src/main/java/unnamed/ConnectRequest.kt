package unnamed

import android.content.Context

/** What connecting a paired identity needs: the app context, the identity's label and a note (empty from the device task). */
class ConnectRequest(@JvmField val context: Context, @JvmField val label: String, @JvmField val note: String)
