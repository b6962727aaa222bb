/*
 * Retrofit endpoint that posts a Common.Request to the gift-list path and emits the
 * Common.Response through an RxJava Observable.
 */
package app.gift.dialog

import common.Common
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.POST

interface GiftListApi {
    @POST("/economist/app/gift/getGiftList")
    fun getGiftList(@Body request: Common.Request): Observable<Common.Response>
}
