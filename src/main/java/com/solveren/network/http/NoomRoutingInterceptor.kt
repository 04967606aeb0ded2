package com.solveren.network.http

import com.solveren.logger.NoomLogger
import java.io.IOException
import javax.inject.Provider
import okhttp3.Interceptor
import okhttp3.Response

class NoomRoutingInterceptor(
  private val routingIdProvider: Provider<String>,
  private val configProvider: Provider<String?>,
  private val supportedHosts: Set<String>,
  private val onFatal: () -> Unit = {
    NoomLogger.e(TAG, "Request failed with X-noom-config-ref but succeeds without it")
  },
) : Interceptor {
  @Throws(IOException::class)
  override fun intercept(chain: Interceptor.Chain): Response {
    val host = chain.request().url.host
    // Plain string suffix match: any host ending with a listed entry counts, including subdomains.
    val isSupported = supportedHosts.any { host.endsWith(it) }

    if (!isSupported) return chain.proceed(chain.request())
    val requestBuilder = chain.request()
      .newBuilder()
      .addHeader("X-noom-routing-id", routingIdProvider.get())
    // A null or blank config adds no config-ref header.
    configProvider.get()
      ?.takeIf(String::isNotBlank)
      ?.let { requestBuilder.addHeader("X-noom-config-ref", it) }

    val originalResponse = chain.proceed(requestBuilder.build())
    // On a 500 with a config set, retry once without the config ref header
    if (originalResponse.code == 500 && !configProvider.get().isNullOrBlank()) {
      // The first response must be closed before proceeding again. The retry reuses the routed
      // request, so it keeps the routing-id header and drops only the config ref.
      originalResponse.close()
      val fallbackResponse = chain.proceed(
        requestBuilder
          .removeHeader("X-noom-config-ref")
          .build(),
      )
      // onFatal fires only when dropping the config ref avoided the 500. The fallback response is
      // returned either way.
      if (fallbackResponse.code != 500) {
        onFatal()
      }
      return fallbackResponse
    }
    return originalResponse
  }
}
