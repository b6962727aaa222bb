/*
 * Process-wide holder for the login token, created lazily through getInstance and keeping the
 * token only in encoded form.
 */
package com.solrilix.dralerel.login.auth.model;

import android.util.Base64;

import com.solrilix.dralerel.login.user.User;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * LoginData is a singleton which keeps the login token.
 */
public class LoginData  implements Serializable {
    private String token; // the token encoded with Base64
    private static volatile LoginData loginData;

    private LoginData() {
    }

    public static LoginData getInstance() {
        // Double-checked locking: the volatile field lets the second check see a fully built
        // instance, and the lock on User.class keeps two threads from each creating one.
        if (loginData == null) {
            synchronized (User.class) {
                if (loginData == null) {
                    loginData = new LoginData();
                }
            }
        }
        return loginData;
    }

    public void setToken(String token) {
        String mResource = null;
        // Null or empty input stores null, and so does an encoding failure, because mResource is
        // replaced only after both conversions succeed; for example "abc" is stored as "YWJj".
        if (token != null && token.length() != 0) {
            try {
                byte[] bytes = token.getBytes("UTF-8");
                mResource = new String(Base64.encode(bytes, Base64.NO_WRAP), "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        this.token = mResource;
    }

}
