package com.solveren.graphql.websocket

import com.apollographql.apollo.network.http.HttpNetworkTransport
import com.apollographql.apollo.network.okHttpClient
import com.apollographql.apollo.network.ws.DefaultWebSocketEngine
import com.apollographql.apollo.network.ws.GraphQLWsProtocol
import com.apollographql.apollo.network.ws.WebSocketNetworkTransport
import com.solveren.graphql.GraphqlEndpoint
import com.solveren.graphql.authentication.AuthenticationPayloadProvider
import com.solveren.network.di.AuthenticatedOkHttpClient
import com.solveren.network.http.CallSiteThrowable
import com.solveren.network.http.RequestTagger
import com.solveren.network.http.describe

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet

import java.util.concurrent.TimeUnit

import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlin.time.toJavaDuration

import okhttp3.OkHttpClient
import okhttp3.WebSocket

@Module
internal object GraphqlWebsocketModule {

    @Provides
    @IntoSet
    fun authPayloadProvider(it: AuthenticationPayloadProvider): ConnectionPayloadProvider =
        it

    /**
     * We use an HttpNetwork Transport. But in this case this is not sending any HTTP requests.
     * It's just used as a helper for polling the websocket.
     *
     * We set a ping interval to help detect if an open websocket is actually usable.
     *
     * It's basically `setTimeout` but uses okhttp's ping.
     */
    @Provides
    fun httpSubscriptionNetworkTransport(
        @AuthenticatedOkHttpClient okHttp: OkHttpClient,
        @GraphqlEndpoint endpoint: String
    ): HttpNetworkTransport {
        // newBuilder derives a client from the authenticated one and adds a 10-second ping. The
        // injected client itself is left unchanged.
        val okHttpClientNew = okHttp.newBuilder()
            .pingInterval(PING_INTERVAL_MILLIS, TimeUnit.MILLISECONDS)
            .build()
        return HttpNetworkTransport.Builder()
            .okHttpClient(okHttpClientNew)
            .serverUrl(endpoint)
            .build()
    }

    @Provides
    fun payloadProvider(
        providers: Set<@JvmSuppressWildcards ConnectionPayloadProvider>
    ) = CompositeConnectionPayloadProvider(providers)

    @Provides
    fun websocketNetworkTransport(
        @AuthenticatedOkHttpClient okHttp: OkHttpClient,
        @GraphqlEndpoint endpoint: String,
        protocol: GraphQLWsProtocol.Factory,
        requestTagger: RequestTagger
    ): WebSocketNetworkTransport {
        // pingInterval holds a derived OkHttpClient, not a duration. Its 10 seconds is written
        // separately from PING_INTERVAL_MILLIS, so changing one does not change the other.
        val pingInterval = okHttp.newBuilder()
            .pingInterval(10.toDuration(DurationUnit.SECONDS).toJavaDuration())
            .build()

        return WebSocketNetworkTransport.Builder()
            // We set the engine with our configured okhttp client.
            .webSocketEngine(
                DefaultWebSocketEngine(
                    webSocketFactory = WebSocket.Factory { request, listener ->
                        // Tag the request with the call site so failures can be traced back to it.
                        val taggedRequest = request.newBuilder()
                            .tag(
                                CallSiteThrowable::class.java,
                                CallSiteThrowable(request.describe()).fillInStackTrace()
                            )
                            .build()

                        // Every socket, including reopened ones, goes through the derived client,
                        // so each gets both the call-site tag and the ping.
                        pingInterval.newWebSocket(taggedRequest, listener)
                    }
                )
            )
            .protocol(protocol)
            .reopenWhen(::shouldReconnect)
            // The websocket URL uses the `ws` scheme in place of `http`.
            .serverUrl(endpoint.replaceFirst("http", "ws"))
            .build()
    }

    /**
     * This ping runs at the GraphQL protocol level, separate from OkHttp's socket ping. The
     * payload is fetched from the composite provider whenever the protocol needs it.
     */
    @Provides
    fun websocketProtocol(
        payloadProvider: CompositeConnectionPayloadProvider
    ): GraphQLWsProtocol.Factory =
        GraphQLWsProtocol.Factory(
            connectionPayload = payloadProvider::get
        ).also {
            it.pingIntervalMillis(PING_INTERVAL_MILLIS)
        }
}
