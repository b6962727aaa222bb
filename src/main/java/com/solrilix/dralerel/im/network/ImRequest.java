/*
 * Builds protobuf requests for IM and profile endpoints and sends them through a lazily created
 * singleton. Each method packs a request message into Any, wraps it with getCommonRequest from
 * DralerelRequest, and gets an ImApi proxy from DraleRelHttp. Browse and visit lists return an
 * unexecuted Retrofit Call. Chat condition, user relation and fail feedback hand an Observable to
 * doRequest with a LoginAwareResponse whose onDataReady parses the payload bytes before onSuccess
 * sees them. Fail feedback keeps a per-message flag in MmkvStore, so an id already reported
 * successfully is not sent again while the store exists.
 */
package com.solrilix.dralerel.im.network;

import androidx.lifecycle.LifecycleOwner;

import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.im.bean.ChatCondition;
import com.solrilix.dralerel.im.bean.SpecialGift;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import app.util2.LanguageUtils;
import app.util2.MmkvStore;
import app.common.session.LoginAwareResponse;

import dralerel_im.FriendsApp;
import dralerel_im.MessageApp;

import dralerel_user.User;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

import io.reactivex.rxjava3.core.Observable;

public class ImRequest extends DralerelRequest {

    /**
     * Volatile so a thread that reads a non-null instance outside the lock sees a fully
     * constructed object, which the double-checked locking in getInstance relies on.
     */
    public static volatile ImRequest instance;

    private ImRequest() {}

    /**
     * The outer null check skips the class lock once the instance exists; the inner check stops
     * two threads that both saw null from creating two instances.
     */
    public static final ImRequest getInstance() {
        if (instance == null) {
            synchronized (ImRequest.class) {
                if (instance == null) {
                    instance = new ImRequest();
                }
            }
        }
        return instance;
    }

    /**
     * Called only from getChatCondition's success path, with null when the parsed response is
     * null; failures never reach it.
     */
    public interface ChatConditionCallback {
        void onConditionLoaded(ChatCondition condition);
    }


    /**
     * Retrofit service for these endpoints. Profile browse and visit return a plain Call that the
     * caller runs itself; the rest return Observable and go through doRequest.
     */
    public interface ImApi {

        @POST("/im/message/chatReplyIncome")
        Observable<Common.Response> getChatReplyIncome(@Body Common.Request body);

        @POST("/im/message/chatEasterEggConf")
        Observable<Common.Response> getChatEasterEggConf(@Body Common.Request body);

        @POST("/im/friends/getUserRelation")
        Observable<Common.Response> getUserRelation(@Body Common.Request body);

        @POST("/im/message/failFeedback")
        Observable<Common.Response> postFailFeedback(@Body Common.Request body);

        @POST("/user/profile/browse")
        Call<Common.Response> getBrowseProfile(@Body Common.Request body);

        @POST("/user/profile/visit")
        Call<Common.Response> getVisitProfile(@Body Common.Request body);

        @POST("/im/message/chatCondition")
        Observable<Common.Response> getChatCondition(@Body Common.Request body);

    }

    /**
     * Returns the Call for page i without executing it, so the caller chooses execute or enqueue
     * and parses the raw Common.Response itself.
     */
    public Call<Common.Response> getBrowseList(int i) {

        User.BrowseListReq.Builder builder = User.BrowseListReq.newBuilder();
        builder.setPage(i);

        Common.Request.Builder builder1 = getCommonRequest(Any.pack(builder.build()));
        return DraleRelHttp.getInstance().httpService(ImApi.class).getBrowseProfile(builder1.build());
    }

    public Call<Common.Response> getVisitList(int i) {
        User.VisitListReq.Builder builder = User.VisitListReq.newBuilder();
        builder.setPage(i);
        Common.Request.Builder builder1 = getCommonRequest(Any.pack(builder.build()));
        return DraleRelHttp.getInstance().httpService(ImApi.class).getVisitProfile(builder1.build());
    }

    public void getChatCondition(String userId, final ChatConditionCallback callback) {
        MessageApp.ChatConditionReq.Builder builder = MessageApp.ChatConditionReq.newBuilder();
        // Long.parseLong throws NumberFormatException for a null or non-numeric userId before any
        // request is built.
        builder.setToUid(Long.parseLong(userId));
        Common.Request.Builder builder1 = getCommonRequest(Any.pack(builder.build()));


        doRequest(DraleRelHttp.getInstance().httpService(ImApi.class).getChatCondition(builder1.build()), new LoginAwareResponse() {
            @Override
            public GeneratedMessageV3 onDataReady(Object obj) throws InvalidProtocolBufferException {
                // The raw value bytes of the Any payload are parsed directly as ChatConditionRes.
                Common.Response resp = (Common.Response) obj;
                return MessageApp.ChatConditionRes.parseFrom(resp.getData().getValue());
            }

            @Override
            public void onFailed(int code, String msg) {
                // Only the base handling runs here; the callback is not invoked on failure.
                super.onFailed(code, msg);
            }

            @Override
            public void onSuccess(GeneratedMessageV3 data) {
                MessageApp.ChatConditionRes mApp = (MessageApp.ChatConditionRes) data;

                ChatCondition model = mApp != null ? new ChatCondition() : null;
                if (mApp != null) {
                    int status = mApp.getStatus();
                    // Only status 2 maps to true; every other value maps to false.
                    model.setChatConditionStatus(status == 2);
                    model.setTitle(mApp.getTitle());
                    model.setContent(mApp.getContent());

                    SpecialGift gift = new SpecialGift();
                    gift.setGift_coin(mApp.getGiftInfo().getGiftCoin());
                    gift.setGift_id(mApp.getGiftInfo().getGiftId());
                    gift.setGift_img(mApp.getGiftInfo().getGiftImg());

                    // zh and en pick their own name field, and any other language code falls back
                    // to the Es field.
                    switch (LanguageUtils.getCurrentLanguage()) {
                        case "zh":
                            gift.setGift_name(mApp.getGiftInfo().getGiftName().getZh());
                            break;
                        case "en":
                            gift.setGift_name(mApp.getGiftInfo().getGiftName().getEn());
                            break;
                        default:
                            gift.setGift_name(mApp.getGiftInfo().getGiftName().getEs());
                            break;
                    }

                    gift.setGift_resources(mApp.getGiftInfo().getGiftResources());
                    gift.setGift_svga(mApp.getGiftInfo().getGiftSvga());
                    gift.setGift_type(mApp.getGiftInfo().getGiftType());

                    model.setGift(gift);

                }
                if (callback != null) callback.onConditionLoaded(model);
            }
        });
    }

    /**
     * Passes the caller's typed callback and LifecycleOwner straight to doRequest, so parsing and
     * result handling belong to the caller.
     */
    public void getUserRelation(String userId, LifecycleOwner owner, LoginAwareResponse<FriendsApp.GetUserRelationRes> callback) {
        FriendsApp.GetUserRelationReq.Builder getUserRelationReq = FriendsApp.GetUserRelationReq.newBuilder();
        getUserRelationReq.setUid(Long.parseLong(userId));
        Common.Request.Builder builder1 = getCommonRequest(Any.pack(getUserRelationReq.build()));
        doRequest(owner, DraleRelHttp.getInstance().httpService(ImApi.class).getUserRelation(builder1.build()), callback);
    }


    /**
     * key is both the message id sent to the server and the MmkvStore key holding whether this
     * message was already reported.
     */
    public void sendFailFeedback(final String key, String msgBody) {
        // skip messages whose failure was already reported
        if (MmkvStore.mmkv != null && MmkvStore.mmkv.decodeBool(key, false)) {
            return;
        }
        // When MmkvStore.mmkv is null the early-return check is skipped and the report is always
        // sent.
        MessageApp.FailFeedbackReq.Builder minfo = MessageApp.FailFeedbackReq.newBuilder();
        minfo.setMsgId(key);
        minfo.setMsgInfo(msgBody);
        Common.Request.Builder builder1 = getCommonRequest(Any.pack(minfo.build()));
        doRequest(DraleRelHttp.getInstance().httpService(ImApi.class).postFailFeedback(builder1.build()), new LoginAwareResponse() {
            @Override
            public GeneratedMessageV3 onDataReady(Object obj) throws InvalidProtocolBufferException {
                Common.Response resp = (Common.Response) obj;
                return MessageApp.FailFeedbackRes.parseFrom(resp.getData().getValue());
            }

            @Override
            public void onSuccess(GeneratedMessageV3 data) {
                // Marks the id as reported, so later calls for it return before building a
                // request.
                MmkvStore.put(key, true);
            }

            @Override
            public void onFailed(int code, String msg) {
                // Storing false keeps the id eligible, so a later call for the same message
                // retries the report.
                MmkvStore.put(key, false);
            }
        });
    }
}
