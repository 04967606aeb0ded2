package com.solveren.parameters.providers.network

import com.solveren.logger.NoomLogger
import com.solveren.parameters.providers.di.WithInstallReferrer
import java.util.concurrent.CompletableFuture
import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation

internal class InstallReferrerInterceptor(
    private val referrer: CompletableFuture<String?>,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val method = request.tag(Invocation::class.java)?.method()
        // Only Retrofit calls whose method carries @WithInstallReferrer get the header; a request
        // without an Invocation tag has no method and passes through unchanged.
        if (method?.getAnnotation(WithInstallReferrer::class.java) == null) {
            return chain.proceed(request)
        }
        // get() blocks this thread until the referrer resolves; if it fails, the error is logged
        // and the request goes out without the header.
        val installReferrer = runCatching { referrer.get() }
            .onFailure { NoomLogger.log(exception = it) }
            .getOrNull() ?: return chain.proceed(request)
        // headers must be in ASCII
        val sanitisedInstallReferrer = installReferrer.replace(Regex("[^\\x20-\\x7E]"), "")

        val newRequest = request
            .newBuilder()
            .addHeader(INSTALL_REFERRER_HEADER_NAME, sanitisedInstallReferrer)
            .build()
        return chain.proceed(newRequest)
    }

    companion object {

        const val INSTALL_REFERRER_HEADER_NAME = "X-noom-install-referrer"
    }
}
