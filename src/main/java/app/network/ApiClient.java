package app.network;

import com.solrilix.base.network.DraleRelHttp;

import common.Common;

import f.c.z.b.h_2;

import n.e0.a;
import n.e0.o;

/**
 * app网络接口
 */
public class ApiClient {
    public static volatile ApiClient instance;

    /**
     * Double-checked locking; it depends on instance being volatile so that no half-built client
     * is seen.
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
     * wrapped in h_2.
     */
    public final ApiService service;

    public ApiClient() {
        // The service is created once per client, so a single shared instance reuses the same http
        // service.
        service = DraleRelHttp.getInstance().httpService(ApiService.class);
    }

    public interface ApiService {

        /**
         * Paths are absolute and resolve against the base URL configured in DraleRelHttp.
         */
        @o("/user/profile/save")
        h_2<Common.Response> saveProfile(@a Common.Request request);

        @o("/user/profile/bindMobile")
        h_2<Common.Response> bindMobile(@a Common.Request requestBuilder);

        @o("/user/oauth/refreshLogin")
        h_2<Common.Response> refreshLogin(@a Common.Request requestBuilder);

        @o("/user/profile/sendBindCode")
        h_2<Common.Response> sendBindCode(@a Common.Request requestBuilder);

        @o("/user/profile/searchUser")
        h_2<Common.Response> searchUser(@a Common.Request requestBuilder);

        /**
         * 修改用户信息
         */
        @o("/user/profile/saveDetails")
        h_2<Common.Response> saveDetails(@a Common.Request request);

        @o("/user/profile/userHome")
        h_2<Common.Response> userHome(@a Common.Request request);

        @o("/user/profile/policySave")
        h_2<Common.Response> savePolicy(@a Common.Request request);

        @o("/user/profile/manifestoStatus")
        h_2<Common.Response> getManifestoStatus(@a Common.Request request);

        @o("/user/profile/manifestoSave")
        h_2<Common.Response> saveManifesto(@a Common.Request request);

        @o("/user/profile/identSave")
        h_2<Common.Response> saveIdentity(@a Common.Request request);

        @o("/user/profile/questionSave")
        h_2<Common.Response> saveQuestion(@a Common.Request request);

        @o("/user/profile/questionDelete")
        h_2<Common.Response> deleteQuestion(@a Common.Request request);

        @o("/user/profile/questionList")
        h_2<Common.Response> listQuestions(@a Common.Request request);

        @o("/user/profile/firstRecharge")
        h_2<Common.Response> firstRecharge(@a Common.Request request);

        @o("/user/profile/signatureSave")
        h_2<Common.Response> saveSignature(@a Common.Request request);

        @o("/user/profile/tagSave")
        h_2<Common.Response> saveTags(@a Common.Request request);

        @o("/user/profile/albumSave")
        h_2<Common.Response> saveAlbum(@a Common.Request request);

        @o("/user/profile/albumSort")
        h_2<Common.Response> sortAlbum(@a Common.Request request);

        @o("/user/profile/albumDelete")
        h_2<Common.Response> deleteAlbum(@a Common.Request request);

        @o("/user/profile/albumList")
        h_2<Common.Response> listAlbums(@a Common.Request request);

        @o("/im/friends/list")
        h_2<Common.Response> listFriends(@a Common.Request request);

        @o("/im/team/memberList")
        h_2<Common.Response> listTeamMembers(@a Common.Request request);

        @o("/im/friends/blacklistList")
        h_2<Common.Response> listBlacklist(@a Common.Request request);

        /**
         * 支付相关接口
         */
        @o("/economist/app/payment/deliverOrder")
        h_2<Common.Response> deliverOrder(@a Common.Request request);

        @o("/economist/app/payment/getProductList")
        h_2<Common.Response> getProductList(@a Common.Request request);

        @o("/economist/app/gift/givePortraitPendant")
        h_2<Common.Response> givePortraitPendant(@a Common.Request requestBuilder);

        /**
         * 获取钱包详情
         */
        @o("/economist/app/account/getUserWallet")
        h_2<Common.Response> getUserWallet(@a Common.Request request);

        /**
         * 获取用户收费设置
         */
        @o("/economist/app/account/getUserTollSetting")
        h_2<Common.Response> getUserTollSetting(@a Common.Request request);

        /**
         * 修改用户收费设置
         */
        @o("/economist/app/account/updateUserTollSetting")
        h_2<Common.Response> updateUserTollSetting(@a Common.Request request);

        /**
         * 获取引导页详情
         */
        @o("/business/guide/detail")
        h_2<Common.Response> getGuideDetail(@a Common.Request request);

        /**
         * 获取首充信息
         */
        @o("/economist/app/payment/newMenFirstCharge")
        h_2<Common.Response> getNewMenFirstCharge(@a Common.Request request);

        /**
         * 注册push
         */
        @o("/message/push/register")
        h_2<Common.Response> registerPush(@a Common.Request requestBuilder);

        /**
         * 获取动态中at用户列表 @ 用户列表
         *
         */
        @o("/business/dynamic/atUserList")
        h_2<Common.Response> listAtUsers(@a Common.Request requestBuilder);

        @o("/business/free_coin/detail")
        h_2<Common.Response> getFreeCoinDetail(@a Common.Request request);

        @o("/business/sign_in/status")
        h_2<Common.Response> getSignInStatus(@a Common.Request request);

        @o("/business/sign_in/commit")
        h_2<Common.Response> commitSignIn(@a Common.Request request);

        @o("/business/female_one_dollar/detail")
        h_2<Common.Response> getFemaleOneDollarDetail(@a Common.Request request);

        @o("/business/female_one_dollar/finish")
        h_2<Common.Response> finishFemaleOneDollar(@a Common.Request request);

        @o("/business/user/save_card_coin")
        h_2<Common.Response> saveCardCoin(@a Common.Request request);
    }
}
