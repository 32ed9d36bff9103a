/*
 * Client-side binder proxy with two calls. Both marshal the same four arguments and differ only in
 * transaction code: 2 for queryService and 3 for updateService. Each returns the interface read
 * from the binder in the reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class StoreServiceProxy extends BaseProxy {
   public final ServiceResult queryService(ServiceInterface first, String name, int value, ServiceInterface second) throws RemoteException {
      Parcel data = this.obtainParcel();
      // Arguments are written in the order first interface, name, value, second interface; the
      // receiving side must read them in that order.
      ParcelUtils.write(data, first);
      data.writeString(name);
      data.writeInt(value);
      ParcelUtils.write(data, second);
      Parcel reply = this.transact(data, 2);
      ServiceResult result = ServiceInterface.asInterface(reply.readStrongBinder());
      // The binder is read before recycle, because the reply must not be touched after it is
      // recycled.
      reply.recycle();
      return result;
   }

   public final ServiceResult updateService(ServiceInterface first, String name, int value, ServiceInterface second) throws RemoteException {
      Parcel data = this.obtainParcel();
      ParcelUtils.write(data, first);
      data.writeString(name);
      data.writeInt(value);
      ParcelUtils.write(data, second);
      Parcel reply = this.transact(data, 3);
      ServiceResult result = ServiceInterface.asInterface(reply.readStrongBinder());
      reply.recycle();
      return result;
   }

   public StoreServiceProxy(IBinder binder, String descriptor, byte marker) {
      super(binder, descriptor, marker);
   }
}
