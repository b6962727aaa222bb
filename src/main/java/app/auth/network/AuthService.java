/*
 * Provides one lazily created AuthService whose api field is a client for the AuthApi endpoints,
 * obtained from DraleRelHttp when the service is constructed. Callers reach the endpoints through
 * getInstance().api and receive the result as an Observable.
 */
package app.auth.network;

import com.solrilix.base.network.DraleRelHttp;

import common.Common;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.POST;

public class AuthService {
    public static AuthService getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops two
        // threads that both saw null from each building a service.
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
         * Each call posts the request object as the body and returns an Observable stream of the common
         * response.
         */
        @POST("/user/oauth/phoneLogin")
        Observable<Common.Response> loginByPhone(@retrofit2.http.Body Common.Request account);

        @POST("/user/oauth/facebookLogin")
        Observable<Common.Response> loginByFacebook(@retrofit2.http.Body Common.Request accountLogin);

        @POST("/user/oauth/phoneCode")
        Observable<Common.Response> requestPhoneCode(@retrofit2.http.Body Common.Request requestData);

        @POST("/user/oauth/googleLogin")
        Observable<Common.Response> loginByGoogle(@retrofit2.http.Body Common.Request accountLogin);
    }

    public final AuthApi api;

    public AuthService() {
        api = DraleRelHttp.getInstance().httpService(AuthApi.class);
    }

    /**
     * The field is volatile, so a thread that reads it as non-null also sees the fully constructed
     * service.
     */
    public static volatile AuthService instance = null;
}
