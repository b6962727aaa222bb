/*
 * Login request carrying the Facebook token snapshot in a final field set once by the constructor.
 */
package com.solrilix.dralerel.login.dataloader;

import com.solrilix.dralerel.login.auth.model.FacebookAuthInfo;

public class FacebookLoginRequest extends LoginBaseRequest {

    public final FacebookAuthInfo authInfo;

    public FacebookLoginRequest(FacebookAuthInfo authInfo) {
        this.authInfo = authInfo;
    }
}
