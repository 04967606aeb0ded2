/*
 * Collects the query-parameter values for a websocket connect request from a SendbirdAuthContext
 * and a user id. The secondary constructor URL-encodes each string once, so the fields hold
 * ready-to-use text, and the companion supplies the fixed list of extra data fields requested.
 */
package com.sendbird.android.auth.network.ws

import com.sendbird.android.auth.SendbirdAuthContext
import com.sendbird.android.auth.internal.ExtensionFrom
import com.sendbird.android.auth.internal.utils.urlEncodeUtf8

internal data class ConnectRequestUrlParams(
    private val osVersion: String,
    private val sdkVersion: String,
    private val appId: String,
    val appVersion: String?,
    val extensionUserAgent: String?,
    val additionalData: String?,
    val userId: String?,
    val active: Int,
    val expiringSession: Int?,
    val useLocalCache: Int?,
    val useUIKitConfig: Boolean,
    val sbSdkUserAgent: String?
) {
    /**
     * osVersion, sdkVersion and appId fall back to an empty string if encoding yields null, and a
     * blank appVersion becomes null. isActive maps to 1 or 0, but session expiration and local
     * cache map to 1 or null.
     */
    constructor(context: SendbirdAuthContext, userId: String?) : this(
        context.osVersion.urlEncodeUtf8() ?: "",
        context.mainSdkVersion.urlEncodeUtf8() ?: "",
        context.appId.urlEncodeUtf8() ?: "",
        context.appVersion?.urlEncodeUtf8()?.takeIf { it.isNotBlank() },
        context.extensionUserAgent.urlEncodeUtf8(),
        Companion.additionalData.urlEncodeUtf8(),
        userId.urlEncodeUtf8(),
        if (context.isActive) 1 else 0,
        if (context.useSessionExpiration) 1 else null,
        if (context.useLocalCache) 1 else null,
        context.extensionUserAgents.containsKey(ExtensionFrom.UIKit),
        context.sbSdkUserAgent.toQueryParamFormat().urlEncodeUtf8()
    )

    internal companion object {
        // Rebuilt on each read by joining the six names with commas into one string, which the
        // constructor then encodes.
        internal val additionalData: String
            get() {
                return listOf(
                    "premium_feature_list",
                    "file_upload_size_limit",
                    "application_attributes",
                    "emoji_hash",
                    "notifications",
                    "message_template"
                )
                    .joinToString(",")
            }
    }
}
