package com.solveren.common

import java.util.Locale
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the app's current locale as the request's Accept-Language, e.g. "es-US".
 */
class AcceptLanguageInterceptor2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(
            chain.request().newBuilder()
                .header("Accept-Language", Locale.getDefault().toLanguageTag())
                .build()
        )
}
