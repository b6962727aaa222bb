/*
 * Receives authentication results over Binder for the descriptor string used throughout and turns
 * them into Messages on the owning AuthRequestHandler's handler. Transaction 1 reports success
 * with an optional CapabilityInfo, transaction 2 reports an error code, and INTERFACE_TRANSACTION
 * returns the descriptor; any other code goes to Binder's default handling. Both result paths
 * write no exception to the reply after posting.
 */
package app.ipc.auth;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Message;
import android.os.Parcel;
import android.os.RemoteException;

import app.ipc.auth.core.request.AuthRequestHandler;
import app.ipc.auth.util.AuthLog;

import com.coloros.ocs.base.common.CapabilityInfo;

public interface AuthListener extends IInterface {
  abstract class AuthListenerStub extends Binder implements  AuthListener {
    public AuthListenerStub() {
      attachInterface(this, "com.coloros.ocs.base.IAuthenticationListener");
    }

    @Override
    public IBinder asBinder() {
      return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code != 1) {
        if (code != 2) {
          // IBinder.INTERFACE_TRANSACTION asks for the descriptor.
          if (code == IBinder.INTERFACE_TRANSACTION) {
            reply.writeString("com.coloros.ocs.base.IAuthenticationListener");
            return true;
          } else {
            return super.onTransact(code, data, reply, flags);
          }
        } else {
          data.enforceInterface("com.coloros.ocs.base.IAuthenticationListener");
          int errorCode = data.readInt();
          // Because of this cast, codes 1 and 2 work only when this object is an
          // AuthRequestHandler.AuthCallback; any other subclass throws ClassCastException here.
          AuthRequestHandler.AuthCallback requestHandler = (AuthRequestHandler.AuthCallback) this;
          AuthLog.logError(AuthRequestHandler.TAG, "errorCode "+String.valueOf(errorCode));
          Message message = Message.obtain();
          message.what = 2;
          message.arg1 = errorCode;
          requestHandler.owner.handler.sendMessage(message);
          reply.writeNoException();
          return true;
        }
      } else {
        data.enforceInterface("com.coloros.ocs.base.IAuthenticationListener");
        // A nonzero int flag comes before a parcelled CapabilityInfo; 0 means none, so obj is
        // null.
        CapabilityInfo info = 0 != data.readInt() ? CapabilityInfo.CREATOR.createFromParcel(data) : null;
        AuthRequestHandler.AuthCallback requestHandler = (AuthRequestHandler.AuthCallback) this;
        AuthLog.logInfo(AuthRequestHandler.TAG, "thread authenticate success");
        Message message = Message.obtain();
        message.what = 1;
        message.obj = info;
        // sendMessage queues the result for the handler's thread instead of handling it on the
        // Binder thread.
        requestHandler.owner.handler.sendMessage(message);
        reply.writeNoException();
        return true;
      }
    }
  }
}
