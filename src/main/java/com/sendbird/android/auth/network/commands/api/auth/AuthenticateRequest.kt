package com.sendbird.android.auth.network.commands.api.auth

import com.google.gson.JsonObject
import com.sendbird.android.auth.internal.utils.MIME_JSON
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8
import com.sendbird.android.auth.network.commands.PostRequest
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Logs a user in over the REST API (without a websocket): the answer carries the same login as a
 * LOGI event, session key included.
 */
internal class AuthenticateRequest(
    val userId: String,
    val appId: String,
    val accessToken: String?,
    val requireToken: Boolean,
    val useLocalCache: Boolean,
    val additionalData: String,
) : PostRequest {
    override val url: String = "/v3/users/${userId.urlEncodeUtf8()}/authenticate"
    override val isSessionKeyRequired: Boolean = false
    override val autoRefreshSession: Boolean = false
    override val requestBody: RequestBody
        get() = JsonObject().apply {
            addProperty("app_id", appId)
            accessToken?.let { addProperty("access_token", it) }
            addProperty("expiring_session", requireToken)
            addProperty("use_local_cache", useLocalCache)
            addProperty("include_extra_data", additionalData)
        }.toString().toRequestBody(MIME_JSON)
}
