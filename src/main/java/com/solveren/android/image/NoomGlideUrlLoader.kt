/*
 * Wraps Glide's GlideUrl loading so that requests to URLs passing a predicate get an Authorization
 * bearer header built from the account's access token. The factory returns the wrapper only when
 * bodyScanEnabled is on, otherwise the plain delegate; the predicate asks ExternalLinkService
 * whether it can handle the URL's domain. Each load rebuilds the GlideUrl with the extra header
 * and hands it to the delegate.
 */
package com.solveren.android.image

import android.net.Uri
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.solveren.account.AccountRepo
import com.solveren.bodyscan.bodyScanEnabled
import com.solveren.parameters.Parameters
import com.solveren.service.externallink.ExternalLinkService
import java.io.InputStream
import javax.inject.Inject

/**
 * Custom url loader that adds headers at runtime.
 */
class NoomGlideUrlLoader(
    private val delegate: ModelLoader<GlideUrl, InputStream>,
    private val accountRepo: AccountRepo,
    private val urlPredicate: (String) -> Boolean,
) : ModelLoader<GlideUrl, InputStream> {
    class Factory @Inject constructor(
        private val accountRepo: AccountRepo,
        private val handler: ExternalLinkService,
        private val parameters: Parameters,
    ) : ModelLoaderFactory<GlideUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            // Builds a loader from Glide's other registered factories for these types, which the
            // wrapper delegates to.
            val loader = multiFactory.build(GlideUrl::class.java, InputStream::class.java)
            if (!parameters.bodyScanEnabled) return loader
            return NoomGlideUrlLoader(
                loader,
                accountRepo,
            ) { urlString -> handler.canHandleDomain(Uri.parse(urlString)) }
        }

        override fun teardown() = Unit
    }

    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options,
    ): ModelLoader.LoadData<InputStream>? {
        // Don't interfere if user doesn't want to include auth headers.
        return delegate.buildLoadData(
            model.patch(options),
            width,
            height,
            options
        )
    }

    override fun handles(model: GlideUrl): Boolean {
        return urlPredicate(model.toStringUrl())
    }

    private fun GlideUrl.patch(options: Options): GlideUrl {
        // Callers can opt out per request by setting AUTH_ALLOWED to false; it defaults to true.
        if (options[AUTH_ALLOWED] == false) return this
        // A header already named Authorization is kept unchanged.
        if ("Authorization" in headers) return this // User is forcing headers.
        return GlideUrl(
            toStringUrl(),
            LazyHeaders.Builder()
                .addAll(headers)
                .setHeader(
                    "Authorization",
                    {
                        // Evaluated when the headers are read, so the token current at load time
                        // is used.
                        accountRepo.accessToken()?.token?.let { "Bearer $it" }
                    },
                )
                .build(),
        )
    }

    companion object {
        /**
         * A memory-only option, so it does not become part of the disk cache key.
         */
        val AUTH_ALLOWED: Option<Boolean> = Option.memory<Boolean>(
            "com.solveren.glide.load.model.stream.NoomGlideUrlLoader.allowAuthenticated",
            true,
        )
    }
}
