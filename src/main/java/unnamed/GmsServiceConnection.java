/*
 * ServiceConnection callback that reports binding events to the manager object by posting messages
 * on its Handler. A non-null binder becomes a GmsServiceBrokerProxy, which is stored in the
 * manager's h under the lock on g and followed by message 7 carrying connectionId and a
 * ServiceConnectedTask. A null binder posts message 4 or 5 instead. A disconnect clears h under
 * the same lock and posts message 6 with connectionId.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection{
	public final com.google.android.gms.common.internal.a manager;
    public final int connectionId;
    public GmsServiceConnection(com.google.android.gms.common.internal.a manager, int connectionId) {
        super();
        this.manager = manager;
        this.connectionId = connectionId;
    }
    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        com.google.android.gms.common.internal.a manager = this.manager;
        byte state;
        if (service == null) {
            Object obj = manager.f;
            synchronized (obj) {
            	state = manager.m;
            }

            int msg;
            // If m, read under the lock on f, equals 3, t is set and the message is 5; any other
            // value gives 4. The message carries v.get() as arg1 and 16 as arg2.
            if (state == 3) {
                manager.t = true;
                msg = 5;
            } else {
                msg = 4;
            }
            Handler handler = manager.e;
            int arg1 = manager.v.get();
            handler.sendMessage(handler.obtainMessage(msg, arg1, 16));
        } else {
            synchronized (manager.g) {
                // For a binder in the same process, queryLocalInterface returns the local object,
                // so an existing proxy is reused; otherwise a new proxy wraps the remote binder.
                IInterface queryLocalInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
                GmsServiceBrokerProxy broker;
                if (queryLocalInterface instanceof GmsServiceBrokerProxy) {
                    broker = (GmsServiceBrokerProxy) queryLocalInterface;
                } else {
                    broker = new GmsServiceBrokerProxy(service);
                }
                manager.h = broker;
            }

            int id = connectionId;
            ServiceConnectedTask task = new ServiceConnectedTask(manager, 0);
            Handler handler = manager.e;
            handler.sendMessage(handler.obtainMessage(7, id, -1, task));
        }
    }
    @Override
    public final void onServiceDisconnected(ComponentName name) {
        com.google.android.gms.common.internal.a manager;
        Object obj = this.manager.g;
        synchronized (obj) {
            manager = this.manager;
            manager.h = null;
        }

        int id = connectionId;

        Handler handler = manager.e;
        handler.sendMessage(handler.obtainMessage(6, id, 1));
    }
}
