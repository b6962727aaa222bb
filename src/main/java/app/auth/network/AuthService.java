package app.auth.network;

import com.solrilix.base.network.DraleRelHttp;

import common.Common;

import f.c.z.b.h_2;

import n.e0.o;

public class AuthService {
    /**
     * Double-checked locking; the volatile field keeps a half-built instance from being seen by
     * another thread.
     */
    public static AuthService getInstance() {
        if (instance == null) {
            synchronized (AuthService.class) {
                if (instance == null) {
                    instance = new AuthService();
                }
            }
        }
        return instance;
    }

    public interface AuthApi {
        /**
         * Each call posts the request object as the body and returns an h_2 stream of the common
         * response.
         */
        @o("/user/oauth/phoneLogin")
        h_2<Common.Response> loginByPhone(@n.e0.a Common.Request account);

        @o("/user/oauth/facebookLogin")
        h_2<Common.Response> loginByFacebook(@n.e0.a Common.Request accountLogin);

        @o("/user/oauth/phoneCode")
        h_2<Common.Response> requestPhoneCode(@n.e0.a Common.Request requestData);

        @o("/user/oauth/googleLogin")
        h_2<Common.Response> loginByGoogle(@n.e0.a Common.Request accountLogin);
    }

    public final AuthApi api;

    public AuthService() {
        // Built once per instance from the shared HTTP client.
        api = DraleRelHttp.getInstance().httpService(AuthApi.class);
    }

    public static volatile AuthService instance = null;
}
