/*
 * Completes the deferred path started by the provider's onCreate: once the Facebook SDK reports it
 * is initialized, this logs the event and posts the provider's login callback registration to the
 * main thread.
 */
package app.login.google;

import app.common.util.CommonUtils;
import app.util2.Logger;

import com.facebook.FacebookSdk;

    final  public class FacebookSdkInitCallback implements FacebookSdk.InitializeCallback {

        public final FacebookLoginProvider provider;
        public FacebookSdkInitCallback(FacebookLoginProvider p) {
            this.provider = p;
        }

        @Override
        public void onInitialized() {
            Logger.log("FacebookLogin", "initializing succeeded.");
            CommonUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    provider.registerLoginCallback();
                }
            });
        }
    }
