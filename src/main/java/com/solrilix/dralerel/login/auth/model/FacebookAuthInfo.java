/*
 * Serializable snapshot of a Facebook access token's fields, filled by AuthInfoWrapper.parse and
 * carried by FacebookLoginRequest; its toString prints all of them, token included, under the
 * label AuthorInfo.
 */
package com.solrilix.dralerel.login.auth.model;

import com.facebook.AccessTokenSource;

import java.io.Serializable;
import java.util.Date;
import java.util.Set;

public class FacebookAuthInfo  implements Serializable {

    private static final long serialVersionUID = 6552295206637773074L;

    public String applicationId;
    public Date dataAccessExpirationTime;
    public Set<String> declinedPermissions;
    public Date expires;
    public Date lastRefresh;
    public Set<String> permissions;
    /**
     * Records how the SDK obtained the token, as an AccessTokenSource enum value.
     */
    public AccessTokenSource source;
    public String token;
    public String userId;

    @Override
    public String toString() {
        // Dates and source print through their own toString inside quotes, while the two
        // permission sets print without quotes.
        return "AuthorInfo{" +
                "applicationId='" + applicationId + '\'' +
                ", dataAccessExpirationTime='" + dataAccessExpirationTime + '\'' +
                ", declinedPermissions=" + declinedPermissions +
                ", expires='" + expires + '\'' +
                ", lastRefresh='" + lastRefresh + '\'' +
                ", permissions=" + permissions +
                ", source='" + source + '\'' +
                ", token='" + token + '\'' +
                ", userId='" + userId + '\'' +
                '}';
    }
}
