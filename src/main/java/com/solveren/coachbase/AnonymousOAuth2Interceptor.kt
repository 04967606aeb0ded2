package com.solveren.coachbase

import okhttp3.Interceptor
import okhttp3.Response

/**
 * The anonymous client's counterpart of [OAuth2Interceptor]: its requests are sent before any
 * account exists, so they carry no bearer token and any stale Authorization header is dropped.
 */
class AnonymousOAuth2Interceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().removeHeader("Authorization").build())
}
