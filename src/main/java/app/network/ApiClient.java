/*
 * Exposes the backend's HTTP endpoints as Retrofit methods on one lazily created client.
 * getInstance builds the client once. Its constructor asks DraleRelHttp for an implementation of
 * ApiService, and callers invoke the endpoint methods on the service field. Each method pairs a
 * fixed path with a Common.Request body and returns an RxJava3 Observable of Common.Response.
 */
package app.network;

import com.solrilix.base.network.DraleRelHttp;

import common.Common;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * app网络接口
 */
public class ApiClient {
    public static volatile ApiClient instance;

    /**
     * Uses double-checked creation. The unlocked null check avoids taking the lock after the first
     * call. The second check inside the lock stops two racing threads from each building a client.
     * Because the field is volatile, other threads see the finished instance.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    /**
     * Every endpoint below is a POST that takes a Common.Request body and returns Common.Response
     * wrapped in Observable.
     */
    public final ApiService service;

    /**
     * Builds the service through DraleRelHttp, so the base URL, converters and call adapters are
     * whatever that shared instance supplies.
     */
    public ApiClient() {
        service = DraleRelHttp.getInstance().httpService(ApiService.class);
    }

    public interface ApiService {

        /**
         * Paths are absolute and resolve against the base URL configured in DraleRelHttp.
         */
        @POST("/user/profile/save")
        Observable<Common.Response> saveProfile(@Body Common.Request request);

        /**
         * A parameter named requestBuilder is still a plain Common.Request body, and the name has
         * no effect on the call.
         */
        @POST("/user/profile/bindMobile")
        Observable<Common.Response> bindMobile(@Body Common.Request requestBuilder);

        /**
         * This is the only path under /user/oauth. The other methods in this group sit under
         * /user/profile.
         */
        @POST("/user/oauth/refreshLogin")
        Observable<Common.Response> refreshLogin(@Body Common.Request requestBuilder);

        @POST("/user/profile/sendBindCode")
        Observable<Common.Response> sendBindCode(@Body Common.Request requestBuilder);

        /**
         * Like every method here, this one takes the request body as its only argument, so any
         * search fields must travel inside Common.Request.
         */
        @POST("/user/profile/searchUser")
        Observable<Common.Response> searchUser(@Body Common.Request requestBuilder);

        /**
         * 修改用户信息
         */
        @POST("/user/profile/saveDetails")
        Observable<Common.Response> saveDetails(@Body Common.Request request);

        @POST("/user/profile/userHome")
        Observable<Common.Response> userHome(@Body Common.Request request);

        @POST("/user/profile/policySave")
        Observable<Common.Response> savePolicy(@Body Common.Request request);

        @POST("/user/profile/manifestoStatus")
        Observable<Common.Response> getManifestoStatus(@Body Common.Request request);

        @POST("/user/profile/manifestoSave")
        Observable<Common.Response> saveManifesto(@Body Common.Request request);

        @POST("/user/profile/identSave")
        Observable<Common.Response> saveIdentity(@Body Common.Request request);

        @POST("/user/profile/questionSave")
        Observable<Common.Response> saveQuestion(@Body Common.Request request);

        @POST("/user/profile/questionDelete")
        Observable<Common.Response> deleteQuestion(@Body Common.Request request);

        @POST("/user/profile/questionList")
        Observable<Common.Response> listQuestions(@Body Common.Request request);

        @POST("/user/profile/firstRecharge")
        Observable<Common.Response> firstRecharge(@Body Common.Request request);

        @POST("/user/profile/signatureSave")
        Observable<Common.Response> saveSignature(@Body Common.Request request);

        @POST("/user/profile/tagSave")
        Observable<Common.Response> saveTags(@Body Common.Request request);

        @POST("/user/profile/albumSave")
        Observable<Common.Response> saveAlbum(@Body Common.Request request);

        @POST("/user/profile/albumSort")
        Observable<Common.Response> sortAlbum(@Body Common.Request request);

        @POST("/user/profile/albumDelete")
        Observable<Common.Response> deleteAlbum(@Body Common.Request request);

        @POST("/user/profile/albumList")
        Observable<Common.Response> listAlbums(@Body Common.Request request);

        /**
         * Paths starting with /im begin a second server prefix, and the three methods that follow
         * all use it.
         */
        @POST("/im/friends/list")
        Observable<Common.Response> listFriends(@Body Common.Request request);

        @POST("/im/team/memberList")
        Observable<Common.Response> listTeamMembers(@Body Common.Request request);

        @POST("/im/friends/blacklistList")
        Observable<Common.Response> listBlacklist(@Body Common.Request request);

        /**
         * 支付相关接口
         */
        @POST("/economist/app/payment/deliverOrder")
        Observable<Common.Response> deliverOrder(@Body Common.Request request);

        /**
         * Payment paths share /economist/app/payment. The gift and account paths below use sibling
         * prefixes under /economist/app.
         */
        @POST("/economist/app/payment/getProductList")
        Observable<Common.Response> getProductList(@Body Common.Request request);

        @POST("/economist/app/gift/givePortraitPendant")
        Observable<Common.Response> givePortraitPendant(@Body Common.Request requestBuilder);

        /**
         * 获取钱包详情
         */
        @POST("/economist/app/account/getUserWallet")
        Observable<Common.Response> getUserWallet(@Body Common.Request request);

        /**
         * 获取用户收费设置
         */
        @POST("/economist/app/account/getUserTollSetting")
        Observable<Common.Response> getUserTollSetting(@Body Common.Request request);

        /**
         * 修改用户收费设置
         */
        @POST("/economist/app/account/updateUserTollSetting")
        Observable<Common.Response> updateUserTollSetting(@Body Common.Request request);

        /**
         * 获取引导页详情
         */
        @POST("/business/guide/detail")
        Observable<Common.Response> getGuideDetail(@Body Common.Request request);

        /**
         * 获取首充信息
         */
        @POST("/economist/app/payment/newMenFirstCharge")
        Observable<Common.Response> getNewMenFirstCharge(@Body Common.Request request);

        /**
         * 注册push
         */
        @POST("/message/push/register")
        Observable<Common.Response> registerPush(@Body Common.Request requestBuilder);

        /**
         * 获取动态中at用户列表 @ 用户列表
         *
         */
        @POST("/business/dynamic/atUserList")
        Observable<Common.Response> listAtUsers(@Body Common.Request requestBuilder);

        /**
         * Every path from here to the end sits under /business, the same prefix as the guide and
         * dynamic endpoints above.
         */
        @POST("/business/free_coin/detail")
        Observable<Common.Response> getFreeCoinDetail(@Body Common.Request request);

        @POST("/business/sign_in/status")
        Observable<Common.Response> getSignInStatus(@Body Common.Request request);

        /**
         * Status and commit are separate calls, and nothing in this client orders them, so the
         * caller decides the sequence.
         */
        @POST("/business/sign_in/commit")
        Observable<Common.Response> commitSignIn(@Body Common.Request request);

        @POST("/business/female_one_dollar/detail")
        Observable<Common.Response> getFemaleOneDollarDetail(@Body Common.Request request);

        @POST("/business/female_one_dollar/finish")
        Observable<Common.Response> finishFemaleOneDollar(@Body Common.Request request);

        /**
         * This last endpoint sits under /business/user rather than /user/profile, so it resolves
         * into a different path tree than the profile calls.
         */
        @POST("/business/user/save_card_coin")
        Observable<Common.Response> saveCardCoin(@Body Common.Request request);
    }
}
