/*
 * A contract for sending API requests with an optional session key, switching the host, and
 * cancelling calls or dropping pooled connections.
 */
package com.sendbird.android.auth.network.client

import com.google.gson.JsonObject
import com.sendbird.android.auth.network.commands.ApiRequest

internal interface ApiClient {

    fun send(
        request: ApiRequest,
        sessionKey: String?,
    ): JsonObject

    var baseUrl: String

    fun cancelAllRequests()

    fun evictAllConnections()
}
