package app.ipc.auth.core.request;

import android.os.Handler;

import app.ipc.auth.AuthListener;

/**
 * Owner of an authentication request to the ColorOS service broker: the broker's answers arrive
 * on a binder thread in AuthCallback, which posts them to this owner's handler (what 1: success
 * with the CapabilityInfo in obj, what 2: failure with the error code in arg1).
 */
public class AuthRequestHandler {
    public static final String TAG = "AuthRequestHandler";

    public final Handler handler;

    public AuthRequestHandler(Handler handler) {
        this.handler = handler;
    }

    /** The listener handed to ServiceBroker.registerListener for this owner. */
    public static class AuthCallback extends AuthListener.AuthListenerStub {
        public final AuthRequestHandler owner;

        public AuthCallback(AuthRequestHandler owner) {
            this.owner = owner;
        }
    }
}
