/*
 * Adds a Connection: close header to every request, so connections are not kept alive for reuse.
 */
package com.obvevio.x5.api

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class NetIntercepter : Interceptor {


    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request().newBuilder().addHeader("Connection","close").build()
        return chain.proceed(request)
    }

}
