/*
 * Drives Facebook sign-in through the Facebook SDK's LoginManager. onCreate makes a callback
 * manager, then either registers the login callback at once or, if the SDK is not ready,
 * initializes the SDK on a worker thread; registration then follows on the main thread once
 * initialization finishes. onAttach starts a read-permission login for the public profile, and
 * onActivityResult hands the result to the callback manager. The registered callback turns a
 * success into parsed auth info for the listener, which it casts to LoginActivity; onDestroy
 * clears that listener, so later callbacks skip it.
 */
package app.login.google;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.login.auth.model.AuthInfoWrapper;
import com.solrilix.dralerel.widget.BunToast;
import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookAuthorizationException;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;

import app.common.util.CommonUtils;
import app.login.thirdparty.provider.LoginProvider;
import app.login.thirdparty.provider.LoginProviderMarker;
import app.util2.Logger;
import app.util2.ManifestMetaData;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * <p>Facebook login provider.</p>
 *
 */
public class FacebookLoginProvider extends ProviderBase implements LoginProvider {
    private static final String PUBLIC_PROFILE = "public_profile";

    /**
     * Fixed-size list from Arrays.asList; onAttach passes it as the read permissions of every
     * login.
     */
    public final List<String> permissions = Arrays.asList(
            PUBLIC_PROFILE);
    /**
     * Set in onCreate; onActivityResult and registerLoginCallback both use it, so onCreate must
     * run before either.
     */
    public CallbackManager callbackManager;


    /**
     * The marker becomes the inherited listener, and each callback casts it to LoginActivity, so
     * it must be one.
     */
    public FacebookLoginProvider(LoginProviderMarker loginProviderMarker) {
        super();
        this.listener = loginProviderMarker;
    }

    @Override
    public void onDestroy() {
        listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("FacebookLogin", "onActivityResult() called with: requestCode = [" + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        //这里的callback就放在一个HashMap中，通过requestCode去取出它并执行它里面的onActivityResult
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAttach(Activity activity) {

        // While the SDK is still initializing, only a toast is shown and no login starts; the user
        // has to tap again.
        if (FacebookSdk.isInitialized()) {
            LoginManager loginManager = LoginManager.getInstance();
            Collection<String> permissions = this.permissions;
            // Publish permissions cannot go in a read request; the SDK throws FacebookException
            // for them before it starts the login activity.
            loginManager.logInWithReadPermissions(activity, permissions);
        } else {
            BunToast.showShort("facebook sdk is initializing, please wait and try again");
        }

    }

    /**
     * Runs on a worker thread through FacebookSdkInitTask. Auto init is turned off, and the app id
     * from the manifest meta-data key KEY_FB_APP_ID is set before sdkInitialize, whose callback
     * then registers the login callback.
     */
    void initFacebookSdk() {
        Application app = DralerelApplication.companion.getInstance();
        Context context = app.getApplicationContext();
        FacebookSdk.setAutoInitEnabled(false);
        String fbAppId = ManifestMetaData.from(context).getString("KEY_FB_APP_ID");
        FacebookSdk.setApplicationId(fbAppId);
        FacebookSdk.sdkInitialize(context, new FacebookSdkInitCallback(this));
    }

    /**
     * Binds one FacebookCallback to the SDK LoginManager through this provider's callback manager;
     * each branch reports to the listener only while it is non-null.
     */
    public void registerLoginCallback() {
        LoginManager loginManager = LoginManager.getInstance();
        CallbackManager callbackManager = this.callbackManager;
        FacebookCallback<LoginResult> callback = new FacebookCallback<LoginResult>() {
            @Override
            public void onCancel() {
                Logger.log("FacebookLogin", "onCancel() called");
                if (listener != null) {
                    BunToast.showLong(((LoginActivity) listener).getResources().getString(R.string.auth_cancel));
                }
            }

            @Override
            public void onError(FacebookException error) {
                Logger.log("FacebookLogin", "onError() called with: error = [" + error + "]");
                // An authorization error also logs the SDK out when a token is current, before the
                // error is shown.
                if (error instanceof FacebookAuthorizationException) {
                    logout();
                }
                if (listener != null) {
                    LoginActivity loginActivity = (LoginActivity) listener;
                    loginActivity.showAuthError("");
                }
            }

            @Override
            public void onSuccess(LoginResult loginResult) {
                Logger.log("FacebookLogin", "onSuccess() called with: loginResult = [" + loginResult + "]");
                if (listener != null) {
                    // The SDK result is converted by AuthInfoWrapper.parse and handed to the
                    // activity, which continues the app login with it.
                    AuthInfoWrapper authInfo = AuthInfoWrapper.parse(loginResult);
                    LoginActivity loginActivity = (LoginActivity) listener;
                    loginActivity.loginWithAuthInfo(authInfo);
                }
            }
        };

        // A null callbackManager, for example when this runs before onCreate, fails the instanceof
        // check and throws.
        if (callbackManager instanceof CallbackManagerImpl) {
            loginManager.registerCallback(callbackManager, callback);
        } else {
            throw new FacebookException("Unexpected CallbackManager, please use the provided Factory.");
        }
    }


    @Override
    public void logout() {
        // The SDK is logged out only when an access token is current; with none there is nothing
        // to clear.
        AccessToken tokens = AccessToken.getCurrentAccessToken();
        if (tokens != null) {
            LoginManager.getInstance().logOut();
        }

    }

    @Override
    public void onCreate(){
        Logger.log("FacebookLogin", "onCreate() called");
        // Made before the branch, so both the direct registration and the deferred one after SDK
        // init find it.
        callbackManager = new CallbackManagerImpl();
        if (!FacebookSdk.isInitialized()) {
            // Until the deferred registration runs on the main thread, onAttach only shows the
            // initializing toast.
            CommonUtils.getThreadPool().execute(new FacebookSdkInitTask(this));
        } else {
            registerLoginCallback();
        }
    }
}
