/*
 * Builds one Retrofit proxy through the shared HTTP client for the dynamic, friend and gift
 * endpoints below, and exposes it as instance. Every endpoint is a POST that takes a
 * Common.Request body and returns Common.Response. The comment, message and like list paths each
 * appear twice: once as an RxJava Observable for reactive chains, and once as a Retrofit Call for
 * callers that execute or enqueue it themselves.
 */
package app.dynamic.service

import com.solrilix.base.network.DraleRelHttp
import common.Common
import io.reactivex.Observable
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

object DynamicServiceHolder {
    /**
     * Created once, when the object is first accessed, so every caller of instance shares this
     * proxy.
     */
    private val service: IDynamicService = DraleRelHttp.getInstance().httpService(IDynamicService::class.java)

    interface IDynamicService {
        @POST("/business/dynamic/publish")
        fun publishDynamic(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/delete")
        fun deleteDynamic(@Body request: Common.Request): Observable<Common.Response>

        @POST("/im/friends/blacklist")
        fun blacklist(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/like")
        fun like(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/unlike")
        fun unlike(@Body request: Common.Request): Observable<Common.Response>

        @POST("/im/friends/follow")
        fun follow(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/comment/publish")
        fun publishComment(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/comment/list")
        fun getCommentList(@Body request: Common.Request): Observable<Common.Response>
        // Uses the same path as getCommentList. The Call form sends the request only when executed
        // or enqueued, while the Observable form sends it on subscription.
        @POST("/business/dynamic/comment/list")
        fun getCommentListCall(@Body request: Common.Request): Call<Common.Response>

        @POST("/user/feedback/getInvitationCorpus")
        fun getInvitationCorpus(@Body request: Common.Request): Observable<Common.Response>

        @POST("/economist/app/gift/getRandAccostGift")
        fun getRandAccostGift(@Body request: Common.Request): Observable<Common.Response>

        @POST("/economist/app/gift/getUserReceivedGift")
        fun getUserReceivedGift(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/msg/list")
        fun getMsgList(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/msg/list")
        fun getMsgListCall(@Body request: Common.Request): Call<Common.Response>

        @POST("/business/dynamic/like/list")
        fun getLikeList(@Body request: Common.Request): Observable<Common.Response>

        @POST("/business/dynamic/like/list")
        fun getLikeListCall(@Body request: Common.Request): Call<Common.Response>
    }

    /**
     * Public alias of service; reading it first initializes the object if that has not happened
     * yet.
     */
    val instance = service
}
