/*
 * Client side of a Binder broker service: ServiceBrokerProxy marshals getService and
 * registerListener calls to a remote IBinder. Each call writes the interface token and string
 * arguments, makes a blocking transact, rethrows any remote exception through readException and
 * recycles both parcels in finally.
 */
package app.ipc.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ServiceBroker extends IInterface {
  IBinder getService(String packageName, String apiName) throws RemoteException;
  void registerListener(String pkgName, String apiName, AuthListener listener) throws RemoteException;

  abstract class ServiceBrokerStub extends Binder implements ServiceBroker {
    public static final int DEFAULT_FLAGS = 0;

    public static class ServiceBrokerProxy implements ServiceBroker {
      public IBinder remote;

      public ServiceBrokerProxy(IBinder remote) {
        this.remote = remote;
      }

      @Override
      public IBinder asBinder() {
        return remote;
      }

      @Override
      public IBinder getService(String packageName, String apiName) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
          data.writeString(packageName);
          data.writeString(apiName);
          // Code 2 with flags 0 waits for the reply, which carries the returned service binder.
          this.remote.transact(2, data, reply, 0);
          reply.readException();
          return reply.readStrongBinder();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }

      @Override
      public void registerListener(String pkgName, String apiName, AuthListener listener) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
          data.writeInterfaceToken("com.coloros.ocs.base.IServiceBroker");
          data.writeString(pkgName);
          data.writeString(apiName);
          // The listener must be an AuthListenerStub; it travels as a binder so the remote side
          // can call it back with AuthListener's codes 1 and 2.
          data.writeStrongBinder((AuthListener.AuthListenerStub) listener);
          this.remote.transact(1, data, reply, 0);
          reply.readException();
        } finally {
          reply.recycle();
          data.recycle();
        }
      }
    }
  }
}
