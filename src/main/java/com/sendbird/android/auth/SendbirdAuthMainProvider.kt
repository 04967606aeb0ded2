/*
 * Default factories for the WebSocket client, request queue and API client, each delegating to an
 * extension function on SendbirdAuthMain and held as a value of its provider type, so another
 * provider can stand in.
 */
package com.sendbird.android.auth

import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.client.ApiClient
import com.sendbird.android.auth.network.ws.WebSocketClient
import com.sendbird.android.auth.stat.StatCollectorManager
import com.sendbird.android.auth.util.createApiClient
import com.sendbird.android.auth.util.createRequestQueue
import com.sendbird.android.auth.util.createWebSocketClient

internal val defaultWebSocketClientProvider: WebSocketClientProvider =
    WebSocketClientProvider { main: SendbirdAuthMain -> main.createWebSocketClient() }

/**
 * Takes an already built ApiClient and WebSocketClient, so both must exist before the request
 * queue is created.
 */
internal val defaultRequestQueueProvider: RequestQueueProvider =
    RequestQueueProvider { main: SendbirdAuthMain, apiClient: ApiClient, webSocketClient: WebSocketClient ->
        main.createRequestQueue(apiClient, webSocketClient)
    }

internal val defaultApiClientProvider: ApiClientProvider =
    ApiClientProvider { main: SendbirdAuthMain, baseUrl: String, statCollectorManager: StatCollectorManager ->
        main.createApiClient(baseUrl, statCollectorManager)
    }
