/*
 * Fans login provider lifecycle calls out to two providers, built by CacheUtils.createProvider for
 * kinds 1 and 2, and is itself a LoginProvider. onCreate builds and starts both providers with the
 * current context and loginMarker, so callers must set those fields first. Destroy,
 * activity-result and logout calls go to each provider that exists and skip null ones, while
 * onAttach does nothing here.
 */
package app.login.thirdparty;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.login.google.GoogleLoginHandler;
import app.login.thirdparty.provider.LoginProvider;
import app.login.thirdparty.provider.LoginProviderMarker;
import app.notification.CacheUtils;

/**
 * <p>thirdparty login manager class.</p>
 *
 */
public class ThirdPartyLoginManager implements LoginProvider {
    /**
     * The singleton keeps a Context field, hence the lint suppression; callers assign context,
     * since nothing here sets it.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ThirdPartyLoginManager instance;

    public Context context;

    public LoginProvider firstProvider;
    public LoginProvider secondProvider;

    public LoginProviderMarker loginMarker;

    public static ThirdPartyLoginManager getInstance() {
        if (instance == null) {
            synchronized (ThirdPartyLoginManager.class) {
                if (instance == null) {
                    instance = new ThirdPartyLoginManager();
                }
            }
        }
        return instance;
    }
    @Override
    public void onAttach(Activity activity) {

    }

    @Override
    public void onDestroy() {
        // The marker is cleared first, so an onCreate run later without a new marker gives both
        // providers a null listener.
        loginMarker = null;
        if (firstProvider != null) {
            firstProvider.onDestroy();
        }
        if (secondProvider != null) {
            secondProvider.onDestroy();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Each result goes to both providers without any filtering by requestCode.
            if (firstProvider != null) {
                firstProvider.onActivityResult(requestCode, resultCode, data);
            }
            if (secondProvider != null) {
                secondProvider.onActivityResult(requestCode, resultCode, data);
            }
    }


    @Override
    public void logout() {
        if (firstProvider != null) {
            firstProvider.logout();
        }
        if (secondProvider != null) {
            secondProvider.logout();
        }
    }

    public void getGoogleSignInToken(GoogleLoginHandler.SignInCallback callback) {
        // A fresh kind-2 provider with no marker is built just to fetch a token; if it is not a
        // GoogleLoginHandler, the callback is never called.
        LoginProvider loginProvider = CacheUtils.createProvider(context, 2, null);
        if (loginProvider instanceof GoogleLoginHandler) {
            GoogleLoginHandler temp = (GoogleLoginHandler) loginProvider;
            temp.getSignInToken(callback);
        }
    }

    @Override
    public void onCreate() {
            // createProvider's result is used without a null check, so it must return a provider
            // for both kinds 1 and 2.
            firstProvider = CacheUtils.createProvider(context, 1, loginMarker);
            firstProvider.onCreate();

            secondProvider = CacheUtils.createProvider(context, 2, loginMarker);
            secondProvider.onCreate();
    }
}
