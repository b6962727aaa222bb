package com.solrilix.dralerel.login.auth.model;

import com.facebook.AccessToken;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import e.g.k0.l_2;

import java.io.Serializable;

/**
 * Holds the result of one social sign-in; platform says which of fbAuthInfo or gAuthInfo is set,
 * and the other stays null.
 */
public class AuthInfoWrapper implements Serializable {
    private static final long serialVersionUID = 284224086400946654L;

    public int platform;
    public FacebookAuthInfo fbAuthInfo;
    public GoogleAuthInfo gAuthInfo;

    /**
     * 1 Facebook
     * 2 Google
     **/

    public static AuthInfoWrapper parse(l_2 loginResult) {
        if (loginResult == null) {
            return null;
        }
        // A login result without an access token yields null, so callers must handle null as well
        // as a null argument.
        AccessToken mCurrentAccessToken = loginResult.a;
        if (mCurrentAccessToken == null) {
            return null;
        }
        AuthInfoWrapper authInfoWrapper = new AuthInfoWrapper();
        FacebookAuthInfo authInfo = new FacebookAuthInfo();
        authInfoWrapper.fbAuthInfo = authInfo;
        // Platform 1 marks a Facebook result; readers should check platform before using
        // fbAuthInfo.
        authInfoWrapper.platform = 1;
        authInfo.applicationId = mCurrentAccessToken.applicationId;
        // The token's fields are copied by reference, so the permission sets may be shared with
        // the token.
        authInfo.dataAccessExpirationTime = mCurrentAccessToken.dataAccessExpirationTime;
        authInfo.declinedPermissions = mCurrentAccessToken.declinedPermissions;
        authInfo.expires = mCurrentAccessToken.expires;
        authInfo.lastRefresh = mCurrentAccessToken.lastRefresh;
        authInfo.permissions = mCurrentAccessToken.permissions;
        authInfo.source = mCurrentAccessToken.source;
        authInfo.token = mCurrentAccessToken.token;
        authInfo.userId = mCurrentAccessToken.userId;
        return authInfoWrapper;
    }

    /**
     * Platform 2 marks a Google result; only user id and token are kept from the account.
     */
    public static AuthInfoWrapper parse(GoogleSignInAccount googleSignInAccount) {
        if (googleSignInAccount == null) {
            return null;
        }
        AuthInfoWrapper authInfoWrapper = new AuthInfoWrapper();
        GoogleAuthInfo googleAuthInfo = new GoogleAuthInfo();
        authInfoWrapper.gAuthInfo = googleAuthInfo;
        authInfoWrapper.platform = 2;
        googleAuthInfo.userId = googleSignInAccount.b;
        googleAuthInfo.token = googleSignInAccount.c;
        return authInfoWrapper;
    }

    @Override
    public String toString() {
        // Output includes the nested token values.
        return "AuthInfoWrapper{" +
                "platform=" + platform +
                ", fbAuthInfo=" + fbAuthInfo +
                ", gAuthInfo=" + gAuthInfo +
                '}';
    }
}
