/*
 * Serializable pair of Google account id and ID token, filled by AuthInfoWrapper.parse and carried
 * by GoogleLoginRequest.
 */
package com.solrilix.dralerel.login.auth.model;

import java.io.Serializable;

public class GoogleAuthInfo  implements Serializable {

    private static final long serialVersionUID = -3537968129402143136L;

    public String userId;
    /**
     * Holds the account's ID token string, not an access token.
     */
    public String token;

    @Override
    public String toString() {
        return "GoogleAuthInfo{" +
                "userId='" + userId + '\'' +
                ", token='" + token + '\'' +
                '}';
    }
}
