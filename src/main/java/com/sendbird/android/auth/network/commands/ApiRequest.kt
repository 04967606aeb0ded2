package com.sendbird.android.auth.network.commands

import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.client.OkHttpType
import okhttp3.RequestBody

/**
 * One request to the chat server's REST API: its path (joined to the API host), whether it needs
 * the session key or a logged-in user, extra headers, and which HTTP client carries it.
 */
internal sealed interface ApiRequest {
    val url: String
    val isSessionKeyRequired: Boolean get() = true
    val isCurrentUserRequired: Boolean get() = false
    val currentUserId: String? get() = null
    val customHeader: Map<String, String?> get() = emptyMap()
    val okHttpType: OkHttpType get() = OkHttpType.DEFAULT
    /** Waits until the connection is live before being sent. */
    val waitUntilConnected: Boolean get() = false
    /** Refreshes an expired session once and retries. */
    val autoRefreshSession: Boolean get() = true
}

internal interface GetRequest : ApiRequest {
    val queryParams: Map<String, String> get() = emptyMap()
}

internal interface PostRequest : ApiRequest {
    val requestBody: RequestBody
}

internal interface PutRequest : ApiRequest {
    val requestBody: RequestBody
}

internal interface DeleteRequest : ApiRequest {
    val queryParams: Map<String, String> get() = emptyMap()
    val requestBody: RequestBody? get() = null
}

/** A file upload, cancellable by its request id. */
internal interface FileRequest : PostRequest {
    val requestId: String
}

private fun withQuery(url: String, params: Map<String, String>): String =
    if (params.isEmpty()) url
    else url + "?" + params.entries.joinToString("&") { (k, v) -> "${k.urlEncodeUtf8()}=${v.urlEncodeUtf8()}" }

internal fun GetRequest.getQueryUrl(): String = withQuery(url, queryParams)

internal fun DeleteRequest.getQueryUrl(): String = withQuery(url, queryParams)
