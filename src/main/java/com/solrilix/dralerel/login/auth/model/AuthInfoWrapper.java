/*
 * Converts a Facebook login result or a Google sign-in account into one serializable wrapper
 * tagged with the platform it came from. Each parse overload returns null when its input is
 * missing. Otherwise it builds a fresh wrapper, fills only the matching per-platform holder and
 * leaves the other holder null, so callers should check platform before reading a holder.
 */
package com.solrilix.dralerel.login.auth.model;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import com.facebook.login.LoginResult;

import java.io.Serializable;

public class AuthInfoWrapper implements Serializable {
    private static final long serialVersionUID = 284224086400946654L;

    /**
     * Set to 1 by the Facebook parse and to 2 by the Google parse; it stays 0 on a wrapper built
     * directly with the constructor.
     */
    public int platform;
    public FacebookAuthInfo fbAuthInfo;
    public GoogleAuthInfo gAuthInfo;

    /**
     * 1 Facebook
     * 2 Google
     **/

    public static AuthInfoWrapper parse(LoginResult loginResult) {
        if (loginResult == null) {
            return null;
        }
        AccessToken mCurrentAccessToken = loginResult.getAccessToken();
        // A login result without an access token yields null rather than a wrapper with an empty
        // Facebook holder.
        if (mCurrentAccessToken == null) {
            return null;
        }
        AuthInfoWrapper authInfoWrapper = new AuthInfoWrapper();
        FacebookAuthInfo authInfo = new FacebookAuthInfo();
        authInfoWrapper.fbAuthInfo = authInfo;
        authInfoWrapper.platform = 1;
        // Copies each token field into plain fields, so the wrapper does not keep the SDK token
        // object itself.
        authInfo.applicationId = mCurrentAccessToken.getApplicationId();
        authInfo.dataAccessExpirationTime = mCurrentAccessToken.getDataAccessExpirationTime();
        authInfo.declinedPermissions = mCurrentAccessToken.getDeclinedPermissions();
        authInfo.expires = mCurrentAccessToken.getExpires();
        authInfo.lastRefresh = mCurrentAccessToken.getLastRefresh();
        authInfo.permissions = mCurrentAccessToken.getPermissions();
        authInfo.source = mCurrentAccessToken.getSource();
        authInfo.token = mCurrentAccessToken.getToken();
        authInfo.userId = mCurrentAccessToken.getUserId();
        return authInfoWrapper;
    }

    public static AuthInfoWrapper parse(GoogleSignInAccount googleSignInAccount) {
        if (googleSignInAccount == null) {
            return null;
        }
        AuthInfoWrapper authInfoWrapper = new AuthInfoWrapper();
        GoogleAuthInfo googleAuthInfo = new GoogleAuthInfo();
        authInfoWrapper.gAuthInfo = googleAuthInfo;
        authInfoWrapper.platform = 2;
        googleAuthInfo.userId = googleSignInAccount.getId();
        googleAuthInfo.token = googleSignInAccount.getIdToken();
        return authInfoWrapper;
    }

    @Override
    public String toString() {
        return "AuthInfoWrapper{" +
                "platform=" + platform +
                ", fbAuthInfo=" + fbAuthInfo +
                ", gAuthInfo=" + gAuthInfo +
                '}';
    }
}
