/*
 * Login request that keeps the Google id and ID token holder in a final field.
 */
package com.solrilix.dralerel.login.dataloader;

import com.solrilix.dralerel.login.auth.model.GoogleAuthInfo;

public class GoogleLoginRequest extends LoginBaseRequest {

    public final GoogleAuthInfo authInfo;

    public GoogleLoginRequest(GoogleAuthInfo authInfo, String accountType) {
        this.authInfo = authInfo;
    }

}
