/*
 * Coordinates login sessions through a lazily created singleton that tears down a session and
 * restores cached login data. Logout stops both heartbeat schedulers, clears the user, removes the
 * stored login entries, logs out the third-party providers and releases the IM core, and only then
 * notifies the status listener on the main thread. The two cache readers parse JSON from the
 * key-value store and push the result into the User store before returning it.
 */
package app.login;

import android.text.TextUtils;

import app.base.login.LoginStatusListener;
import app.call.ChannelHeartScheduler;
import app.call.HeartBeatSender;
import app.common.util.CommonUtils;
import app.im.convert.IMCore;
import app.login.thirdparty.ThirdPartyLoginManager;
import app.util2.JsonUtils;
import app.util2.MmkvStore;

import com.solrilix.dralerel.login.user.User;

import dralerel_user.Login;

public class LoginManager {

    public static volatile LoginManager instance;
    public LoginStatusListener listener;

	/**
	 * Double-checked locking; the volatile field makes sure another thread never sees a half-built
	 * manager.
	 */
	public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }

        }
        return instance;
    }

    public void logout() {
        HeartBeatSender.INSTANCE.stop();
        ChannelHeartScheduler.INSTANCE.stop();
        User.getInstance().clear();
        MmkvStore.remove("go_lemon_third_auth_info123");
        MmkvStore.remove("go_lemon_login_info");
        ThirdPartyLoginManager.getInstance().logout();
        IMCore imCore = IMCore.getInstance();
        imCore.release();
        imCore.authRepo.logout();
        // The logout notice is posted to the main thread, so it runs after every teardown step
        // above has been issued.
        if (listener != null) {
            CommonUtils.runOnMainThread(new Runnable() {
                @Override
                public void run() {
                    listener.onLogout();
                }
            });
        }
    }

    public Login.LoginResq getCachedLoginResp() {
		String loginResJson = MmkvStore.getString("go_lemon_login_info");
		Login.LoginResq loginResq =null;
		// A missing or empty stored string returns null at once, without touching User.
		if (TextUtils.isEmpty(loginResJson)){
			return null;
		}
		// A parse failure is swallowed and leaves loginResq null; that null is still handed to
		// User.saveUserInfo and returned.
		try {
			loginResq = JsonUtils.fromJson(loginResJson,Login.LoginResq.class);
		} catch (Exception e) {
		}
		User.saveUserInfo(loginResq);
		return loginResq;
	}


    public dralerel_user.User.UserHomeResp getCachedHomeDetail() {
        String userDetailJson = MmkvStore.getString("go_lemon_home_detail_info");
        dralerel_user.User.UserHomeResp userDetail = null;
        // As with the login cache, an empty string returns null before any parse or save.
        if (TextUtils.isEmpty(userDetailJson)) {
            return null;
        }
        // A parse failure is swallowed; the null detail is still passed to saveUserDetailInfo and
        // returned.
        try {
            userDetail = JsonUtils.fromJson(userDetailJson,dralerel_user.User.UserHomeResp.class);
        } catch (Exception e) {
        }

        User.getInstance().saveUserDetailInfo(userDetail);
        return userDetail;
    }
}
