/*
 * Handles the response to a login request. onDataReady unwraps the Common.Response envelope and
 * parses its data bytes as a LoginResq. onSuccess or onFailed then report the outcome. Success
 * saves the user, tells the LoginCallback through LoginResultDispatcher, then tells the manager's
 * status listener; failure reports the code and clears the user.
 */
package app.login;

import com.solrilix.dralerel.login.user.User;
import com.google.protobuf.GeneratedMessageV3;

import app.common.session.LoginAwareResponse;

import common.Common;

import dralerel_user.Login;

import java.io.IOException;

public class LoginRequestCallback extends LoginAwareResponse {
    public final LoginManager loginManager;
    public final LoginCallback callback;

    public LoginRequestCallback(LoginManager loginManager, LoginCallback callback) {
        super();
        this.loginManager = loginManager;
        this.callback = callback;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object respObj) {
        Common.Response respPkg = (Common.Response) respObj;
        Login.LoginResq resq = null;
        // An IOException leaves resq null, which is returned as is.
        try {
            resq = Login.LoginResq.parseFrom(respPkg.getData().getValue());
        } catch (IOException e) {
            e.printStackTrace();
        }
        return resq;
    }

    @Override
    public void onFailed(int eCode, String eMsg) {
        if (callback != null) {
            callback.onLoginFailed(eCode);
        }

        User.getInstance().clear();
    }

    @Override
    public void onSuccess(GeneratedMessageV3 respData) {
        Login.LoginResq resq = (Login.LoginResq) respData;
        // A null response counts as a failure with code 2 and clears the user, as a network
        // failure does.
        if (resq == null) {
            if (callback != null) {
                callback.onLoginFailed(2);
            }

            User.getInstance().clear();
        } else {
            User.saveUserInfo(resq);
            new LoginResultDispatcher(this, resq).run();

            if (loginManager.listener != null) {
                loginManager.listener.onLoginSuccess();
            }
        }
    }
}
