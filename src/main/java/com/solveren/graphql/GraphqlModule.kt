/*
 * Provides Apollo GraphQL clients through Dagger. A new builder is created for each injection from
 * the authenticated OkHttp client, the qualified endpoint URL, two logging interceptors and a
 * WebSocket subscription transport. Two singleton clients are built from it: a plain base client,
 * and one with an in-memory normalized cache and cache-first fetching. Every HTTP call made
 * through the builder's engine carries a CallSiteThrowable tag whose stack trace is captured when
 * the call is created.
 */
package com.solveren.graphql

import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.cache.normalized.FetchPolicy
import com.apollographql.apollo.cache.normalized.api.MemoryCacheFactory
import com.apollographql.apollo.cache.normalized.fetchPolicy
import com.apollographql.apollo.cache.normalized.normalizedCache
import com.apollographql.apollo.network.http.DefaultHttpEngine
import com.apollographql.apollo.network.http.LoggingInterceptor
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.solveren.graphql.cache.CacheKeyProvider
import com.solveren.graphql.cache.GraphqlCacheKeyGenerator
import com.solveren.graphql.cache.GraphqlCacheKeyResolver
import com.solveren.graphql.logging.ApolloLoggingInterceptor
import com.solveren.logger.NoomLogger
import com.solveren.network.di.ApolloBaseClient
import com.solveren.network.di.ApolloCacheClient
import com.solveren.network.di.AuthenticatedOkHttpClient
import com.solveren.network.http.CallSiteThrowable
import com.solveren.network.http.RequestTagger
import com.solveren.network.http.describe
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration
import okhttp3.Call
import okhttp3.OkHttpClient
import okhttp3.Request

@Module
object GraphqlModule {

    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the upper bound for the memory cache.
     */
    private const val TEN_MEGABYTES = 10 * 1024 * 1024 // 10 MB

    /**
     * The key generator and the resolver receive the same multibound provider set. CacheFirst
     * makes Apollo read this cache before going to the network.
     */
    @ApolloCacheClient
    @Provides
    @Singleton
    fun apolloCacheClient(
        builder: ApolloClient.Builder,
        cacheKeyProviders: Set<@JvmSuppressWildcards CacheKeyProvider>,
    ): ApolloClient = builder
        .normalizedCache(
            MemoryCacheFactory(maxSizeBytes = TEN_MEGABYTES),
            GraphqlCacheKeyGenerator(cacheKeyProviders),
            GraphqlCacheKeyResolver(cacheKeyProviders)
        )
        .fetchPolicy(FetchPolicy.CacheFirst)
        .build()

    /**
     * Gets its own fresh builder, so none of the cache settings above apply to it.
     */
    @ApolloBaseClient
    @Provides
    @Singleton
    fun apolloClient(builder: ApolloClient.Builder): ApolloClient = builder.build()

    /**
     * Unscoped, so Dagger runs this for each client that asks for a builder, and the settings one
     * client adds stay off the other's builder.
     */
    @Provides
    fun apolloClientBuilder(
        @AuthenticatedOkHttpClient
        okHttp: OkHttpClient,
        @GraphqlEndpoint
        endpoint: String,
        webSocketNetworkTransport: WebSocketNetworkTransport,
        loggingInterceptor: LoggingInterceptor,
        apolloLoggingInterceptor: ApolloLoggingInterceptor,
        requestTagger: RequestTagger,
    ): ApolloClient.Builder {
        // Copies the authenticated client's setup and adds a 10-second ping interval, which OkHttp
        // applies to HTTP/2 and WebSocket connections.
        val client =
            okHttp.newBuilder()
                .pingInterval(10.seconds.toJavaDuration())
                .build()

        return ApolloClient.Builder()
            .serverUrl(endpoint)
            .httpEngine(DefaultHttpEngine(object : Call.Factory {
                // Each request is copied with a CallSiteThrowable tag built from the request's
                // description; fillInStackTrace records the stack at the moment newCall runs.
                override fun newCall(request: Request): Call = client
                    .newCall(
                        request.newBuilder()
                            .tag(
                                CallSiteThrowable::class.java,
                                CallSiteThrowable(request.describe())
                                    .fillInStackTrace()
                            )
                            .build()
                    )
            }))
            .addHttpInterceptor(loggingInterceptor)
            .addInterceptor(apolloLoggingInterceptor)
            .subscriptionNetworkTransport(webSocketNetworkTransport)
    }

    /**
     * Sends Apollo's HTTP log messages to the debug log under the "GraphQL" tag.
     */
    @Provides
    fun logging(): LoggingInterceptor = LoggingInterceptor { message ->
        NoomLogger.d("GraphQL", message)
    }
}
