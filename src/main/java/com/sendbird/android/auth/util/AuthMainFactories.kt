/*
 * Extension functions on SendbirdAuthMain build its websocket client, REST API client and request
 * queue from the receiver's context. The two clients each get their own SendbirdDns, made from
 * context.useDnsFallback, so they share no DNS object. The queue takes both clients as arguments,
 * so they must be built before it.
 */
package com.sendbird.android.auth.util

import com.sendbird.android.auth.SendbirdAuthMain
import com.sendbird.android.auth.internal.Broadcaster
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.RequestQueueImpl
import com.sendbird.android.auth.network.SendbirdDns
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.client.ApiClientImpl
import com.sendbird.android.auth.network.connection.WebSocketStatCollector
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.network.ws.WebSocketClientImpl
import com.sendbird.android.auth.stat.StatCollectorManager

/** The default parts of an app's auth layer, built on its context. */
internal fun SendbirdAuthMain.createWebSocketClient(): WebSocketClient =
    WebSocketClientImpl(context, Broadcaster(), SendbirdDns(context.useDnsFallback))

/**
 * The base URL and the stat collector manager passed in go straight to ApiClientImpl, not the
 * receiver's own manager.
 */
internal fun SendbirdAuthMain.createApiClient(baseUrl: String, statCollectorManager: StatCollectorManager): ApiClient =
    ApiClientImpl(context, baseUrl, statCollectorManager, SendbirdDns(context.useDnsFallback))

/**
 * Each websocket stat the queue reports is forwarded to the receiver's statCollectorManager
 * through append; queue events go to its eventListener and user caching to its userCache.
 */
internal fun SendbirdAuthMain.createRequestQueue(apiClient: ApiClient, webSocketClient: WebSocketClient): RequestQueue =
    RequestQueueImpl(
        context = context,
        apiClient = apiClient,
        webSocketClient = webSocketClient,
        webSocketStatCollector = WebSocketStatCollector { statCollectorManager.append(it) },
        requestQueueEventListener = eventListener,
        userCacheDelegate = userCache,
    )
