package com.solrilix.dralerel.chat.model

import common.Common

import f.c.z.b.h_2

import n.e0.a
import n.e0.o

/**
 * Posts a Common.Request body and returns the generic Common.Response, which callers must unpack
 * themselves.
 */
interface DeductionApi {

    @o("/economist/app/account/expensesAndIncome")
    fun deduction(@a request: Common.Request?): h_2<Common.Response>
}
