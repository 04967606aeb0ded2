/*
 * Adds an Authorization header to each request passing through this OkHttp interceptor; the header
 * value comes from decoding a Base64 constant.
 */
package com.solveren.service.upsell

import com.mixpanel.android.java_websocket.util.Base64
import java.io.IOException
import java.nio.charset.Charset
import okhttp3.Interceptor
import okhttp3.Response

class GrowthInterceptor : Interceptor {

    companion object {
        private const val HEADER_AUTHORIZATION = "Authorization"
        private const val T_V = "dG9rZW4gZEh5V2VPZFNaOFhkVWk2UWRoQUwzdlVoME41OGxXVkx5SUYzQThWNA=="
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // Decoding runs on every request and uses the platform default charset to turn the bytes
        // into text.
        val token = String(Base64.decode(T_V), Charset.defaultCharset())

        val original = chain.request()
        val request = original.newBuilder()
                .addHeader(HEADER_AUTHORIZATION, token)
                .build()
        return chain.proceed(request)
    }
}
