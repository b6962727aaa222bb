/*
 * OkHttp interceptor that adds the current user's auth token to requests for the API host and logs
 * how long each of those calls took. Requests to any other host pass through untouched.
 */
package app.common.session

import android.net.Uri
import com.solrilix.base.network.listener.IQueryInterceptor
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import okhttp3.Interceptor
import okhttp3.Response

class AuthTimingInterceptor : IQueryInterceptor {
    /**
     * The host is parsed once per interceptor. The check below is an exact host comparison, so a
     * subdomain or any other host is not treated as the API.
     */
    private val apiHost = Uri.parse("https://api.callservice.example").host

    override fun intercept(chain: Interceptor.Chain): Response {
        val source = chain.request()
        val response = if (source.url.host == apiHost) {
            // header replaces any authorization value the request already carried.
            val request = source
                .newBuilder()
                .header("authorization", User.getInstance().authToken)
                .build()
            // Timing covers the rest of the chain; for example, a start of 1000 and an end of 1350
            // logs "350" ms. If proceed throws, nothing is logged.
            val startTime = System.currentTimeMillis()
            val intercept = chain.proceed(request)
            val endTime = System.currentTimeMillis()
            AliyunLogUtil.addEntityLog(
                "TimeConsuming", StatEntity(
                    "click",
                    request.url.toString(),
                    (endTime - startTime).toString()
                )
            )
            intercept
        } else {
            chain.proceed(source)
        }
        return response
    }
}
