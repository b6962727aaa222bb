/*
 * Sends the post-related calls to the backend through one shared instance whose private
 * constructor takes the service from DynamicServiceHolder. Each method builds a protobuf request
 * message, wraps it in Any, passes it to the inherited getCommonRequest to get a Common.Request
 * builder, builds that, and gives the service's call to the inherited doRequest along with the
 * caller's listener. requestDynamicCommentList differs: it executes the Retrofit call directly and
 * returns the raw response to the caller.
 */
package com.solrilix.dralerel.dynamic.net;

import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.google.protobuf.Any;

import common.Common;

import app.common.session.LoginAwareResponse;
import app.dynamic.service.DynamicServiceHolder;

import prilatro.Dynamic;
import prilatro.DynamicComment;

import syvelin.GiftApp;

import dralerel_im.FriendsApp;

import dralerel_user.User;

public class DynamicRequest extends DralerelRequest {


    /**
     * Holder for the single instance, created when this nested class is first used; other classes
     * cannot call the private constructor, so they reach the object only through this field.
     */
    public static class FollowRequests {
        public static DynamicRequest instance = new DynamicRequest();
    }

    /**
     * Assigned once in the constructor; every method sends its call through it, so replacing this
     * public field redirects all later requests.
     */
    public DynamicServiceHolder.IDynamicService dynamicService;


    /**
     * userId is unboxed when passed to setUid, so a null userId throws NullPointerException before
     * anything is sent.
     */
    public void followUser(Long userId, boolean isCancel, LoginAwareResponse<FriendsApp.FollowRes> resultListener) {
        Common.Request.Builder commonRequest = getCommonRequest(
                Any.pack(
                        FriendsApp.FollowReq.newBuilder().setUid(userId).setCancel(isCancel).build()
                )
        );
        doRequest(dynamicService.follow(commonRequest.build()), resultListener);

    }

    /**
     * The request message has no fields, and the listener is a raw type, so its result type is not
     * checked at compile time.
     */
    public void getInvitationCorpus(LoginAwareResponse resultListener) {
        Common.Request.Builder commonRequest = getCommonRequest(
                Any.pack(
                        User.GetInvitationCorpusReq.newBuilder().build()
                )
        );
        doRequest(dynamicService.getInvitationCorpus(commonRequest.build()), resultListener);
    }

    public void likeDynamic(String id, LoginAwareResponse resultListener) {
        Common.Request.Builder commonRequest = getCommonRequest(
                Any.pack(
                        Dynamic.DynamicLikeReq.newBuilder().setDynamicId(id).build()
                )
        );
        doRequest(dynamicService.like(commonRequest.build()), resultListener);
    }


    /**
     * The listener may be typed for any supertype of BlacklistRes.
     */
    public void blacklistUser(Long userId, boolean isCancel, LoginAwareResponse<? super FriendsApp.BlacklistRes> lis) {
        Common.Request.Builder commonRequest = getCommonRequest(
                Any.pack(
                        FriendsApp.BlacklistReq.newBuilder().setUid(userId).setCancel(isCancel).build()
                )
        );
        doRequest(dynamicService.blacklist(commonRequest.build()), lis);

    }


    /**
     * One page of 10 comments of a post; lastCommentId is the cursor from the previous page.
     */
    public void getCommentList(int page, String dynamicId, String lastCommentId, LoginAwareResponse<DynamicComment.DynamicCommentListRes> callback) {
        // Both strings go straight into protobuf setters, which reject null, so callers must pass
        // non-null values here; requestDynamicCommentList skips null values instead.
        Common.Request.Builder commonRequest = getCommonRequest(
                Any.pack(
                        DynamicComment.DynamicCommentListReq.newBuilder().setDynamicId(dynamicId).setPage(page).setSize(10).setLastCommentId(lastCommentId).build()
                )
        );
        doRequest(dynamicService.getCommentList(commonRequest.build()), callback);
    }

    /**
     * One page of comments fetched on the caller's thread, for the paged comment list; a null
     * dynamicId or cursor is left unset.
     */
    public retrofit2.Response<Common.Response> requestDynamicCommentList(int page, int size, String dynamicId, String lastCommentId) throws java.io.IOException {
        // Unlike getCommentList, the page size comes from the caller rather than being fixed at
        // 10.
        DynamicComment.DynamicCommentListReq.Builder req = DynamicComment.DynamicCommentListReq.newBuilder().setPage(page).setSize(size);
        if (dynamicId != null) req.setDynamicId(dynamicId);
        if (lastCommentId != null) req.setLastCommentId(lastCommentId);
        // Retrofit's execute blocks until the response arrives and throws IOException on network
        // failure, so this must not run on the main thread.
        return dynamicService.getCommentListCall(getCommonRequest(Any.pack(req.build())).build()).execute();
    }

    /**
     * One page of 10 users who liked a post; lastLikeId is the cursor from the previous page.
     */
    public void getDiscoveryLikeList(int page, String dynamicId, String lastLikeId, LoginAwareResponse<Dynamic.DynamicLikeListRes> callback) {
        // Same contract as getCommentList: both strings must be non-null because they are passed
        // to protobuf setters unchecked.
        Common.Request.Builder commonRequest = getCommonRequest(
                Any.pack(
                        Dynamic.DynamicLikeListReq.newBuilder().setDynamicId(dynamicId).setPage(page).setSize(10).setLastLikeId(lastLikeId).build()
                )
        );
        doRequest(dynamicService.getLikeList(commonRequest.build()), callback);
    }

    /**
     * The gifts a user has received (the profile's gift wall).
     */
    public void getUserGiftWall(long uid, LoginAwareResponse<GiftApp.GetUserReceivedGiftResponse> callback) {
        Common.Request.Builder commonRequest = getCommonRequest(
                Any.pack(
                        GiftApp.GetUserReceivedGiftRequest.newBuilder().setUid(uid).build()
                )
        );
        doRequest(dynamicService.getUserReceivedGift(commonRequest.build()), callback);
    }


    /**
     * Private, so FollowRequests.instance is the only instance; the service must be ready in
     * DynamicServiceHolder before that holder class is first touched.
     */
    private DynamicRequest() {
        dynamicService = DynamicServiceHolder.INSTANCE.getInstance();
    }
}
