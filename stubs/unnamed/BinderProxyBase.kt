// Stands in for Play services' base binder proxy (BaseProxy) under the name BinderProxyBase, with its one-way call.
package unnamed

import android.os.IBinder
import android.os.Parcel

typealias BinderProxyBase = BaseProxy

/** Sends data one way (no reply) and recycles it. */
fun BaseProxy.transactOneWay(data: Parcel, code: Int) {
    try {
        binder.transact(code, data, null, IBinder.FLAG_ONEWAY)
    } finally {
        data.recycle()
    }
}
