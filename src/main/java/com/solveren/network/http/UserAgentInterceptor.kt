package com.solveren.network.http

import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends every request with the given User-Agent (the app's, when injected), replacing the one
 * OkHttp would set.
 */
class UserAgentInterceptor(private val userAgent: String) : Interceptor {

  @Inject constructor(userAgent: UserAgent) : this(userAgent.asString())

  override fun intercept(chain: Interceptor.Chain): Response =
    chain.proceed(
      chain.request().newBuilder()
        .header("User-Agent", userAgent)
        .build()
    )
}
