/*
 * Gathers the backend calls for orders, recharge, albums, sign-in, wallet, friends, user home,
 * profile, search, gifts and the female task. Each method builds a protobuf request, packs it into
 * an Any and wraps it with the inherited getCommonRequest envelope. It then hands the matching
 * ApiClient service call and the callback to the inherited doRequest. One shared instance is
 * obtained through getInstance. Methods guarded by a uid check or a remote-config check return
 * without sending anything and without ever invoking the callback.
 */
package com.solrilix.dralerel.mine.network;

import android.app.Activity;

import com.solrilix.dralerel.utils.AppRemoteConfig;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;
import com.tencent.mmkv.MMKV;

import app.util2.MmkvStore;
import app.common.session.LoginAwareResponse;
import app.network.ApiClient;

import prilatro.FemaleOneDollar;
import prilatro.SignIn;

import syvelin.AccountApp;
import syvelin.GiftApp;
import syvelin.Order;

import dralerel_im.FriendsApp;

import dralerel_user.User;

public class MineRequest extends DralerelRequest {



    /**
     * The field is volatile so the double-checked locking in getInstance never lets another thread
     * see a partly constructed object.
     */
    public static volatile MineRequest  instance ;

    private MineRequest() {
    }

    public static MineRequest getInstance() {
        // The unlocked first check keeps later calls lock-free. The second check inside the lock
        // stops two threads that both saw null from creating two instances.
        if (instance == null) {
            synchronized (MineRequest.class) {
                if (instance == null) {
                    instance = new MineRequest();
                }
            }
        }
        return instance;
    }

    public void requestDeliverOrder(String productId, int payWay, int productType, String purchaseToken, LoginAwareResponse<Order.DeliverOrderResponse> callback) {
        // Generated protobuf setters throw NullPointerException on null, so a null productId or
        // purchaseToken fails here before any request is sent.
        Order.DeliverOrderRequest req = Order.DeliverOrderRequest.newBuilder()
                .setProductId(productId)
                .setPayWay(payWay)
                .setProductType(productType)
                .setPurchaseToken(purchaseToken)
                .build();
        ApiClient client = ApiClient.getInstance();
        doRequest(client.service
                .deliverOrder(getCommonRequest(Any.pack(req)).build()), callback);
    }

    public void requestFirstRecharge(LoginAwareResponse<User.FirstRechargeResp> callback) {
        ApiClient client = ApiClient.getInstance();
        doRequest(client.service
                .firstRecharge(getCommonRequest(Any.pack(User.FirstRechargeReq.newBuilder().build())).build()), callback);
    }

    public void requestAlbumList(long uid,LoginAwareResponse<User.AlbumListResp> callback) {
        // A uid of 0 or below sends nothing, and the callback is never called; the same guard
        // applies in the other uid-checked methods.
        if (uid>0){
            User.AlbumListReq req = User.AlbumListReq.newBuilder().setUid(uid).
                    build();
            ApiClient client = ApiClient.getInstance();
            doRequest(client.service
                    .listAlbums(getCommonRequest(Any.pack(req)).build()), callback);
        }
    }

    public void requestSignInStatus(LoginAwareResponse<SignIn.SignInStatusResp> callback) {
        ApiClient client = ApiClient.getInstance();
        // Only the common envelope is sent here, with no packed request body.
        doRequest(client.service
                .getSignInStatus(getCommonRequest(null).build()), callback);
    }



    public void requestUserTollSetting(long targetUid,LoginAwareResponse<AccountApp.GetUserTollSettingResponse> callback) {
        if (targetUid>0){
            AccountApp.GetUserTollSettingRequest req = AccountApp.GetUserTollSettingRequest.newBuilder().setUid(targetUid).
                    build();
            ApiClient client = ApiClient.getInstance();
            doRequest(client.service
                    .getUserTollSetting(getCommonRequest(Any.pack(req)).build()), callback);
        }
    }


    public void requestUserWallet(long targetUid,LoginAwareResponse<AccountApp.GetUserWalletResponse> callback) {
        if (targetUid>0){
            AccountApp.GetUserWalletRequest req = AccountApp.GetUserWalletRequest.newBuilder().setUid(targetUid).
                    build();
            ApiClient client = ApiClient.getInstance();
            doRequest(client.service
                    .getUserWallet(getCommonRequest(Any.pack(req)).build()), callback);
        }
    }

    /**
     * 请求好友列表数据
     */
    public void requestFriends(int page , int condition,String lastFriendsId,LoginAwareResponse<FriendsApp.FriendsRes> callback) {

        // The page size is fixed at 20. lastFriendsId must not be null, because the generated
        // setter rejects null.
        FriendsApp.FriendsReq req = FriendsApp.FriendsReq.newBuilder()
                .setPage(page)
                .setSize(20)
                .setCondition(condition)
                .setLastFriendsId(lastFriendsId)
                .build();
        ApiClient client = ApiClient.getInstance();
        doRequest(client.service
                .listFriends(getCommonRequest(Any.pack(req)).build()), callback);

    }


    public void requestUserHome(long targetUid , String callRandKey ,LoginAwareResponse<User.UserHomeResp> callback) {
        if (targetUid>0){
            // callRandKey goes into the show field; like other protobuf string setters, it must
            // not be null.
            User.UserHomeReq req = User.UserHomeReq.newBuilder().setUid(targetUid).setShow(callRandKey).
                    build();
            ApiClient client = ApiClient.getInstance();
            doRequest(client.service
                    .userHome(getCommonRequest(Any.pack(req)).build()), callback);
        }
    }

    public void requestUserHomeInActivity(Activity activity ,long targetUid , String callRandKey ,LoginAwareResponse<User.UserHomeResp> callback) {
        if (targetUid>0){
            User.UserHomeReq req = User.UserHomeReq.newBuilder().setUid(targetUid).setShow(callRandKey).
                    build();
            ApiClient client = ApiClient.getInstance();
            // This differs from requestUserHome only in passing the activity to the activity-aware
            // doRequest overload.
            doRequest(activity, client.service
                    .userHome(getCommonRequest(Any.pack(req)).build()), callback);
        }
    }

    /**
     * 新人第一次充值信息
     */
    public void requestNewMenFirstCharge(LoginAwareResponse<Order.NewMenFirstChargeResponse> callback) {
        ApiClient client = ApiClient.getInstance();
        doRequest(client.service
                .getNewMenFirstCharge(getCommonRequest(Any.pack(Order.NewMenFirstChargeRequest.newBuilder().build())).build()), callback);
    }

    public void requestIdentSave(String src,LoginAwareResponse<User.IdentSaveResp> callback) {
        User.IdentSaveReq req = User.IdentSaveReq.newBuilder()
                .setSrc(src)
                .build();
        ApiClient client = ApiClient.getInstance();
        doRequest(client.service
                .saveIdentity(getCommonRequest(Any.pack(req)).build()), callback);
    }

    public void requestProfileTagSave(int id,String value,LoginAwareResponse<User.ProfileTagSaveResp> callback) {
        User.ProfileTagSaveReq req = User.ProfileTagSaveReq.newBuilder()
                .setId(id)
                .setValue(value)
                .build();
        ApiClient client = ApiClient.getInstance();
        doRequest(client.service
                .saveTags(getCommonRequest(Any.pack(req)).build()), callback);
    }

    /**
     * 搜索用户，筛选条件取自本地保存的设置，未设置时使用默认值
     */
    public void requestSearchUser(String keyword,int page,LoginAwareResponse<User.SearchUserResp> callback){
        ApiClient client = ApiClient.getInstance();
        // When the MMKV store is missing, it is treated the same as an unset key. Example: nothing
        // stored and the current user's gender is GENDER_FEMALE gives gender 1; any other gender
        // gives 2.
        MMKV genderStore = MmkvStore.mmkv;
        int gender;
        if (genderStore == null) {
            gender = -1;
        } else {
            gender = genderStore.decodeInt("gender", -1);
        }
        if (gender == -1) {
            gender = com.solrilix.dralerel.login.user.User.getInstance().getGender() == com.solrilix.dralerel.login.user.User.GENDER_FEMALE ? 1 : 2;
        }

        MMKV ageMinStore = MmkvStore.mmkv;
        int ageMin;
        if (ageMinStore == null) {
            ageMin = -1;
        } else {
            ageMin = ageMinStore.decodeInt("ageMin", -1);
        }
        // Unset age bounds fall back to 18 and 80. A stored -1 is indistinguishable from unset, so
        // it also gets the default.
        if (ageMin == -1) {
            ageMin = 18;
        }
        MMKV ageMaxStore = MmkvStore.mmkv;
        int ageMax;
        if (ageMaxStore == null) {
            ageMax = -1;
        } else {
            ageMax = ageMaxStore.decodeInt("ageMax", -1);
        }
        if (ageMax == -1) {
            ageMax = 80;
        }

        doRequest(client.service
                .searchUser(getCommonRequest(Any.pack(User.SearchUserReq.newBuilder().setKeyword(keyword).setPage(page).setGender(gender).setAgeMin(ageMin).setAgeMax(ageMax).build())).build()), callback);
    }

    /**
     * 赠送头像挂件
     */
    public void requestGivePortraitPendant(long uid,String giftId,LoginAwareResponse<GiftApp.GivePortraitPendantResponse> callback){
        ApiClient client = ApiClient.getInstance();
        GiftApp.GivePortraitPendantRequest req = GiftApp.GivePortraitPendantRequest.newBuilder()
                .setGiftId(giftId)
                .setToUid((int) uid)
                .build();
        doRequest(client.service
                .givePortraitPendant(getCommonRequest(Any.pack(req)).build()), callback);
    }


    /**
     * 请求女性一美元任务状态
     */
    public void requestFemaleOneDollarDetail(Activity activity,LoginAwareResponse<FemaleOneDollar.FemaleOneDollarDetailResponse> femaleOneDollarDetailResponseLoginAwareResponse) {
        // When remote config hides the female task, the method returns early: no request is sent
        // and the callback never runs.
        if(!AppRemoteConfig.INSTANCE.isShown(AppRemoteConfig.INSTANCE.getTypeShowFemaleTask()))return;
        ApiClient client = ApiClient.getInstance();
        // Sends only the common envelope with no body, through the activity-aware doRequest
        // overload.
        doRequest(activity, client.service.getFemaleOneDollarDetail(getCommonRequest(null).build()), femaleOneDollarDetailResponseLoginAwareResponse);
    }

}
