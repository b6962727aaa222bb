/*
 * Builds and sends the app's feed, list, task and account calls to the backend. Each public method
 * fills a protobuf message, packs it into an Any, wraps it with the inherited getCommonRequest,
 * and passes it to a matching Host endpoint. Most methods hand the resulting Observable to the
 * inherited doRequest with a LoginAwareResponse callback, while the "Syn" variants return an
 * unexecuted Retrofit Call instead. The list methods that do not take gender and age as arguments
 * read them from the shared MMKV store and fall back to defaults, so the filters a user saved
 * elsewhere shape every later request.
 */
package com.solrilix.dralerel.main.model;

import android.app.Activity;
import android.location.Location;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;
import com.tencent.mmkv.MMKV;

import common.Common;
import com.google.protobuf.GeneratedMessageV3;

import app.util2.MmkvStore;
import app.common.session.LoginAwareResponse;

import prilatro.Dynamic;
import prilatro.FemaleOneDollar;
import prilatro.Match;
import prilatro.UserOuterClass;

import syvelin.GiftApp;

import dralerel_task.Task;

import dralerel_user.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * One instance, reached through getInstance, shared by every caller; it holds no per-request state
 * besides the host service.
 */
public class MainRequest extends DralerelRequest {

    /**
     * Built once when the singleton is created, so DraleRelHttp must be ready before the first
     * getInstance call.
     */
    private final Host host = DraleRelHttp.getInstance().httpService(Host.class);

    /**
     * The first call loads Single, which constructs the instance and with it the host service;
     * later calls return that same object.
     */
    public static MainRequest getInstance() {
        return Single.mainRequest;
    }

    /**
     * Example: with no MMKV store and a female current user, the request goes out with gender 1,
     * ageMin 18 and ageMax 80.
     */
    public void reqDynamicList(int page, int size, int condition, Long authorUid, String lastDynamicId, String dynamicId, LoginAwareResponse<Dynamic.DynamicListRes> loginAwareResponse) {
        // Stored filters; -1 means not set
        MMKV mmkv = MmkvStore.mmkv;
        int gender = mmkv == null ? -1 : mmkv.decodeInt("gender", -1);
        int ageMin = mmkv == null ? -1 : mmkv.decodeInt("ageMin", -1);
        int ageMax = mmkv == null ? -1 : mmkv.decodeInt("ageMax", -1);
        // Only unset gender is derived from the user: a female user gets 1 and anyone else gets 2.
        // A stored value, even 0, is used as is.
        if (gender == -1) {
            gender = com.solrilix.dralerel.login.user.User.getInstance().getGender() == com.solrilix.dralerel.login.user.User.GENDER_FEMALE ? 1 : 2;
        }
        if (ageMin == -1) {
            ageMin = 18;
        }
        if (ageMax == -1) {
            ageMax = 80;
        }
        // Protobuf builder setters throw NullPointerException on null, and the Long authorUid is
        // unboxed, so a null authorUid, dynamicId or lastDynamicId fails here before any network
        // call.
        Common.Request.Builder builder = getCommonRequest(Any.pack(Dynamic.DynamicListReq.newBuilder().setPage(page).setSize(size).setAuthorUid(authorUid).setCondition(condition).setDynamicId(dynamicId).setAgeMax(ageMax).setAgeMin(ageMin).setGender(gender).setLastDynamicId(lastDynamicId).build()));
        doRequest(host.reqDynamicListAsyn(builder.build()), loginAwareResponse);
    }

    /**
     * Same filter defaults and null rules as the overload above, with tagId also sent, so tagId
     * must be non-null too.
     */
    public void reqDynamicList(int page, int size, int condition, Long authorUid, String lastDynamicId, String dynamicId,String tagId, LoginAwareResponse<Dynamic.DynamicListRes> loginAwareResponse) {
        MMKV mmkv = MmkvStore.mmkv;
        int gender = mmkv == null ? -1 : mmkv.decodeInt("gender", -1);
        int ageMin = mmkv == null ? -1 : mmkv.decodeInt("ageMin", -1);
        int ageMax = mmkv == null ? -1 : mmkv.decodeInt("ageMax", -1);
        if (gender == -1) {
            gender = com.solrilix.dralerel.login.user.User.getInstance().getGender() == com.solrilix.dralerel.login.user.User.GENDER_FEMALE ? 1 : 2;
        }
        if (ageMin == -1) {
            ageMin = 18;
        }
        if (ageMax == -1) {
            ageMax = 80;
        }
        Common.Request.Builder builder = getCommonRequest(Any.pack(Dynamic.DynamicListReq.newBuilder().setPage(page).setSize(size).setAuthorUid(authorUid).setCondition(condition).setDynamicId(dynamicId).setAgeMax(ageMax).setAgeMin(ageMin).setGender(gender).setTagId(tagId).setLastDynamicId(lastDynamicId).build()));
        doRequest(host.reqDynamicListAsyn(builder.build()), loginAwareResponse);
    }

    /**
     * Leaves out dynamicId and tagId. It returns the Call without running it, so the caller must
     * call execute or enqueue, and on the main thread execute must not be used.
     */
    public Call<Common.Response> reqDynamicListSyn(int page, int size, int condition, Long authorUid, String lastDynamicId) {
        MMKV mmkv = MmkvStore.mmkv;
        int gender = mmkv == null ? -1 : mmkv.decodeInt("gender", -1);
        int ageMin = mmkv == null ? -1 : mmkv.decodeInt("ageMin", -1);
        int ageMax = mmkv == null ? -1 : mmkv.decodeInt("ageMax", -1);
        if (gender == -1) {
            gender = com.solrilix.dralerel.login.user.User.getInstance().getGender() == com.solrilix.dralerel.login.user.User.GENDER_FEMALE ? 1 : 2;
        }
        if (ageMin == -1) {
            ageMin = 18;
        }
        if (ageMax == -1) {
            ageMax = 80;
        }
        Common.Request.Builder builder = getCommonRequest(Any.pack(Dynamic.DynamicListReq.newBuilder().setPage(page).setSize(size).setAuthorUid(authorUid).setCondition(condition).setAgeMax(ageMax).setAgeMin(ageMin).setGender(gender).setLastDynamicId(lastDynamicId).build()));
        return host.reqDynamicList(builder.build());
    }

    /**
     * This call and the others that take an owner use the doRequest overload that also receives
     * it.
     */
    public void inviteImprove(LifecycleOwner lifecycleOwner, long addUid, int type, LoginAwareResponse<Common.Response> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(User.InvitationImproveReq.newBuilder().setUid(addUid).setType(type).build()));
        doRequest(lifecycleOwner, host.inviteImprove(builder.build()), loginAwareResponse);
    }

    /**
     * Uses the same MMKV filter defaults as the dynamic list. Only page, auth state and height
     * come from the caller.
     */
    public void reqNearList(int page, int authState, int height, LoginAwareResponse<UserOuterClass.NearListResp> loginAwareResponse) {
        MMKV mmkv = MmkvStore.mmkv;
        int gender = mmkv == null ? -1 : mmkv.decodeInt("gender", -1);
        int ageMin = mmkv == null ? -1 : mmkv.decodeInt("ageMin", -1);
        int ageMax = mmkv == null ? -1 : mmkv.decodeInt("ageMax", -1);
        if (gender == -1) {
            gender = com.solrilix.dralerel.login.user.User.getInstance().getGender() == com.solrilix.dralerel.login.user.User.GENDER_FEMALE ? 1 : 2;
        }
        if (ageMin == -1) {
            ageMin = 18;
        }
        if (ageMax == -1) {
            ageMax = 80;
        }

        Common.Request.Builder builder = getCommonRequest(Any.pack(UserOuterClass.NearListReq.newBuilder().setPage(page).setGender(gender).setAuthState(authState).setAgeMin(ageMin).setAgeMax(ageMax).setHeight(height).build()));
        doRequest(host.reqNearList(builder.build()), loginAwareResponse);
    }

    /**
     * Caller passes gender and a single age directly; no stored filters or defaults are applied,
     * and the packed message is RecommendListReq.
     */
    public Call<Common.Response> reqNearListSyn(int page, int gender, int authState, int age, int height) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(UserOuterClass.RecommendListReq.newBuilder().setPage(page).setGender(gender).setAuthState(authState).setAge(age).setHeight(height).build()));
        return host.reqNearListSyn(builder.build());
    }

    /**
     * Both branches share the same RecommendListReq built from the stored filters; only the
     * endpoint differs.
     */
    public void reqRecommendList(int page, int authState, int height, boolean isNew, LoginAwareResponse<UserOuterClass.RecommendListResp> loginAwareResponse) {

        MMKV mmkv = MmkvStore.mmkv;
        int gender = mmkv == null ? -1 : mmkv.decodeInt("gender", -1);
        int ageMin = mmkv == null ? -1 : mmkv.decodeInt("ageMin", -1);
        int ageMax = mmkv == null ? -1 : mmkv.decodeInt("ageMax", -1);
        if (gender == -1) {
            gender = com.solrilix.dralerel.login.user.User.getInstance().getGender() == com.solrilix.dralerel.login.user.User.GENDER_FEMALE ? 1 : 2;
        }
        if (ageMin == -1) {
            ageMin = 18;
        }
        if (ageMax == -1) {
            ageMax = 80;
        }

        Common.Request.Builder builder = getCommonRequest(Any.pack(UserOuterClass.RecommendListReq.newBuilder().setPage(page).setGender(gender).setAuthState(authState).setAgeMin(ageMin).setAgeMax(ageMax).setHeight(height).build()));

        // true posts to new_list, false to recommend_list.
        if (isNew) {
            doRequest(host.reqNewUserList(builder.build()), loginAwareResponse);
        } else {
            doRequest(host.reqRecommendList(builder.build()), loginAwareResponse);
        }
    }

    /**
     * Like reqNearListSyn, it takes raw filter values and returns an unexecuted Call.
     */
    public Call<Common.Response> reqRecommendListSyn(int page, int gender, int authState, int age, int height) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(UserOuterClass.RecommendListReq.newBuilder().setPage(page).setGender(gender).setAuthState(authState).setAge(age).setHeight(height).build()));
        return host.reqRecommendListSyn(builder.build());
    }

    public void reqRandomChat(LifecycleOwner owner, LoginAwareResponse<UserOuterClass.RandomChatResp> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(UserOuterClass.RandomChatReq.newBuilder().build()));

        doRequest(owner, host.reqRandomChat(builder.build()), loginAwareResponse);

    }

    /**
     * Reads latitude and longitude straight from location, so a null location throws before the
     * request is built.
     */
    public void reportLocation(Location location, LoginAwareResponse<User.FeedbackDebugResp> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(User.FeedbackDebugReq.newBuilder().setLat(location.getLatitude()).setLon(location.getLongitude()).build()));

        doRequest(host.reportLocation(builder.build()), loginAwareResponse);
    }

    /**
     * ann becomes the message content and total the requested count; a null ann fails in the
     * protobuf setter.
     */
    public void cityRadio(String ann, int total, LoginAwareResponse<GiftApp.GetAccostGiftsResponse> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(GiftApp.GetAccostGiftsRequest.newBuilder().setNum(total).setContent(ann).build()));
        doRequest(host.cityRadio(builder.build()), loginAwareResponse);
    }

    public void getAliOssToken(LoginAwareResponse<User.AliOssResp> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(User.AliOssReq.newBuilder().build()));
        doRequest(host.getAliOssToken(builder.build()), loginAwareResponse);
    }

    /**
     * Page size is fixed at 10 items; only the page number varies.
     */
    public void reqNewGrilList(int page, LoginAwareResponse<FemaleOneDollar.NewGirlListResponse> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(FemaleOneDollar.NewGirlListRequest.newBuilder().setPage(page).setSize(10).build()));
        doRequest(host.getNewGrilList(builder.build()), loginAwareResponse);
    }

    public void dailyRecommend(Activity activity, int total, LoginAwareResponse<GiftApp.DailyRecommendationResponse> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(GiftApp.DailyRecommendationRequest.newBuilder().setNum(total).build()));
        doRequest(activity, host.dailyRecommend(builder.build()), loginAwareResponse);
    }

    /**
     * The payload is an empty Common.Request packed into the Any, and the response type is left
     * open to any generated message.
     */
    public void receiveTaskCoin(LoginAwareResponse<? extends GeneratedMessageV3> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(Common.Request.newBuilder().build()));
        doRequest(host.oneDollarReceive(builder.build()), loginAwareResponse);
    }


    public void receiveGold(String taskId, LoginAwareResponse<Common.Response> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(Task.ReceiveRewardsReq.newBuilder().setTaskId(taskId).build()));
        doRequest(host.receiveGold(builder.build()), loginAwareResponse);
    }

    public void accountFreeze(LoginAwareResponse<User.AccountFreezeResp> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(User.AccountFreezeReq.newBuilder().build()));
        doRequest(host.accountFreeze(builder.build()), loginAwareResponse);
    }

    /**
     * Sends an empty packed Common.Request; the endpoint needs no parameters.
     */
    public void reqFloatingText(LoginAwareResponse<Common.HighlightMsg> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(Common.Request.newBuilder().build()));
        doRequest(host.getFloatingText(builder.build()), loginAwareResponse);
    }

    public void reqNotVertiFemailPopu(LifecycleOwner lifecycleOwner, LoginAwareResponse<Match.GetTodayMatchAlertStatusResp> loginAwareResponse) {
        Common.Request.Builder builder = getCommonRequest(Any.pack(Common.Request.newBuilder().build()));
        doRequest(lifecycleOwner, host.getNotVertiFemail(builder.build()), loginAwareResponse);
    }

    public void  reqFollowTagTopic(LifecycleOwner owner , String tagId, LoginAwareResponse<Common.Response> loginAwareResponse){
        Common.Request.Builder builder = getCommonRequest(Any.pack(Dynamic.FollowTagReq.newBuilder().setTagId(tagId).build()));
        doRequest(owner,host.followTopicTag(builder.build()), loginAwareResponse);
    }

    /**
     * Sends only the condition unless the branch below adds a cursor.
     */
    public void getTopicTagsList(LifecycleOwner owner,int searchCondition,String lastTagId,LoginAwareResponse<Dynamic.TagListRes> loginAwareResponse){
        Dynamic.TagListReq.Builder tagListBuilder = Dynamic.TagListReq.newBuilder()
                .setCondition(searchCondition);
        // The last tag id is only sent for condition 2
        if (searchCondition==2&&!TextUtils.isEmpty(lastTagId)) {
            tagListBuilder.setTagId(lastTagId);
        }
        Common.Request.Builder builder = getCommonRequest(Any.pack(tagListBuilder.build()));
        doRequest(owner,host.getTagsList(builder.build()), loginAwareResponse);
    }
    /**
     * Private so that Single holds the only instance.
     */
    private MainRequest() {
    }

    /**
     * Retrofit service; each method posts a Common.Request body. Methods returning the RxJava3
     * Observable need an RxJava3 call adapter on the Retrofit instance that creates this service.
     */
    public interface Host {
        /**
         * near_list, recommend_list and dynamic/list each appear twice, once as Observable for
         * callbacks and once as Call for synchronous use.
         */
        @POST("/business/user/near_list")
        io.reactivex.rxjava3.core.Observable<Common.Response> reqNearList(@Body Common.Request req);

        @POST("/business/user/near_list")
        Call<Common.Response> reqNearListSyn(@Body Common.Request req);

        @POST("/business/user/recommend_list")
        io.reactivex.rxjava3.core.Observable<Common.Response> reqRecommendList(@Body Common.Request req);

        @POST("/business/user/recommend_list")
        Call<Common.Response> reqRecommendListSyn(@Body Common.Request req);

        @POST("/business/user/new_list")
        io.reactivex.rxjava3.core.Observable<Common.Response> reqNewUserList(@Body Common.Request req);

        @POST("/business/dynamic/list")
        Call<Common.Response> reqDynamicList(@Body Common.Request req);

        @POST("/business/dynamic/list")
        io.reactivex.rxjava3.core.Observable<Common.Response> reqDynamicListAsyn(@Body Common.Request req);

        @POST("/user/profile/invitationImprove")
        io.reactivex.rxjava3.core.Observable<Common.Response> inviteImprove(@Body Common.Request req);

        @POST("/business/user/random_chat")
        io.reactivex.rxjava3.core.Observable<Common.Response> reqRandomChat(@Body Common.Request req);

        @POST("/user/feedback/debug")
        io.reactivex.rxjava3.core.Observable<Common.Response> reportLocation(@Body Common.Request req);

        @POST("/economist/app/gift/getAccostGifts")
        io.reactivex.rxjava3.core.Observable<Common.Response> cityRadio(@Body Common.Request req);

        @POST("/user/upload/oss")
        io.reactivex.rxjava3.core.Observable<Common.Response> getAliOssToken(@Body Common.Request req);


        @POST("/business/female_one_dollar/NewGirlList")
        io.reactivex.rxjava3.core.Observable<Common.Response> getNewGrilList(@Body Common.Request req);

        @POST("/economist/app/gift/dailyRecommendation")
        io.reactivex.rxjava3.core.Observable<Common.Response> dailyRecommend(@Body Common.Request req);

        @POST("/business/female_one_dollar/receive")
        io.reactivex.rxjava3.core.Observable<Common.Response> oneDollarReceive(@Body Common.Request req);

        @POST("/task/receive_rewards")
        io.reactivex.rxjava3.core.Observable<Common.Response> receiveGold(@Body Common.Request req);

        @POST("/user/profile/banned")
        io.reactivex.rxjava3.core.Observable<Common.Response> accountFreeze(@Body Common.Request req);

        @POST("/business/user/floating_text")
        io.reactivex.rxjava3.core.Observable<Common.Response> getFloatingText(@Body Common.Request req);

        @POST("/business/match/today_match_alert_status")
        io.reactivex.rxjava3.core.Observable<Common.Response> getNotVertiFemail(@Body Common.Request req);

        @POST("/business/tag/follow")
        io.reactivex.rxjava3.core.Observable<Common.Response> followTopicTag(@Body Common.Request req);

        @POST("/business/tag/list")
        io.reactivex.rxjava3.core.Observable<Common.Response> getTagsList(@Body Common.Request req);
    }

    /**
     * Holder class: the JVM initializes it only on the first getInstance call and runs its static
     * initializer once, even with concurrent callers.
     */
    public static class Single {
        private static final MainRequest mainRequest = new MainRequest();

        private Single() {
        }
    }


}
