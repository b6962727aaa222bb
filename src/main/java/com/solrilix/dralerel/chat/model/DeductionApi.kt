/*
 * Declares one POST endpoint taking the common request and returning an RxJava Observable of the
 * common response.
 */
package com.solrilix.dralerel.chat.model

import common.Common

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface DeductionApi {

    @POST("/economist/app/account/expensesAndIncome")
    fun deduction(@Body request: Common.Request?): Observable<Common.Response>
}
