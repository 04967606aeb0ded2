package com.solveren.network.http

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request with the app's User-Agent, replacing the one OkHttp would set.
 */
class UserAgentInterceptor @Inject constructor(private val userAgent: UserAgent) : Interceptor {

  override fun intercept(chain: Interceptor.Chain): Response =
    chain.proceed(
      chain.request().newBuilder()
        .header("User-Agent", userAgent.asString())
        .build()
    )
}
