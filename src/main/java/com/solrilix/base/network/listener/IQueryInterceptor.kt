/*
 * Adds no members to OkHttp's Interceptor, so an implementation supplies only its intercept
 * method.
 */
package com.solrilix.base.network.listener

import okhttp3.Interceptor

interface IQueryInterceptor: Interceptor {
}
